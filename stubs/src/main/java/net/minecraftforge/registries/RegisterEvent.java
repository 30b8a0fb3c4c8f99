// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Lacks Forge's register helper and registry key.
 */
public class RegisterEvent extends Event implements IModBusEvent {
    private final ForgeRegistry<?> forgeRegistry;

    public RegisterEvent(ForgeRegistry<?> forgeRegistry) { this.forgeRegistry = forgeRegistry; }

    public ForgeRegistry<?> getForgeRegistry() { return forgeRegistry; }
}
