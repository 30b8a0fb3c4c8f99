// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    // The stand-in single JVM plays both sides and runs as a client.
    public static final Dist dist = Dist.CLIENT;
    public static final boolean production = false;
}
