// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Style;

// An enum in the game, extended at run time by Forge (Rarity.create); nothing here reads an item's rarity.
public final class Rarity {
    public static final Rarity UNCOMMON = new Rarity();
    public static final Rarity RARE = new Rarity();
    public static final Rarity EPIC = new Rarity();

    public static Rarity create(String name, UnaryOperator<Style> styleModifier) {
        return new Rarity();
    }
}
