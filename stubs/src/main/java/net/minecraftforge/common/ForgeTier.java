// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public final class ForgeTier implements Tier {
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;

    /**
     * Drops level, enchantment value, tag and repair ingredient, which Forge's ForgeTier keeps.
     */
    public ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Block> tag, Supplier<Ingredient> repairIngredient) {
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
    }

    public int m_6609_() { return uses; }

    public float m_6624_() { return speed; }

    public float m_6631_() { return attackDamageBonus; }
}
