// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantment {
    // Its name followed by the level (the mod shows levels above one).
    public Component m_44700_(int level) {
        ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(this);
        return Component.m_237115_("enchantment." + key.m_135827_() + "." + key.m_135815_()).m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + level));
    }
}
