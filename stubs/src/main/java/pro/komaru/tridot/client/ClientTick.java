// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client;

public class ClientTick {
    public static int ticksInGame = 0;
}
