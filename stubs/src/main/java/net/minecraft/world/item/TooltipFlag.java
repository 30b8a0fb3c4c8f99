// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

public interface TooltipFlag {
    Default f_256752_ = Default.f_256752_;
    Default f_256730_ = Default.f_256730_;

    boolean m_7050_();

    boolean m_257552_();

    record Default(boolean f_256970_, boolean f_256924_) implements TooltipFlag {
        public static final Default f_256752_ = new Default(false, false);
        public static final Default f_256730_ = new Default(true, false);

        @Override
        public boolean m_7050_() {
            return f_256970_;
        }

        @Override
        public boolean m_257552_() {
            return f_256924_;
        }

    }
}
