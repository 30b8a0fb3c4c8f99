// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
