// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Enchantment {
    private final EquipmentSlot[] slots;
    private final Rarity rarity;
    public final EnchantmentCategory f_44672_;
    private String descriptionId;

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.rarity = rarity;
        this.f_44672_ = category;
        this.slots = slots;
    }



    public int m_6586_() {
        return 1;
    }


    public boolean m_6589_() {
        return false;
    }

    protected String m_44703_() {
        if (descriptionId == null) {
            ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(this);
            descriptionId = key == null ? "enchantment.unregistered" : "enchantment." + key.m_135827_() + "." + key.m_135815_();
        }
        return descriptionId;
    }

    public String m_44704_() {
        return m_44703_();
    }

    public Component m_44700_(int level) {
        MutableComponent c = Component.m_237115_(m_44704_());
        c.m_130940_(m_6589_() ? ChatFormatting.RED : ChatFormatting.GRAY);
        if (level != 1 || m_6586_() != 1) {
            c.m_130946_(" ").m_7220_(Component.m_237115_("enchantment.level." + level));
        }
        return c;
    }


    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return f_44672_ != null && f_44672_.m_7454_(stack.m_41720_());
    }

    public enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        Rarity(int weight) {
            this.weight = weight;
        }

    }
}
