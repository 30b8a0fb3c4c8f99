// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
