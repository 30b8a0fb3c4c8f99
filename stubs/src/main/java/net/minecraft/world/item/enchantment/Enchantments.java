// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44981_ = register("fire_aspect");
    public static final Enchantment f_44985_ = register("silk_touch");
    public static final Enchantment f_44987_ = register("fortune");
    public static final Enchantment f_44988_ = register("power");
    public static final Enchantment f_44989_ = register("punch");
    public static final Enchantment f_44990_ = register("flame");
    public static final Enchantment f_44952_ = register("infinity");

    /**
     * Each entry is a plain Enchantment with no maximum level, slots or compatibility rules,
     * unlike Minecraft's own enchantment classes.
     */
    private static Enchantment register(String id) {
        Enchantment e = new Enchantment();
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", id), e);
        return e;
    }
}
