// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

// Only the effects matter here (every one applies: the mod gives each the chance 1); no hunger is kept.
public class FoodProperties {
    public final List<Supplier<MobEffectInstance>> effects = new ArrayList<>();

    public static class Builder {
        private final FoodProperties food = new FoodProperties();

        public Builder m_38760_(int nutrition) {
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            return this;
        }

        public Builder m_38757_() {
            return this;
        }

        public Builder m_38765_() {
            return this;
        }

        public Builder effect(Supplier<MobEffectInstance> effect, float chance) {
            food.effects.add(effect);
            return this;
        }

        public FoodProperties m_38767_() {
            return food;
        }
    }
}
