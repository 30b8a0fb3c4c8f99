// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

// A stack's enchantments: its "Enchantments" list of {"id", "lvl"}.
public class EnchantmentHelper {
    public static CompoundTag m_182443_(ResourceLocation id, int level) {
        CompoundTag t = new CompoundTag();
        t.m_128359_("id", id.toString());
        t.m_128376_("lvl", (short) level);
        return t;
    }

    public static ResourceLocation m_182432_(Enchantment enchantment) {
        return ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
    }

    /**
     * The level is returned unclamped, and "id" must match exactly as a string. Minecraft clamps
     * the level to 0–255 and parses the id, so an id written without its namespace matches there
     * but not here.
     */
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        String id = m_182432_(enchantment).toString();
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            if (list.m_128728_(i).m_128461_("id").equals(id)) return list.m_128728_(i).m_128451_("lvl");
        }
        return 0;
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }
}
