// Stand-in for AE2: only what infinitech uses.
package appeng.core.definitions;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public final class AEItems {
    public static final ItemDefinition<Item> CERTUS_QUARTZ_CRYSTAL = item("certus_quartz_crystal");
    public static final ItemDefinition<Item> CERTUS_QUARTZ_CRYSTAL_CHARGED = item("charged_certus_quartz_crystal");
    public static final ItemDefinition<Item> FLUIX_CRYSTAL = item("fluix_crystal");

    private static ItemDefinition<Item> item(String path) {
        Item item = new Item(new Item.Properties());
        // Registers directly when the class loads; real AE2 registers its items during its
        // registry event.
        ForgeRegistries.ITEMS.register(new ResourceLocation("ae2", path), item);
        return new ItemDefinition<>(item);
    }
}
