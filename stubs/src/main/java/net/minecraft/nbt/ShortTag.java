// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
    private ShortTag(short data) {
        super(data);
    }

    /**
     * New each call; Minecraft caches small values.
     */
    public static ShortTag m_129258_(short data) {
        return new ShortTag(data);
    }

    @Override public byte m_7060_() { return TAG_SHORT; }
    @Override public void m_6434_(DataOutput out) throws IOException { out.writeShort(data.shortValue()); }
}
