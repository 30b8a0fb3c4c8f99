// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
