// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.geometry;

public interface IGeometryBakingContext {
}
