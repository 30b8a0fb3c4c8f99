// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean isMeat;
    private final boolean canAlwaysEat;
    private final boolean fastFood;
    private final List<Supplier<MobEffectInstance>> effects;
    private final List<Float> chances;

    private FoodProperties(Builder b) {
        this.nutrition = b.nutrition;
        this.saturationModifier = b.saturationModifier;
        this.isMeat = b.isMeat;
        this.canAlwaysEat = b.canAlwaysEat;
        this.fastFood = b.fastFood;
        this.effects = List.copyOf(b.effects);
        this.chances = List.copyOf(b.chances);
    }





    public boolean m_38748_() {
        return fastFood;
    }

    // The effects (fresh instances) with their chance, in the order they were added.
    public List<MobEffectInstance> getEffectInstances() {
        List<MobEffectInstance> out = new ArrayList<>();
        for (Supplier<MobEffectInstance> s : effects) out.add(s.get());
        return out;
    }

    public List<Float> getEffectChances() {
        return chances;
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat;
        private boolean canAlwaysEat;
        private boolean fastFood;
        private final List<Supplier<MobEffectInstance>> effects = new ArrayList<>();
        private final List<Float> chances = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38757_() {
            this.isMeat = true;
            return this;
        }

        public Builder m_38765_() {
            this.canAlwaysEat = true;
            return this;
        }


        public Builder effect(Supplier<MobEffectInstance> effect, float chance) {
            effects.add(effect);
            chances.add(chance);
            return this;
        }


        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
