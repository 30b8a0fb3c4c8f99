// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world;

// Nothing reads the result back.
public class InteractionResultHolder<T> {
    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>();
    }

    public static <T> InteractionResultHolder<T> m_19098_(T object) {
        return new InteractionResultHolder<>();
    }
}
