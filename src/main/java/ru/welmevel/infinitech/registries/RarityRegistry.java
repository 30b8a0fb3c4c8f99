/*
 * Defines the two rarities the block items use, each applying one fixed text style carrying
 * effects from the tridot library.
 */
package ru.welmevel.infinitech.registries;

import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Style;
import net.minecraft.world.item.Rarity;

import pro.komaru.tridot.api.render.text.DotStyleEffects;
import pro.komaru.tridot.client.gfx.text.DotStyle;
import pro.komaru.tridot.util.Col;

public class RarityRegistry {
    // Replaces any incoming style with the given one
    public static UnaryOperator<Style> create(Style st) {
        return style -> st;
    }

    public static final Rarity INFINITECH_DEFAULT = Rarity.create("infinitech_default", create(DotStyle.of().effects(
            DotStyleEffects.GlintFX.of(0.4f, 2.0f, Col.white)
    ).color(Col.fromHex("E43A96"))
    ));

    /**
     * INFINITY stacks three effects and, unlike INFINITECH_DEFAULT, sets no colour on its style.
     */
    public static final Rarity INFINITY = Rarity.create("infinity", create(DotStyle.of().effects(
                    DotStyleEffects.WaveFX.of(0.1f, 0.15f),
                    DotStyleEffects.RainbowFX.of(0.15f),
                    DotStyleEffects.RainbowFX.of(0.35f, true)
    )));
}
