// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.eventbus.api;

public class Event {
}
