/*
 * Generates item model files. registerModels first walks every entry of ItemRegistry.ITEMS, giving
 * each DefaultItem a basic model and each CompressedItem a model that points at the texture of its
 * original item. It then adds explicit models for foods, singularities and handheld tools. Each
 * helper names its model by the item's toString and picks the vanilla parent item/handheld or
 * item/generated, with one or two texture layers.
 */
package ru.welmevel.infinitech.core.data;

import static ru.welmevel.infinitech.registries.ItemRegistry.*;

import java.util.Objects;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.welmevel.infinitech.core.data.base.CoreItemGen;
import ru.welmevel.infinitech.registries.ItemRegistry;
import ru.welmevel.infinitech.registries.item.DefaultItem;
import ru.welmevel.infinitech.registries.item.material.CompressedItem;

public class ItemModelGen extends CoreItemGen {

    public ItemModelGen(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The namespace infinitech is what modLoc prepends to the texture paths below.
        super(output, "infinitech", existingFileHelper);
    }

    /**
     * The texture path comes from the registry key: an item whose key has the m_135815_ value v
     * gets layer0 item/v in the mod namespace. UncheckedModelFile refers to the vanilla parent
     * without checking that it exists.
     */
    public ItemModelBuilder handheld(Item item) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("item/handheld"))
                .texture("layer0", modLoc("item/" + Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item).m_135815_())));
    }

    /**
     * The id names both layers; for "stew", layer0 is item/ultimate_stew and layer1 is
     * item/stew_overlay, matching the calls in registerModels.
     */
    public ItemModelBuilder ultimateFood(Item item, String id) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", modLoc("item/ultimate_" + id))
                .texture("layer1", modLoc("item/" + id + "_overlay"));
    }

    /**
     * Every singularity shares the same two textures, so the models generated here differ only by
     * the name taken from toString.
     */
    public ItemModelBuilder singularity(Item item) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", modLoc("item/singularity"))
                .texture("layer1", modLoc("item/singularity_overlay"));
    }

    public ItemModelBuilder compressedItem(CompressedItem item) {
        // requireNonNull throws if the registry lookup for the original item returns null.
        ResourceLocation resLoc = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item.getOriginal()));

        // Points layer0 at the original item's texture and keeps the original's namespace, so an
        // original keyed ns:v gives ns:item/v.
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", new ResourceLocation(resLoc.m_135827_(), "item/" + resLoc.m_135815_()));
    }

    public ItemModelBuilder compressedItem(CompressedItem item, String texName) {
        // Keeps the original item's namespace but uses item/ plus texName as the path instead of
        // the original's own path.
        ResourceLocation resLoc = Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item.getOriginal()));

        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", new ResourceLocation(resLoc.m_135827_(), "item/" + texName));
    }

    /**
     * Both layers derive from the item's own key, so a path v gives item/v and item/v_overlay.
     */
    public ItemModelBuilder overlayItem(Item item) {
        return getBuilder(item.toString())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", modLoc("item/" + Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item).m_135815_())))
                .texture("layer1", modLoc("item/" + Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item).m_135815_()) + "_overlay"));
    }

    @Override
    protected void registerModels() {

        // Runs over all registered entries, so new DefaultItem or CompressedItem instances get
        // models without being listed here.
        for (RegistryObject<Item> entry : ItemRegistry.ITEMS.getEntries()) {
            if (entry.get() instanceof DefaultItem item) {
                basicItem(item);
            }
            if (entry.get() instanceof CompressedItem item) {
                // Only a non-null texName selects the named-texture overload; otherwise the
                // original item's texture path is reused.
                if (item.texName != null) {
                    compressedItem(item, item.getTextureName());
                }
                else {
                    compressedItem(item);
                }
            }
        }

        // The items below are handled by name rather than by type, so each one needs its own line
        // here.
        ultimateFood(ultimate_stew.get(), "stew");
        ultimateFood(ultimate_cocktail.get(), "cocktail");
        ultimateFood(ultimate_muffin.get(), "muffin");

        overlayItem(neutronium_singularity.get());
        overlayItem(energy_singularity.get());

        singularity(lead_singularity.get());
        singularity(quartz_singularity.get());
        singularity(silver_singularity.get());
        singularity(golden_singularity.get());
        singularity(iron_singularity.get());
        singularity(lapis_singularity.get());
        singularity(aizny_singularity.get());
        singularity(redstone_singularity.get());
        singularity(copper_singularity.get());
        singularity(nickel_singularity.get());
        singularity(diamond_singularity.get());
        singularity(tin_singularity.get());
        singularity(emerald_singularity.get());
        singularity(invar_singularity.get());
        singularity(bronze_singularity.get());
        singularity(uran_singularity.get());
        singularity(terrasteel_singularity.get());
        singularity(crystal_singularity.get());
        singularity(aerialite_singularity.get());
        singularity(obsidian_singularity.get());
        singularity(manasteel_singularity.get());
        singularity(steel_singularity.get());
        singularity(photonium_singularity.get());
        singularity(shadowium_singularity.get());
        singularity(enderium_singularity.get());
        singularity(rose_gold_singularity.get());
        singularity(alfsteel_singularity.get());
        singularity(glowstone_singularity.get());
        singularity(mana_cosmic_singularity.get());
        singularity(blood_singularity.get());

        // infinity_catalyst gets a basic model, and the three tools after it use the handheld
        // parent.
        basicItem(infinity_catalyst.get());
        handheld(blaze_sword.get());
        handheld(vajra.get());
        handheld(lucky_vajra.get());
    }
}
