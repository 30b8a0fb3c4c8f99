// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
