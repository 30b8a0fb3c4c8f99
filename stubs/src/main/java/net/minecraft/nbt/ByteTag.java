// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
    private ByteTag(byte data) {
        super(data);
    }

    /**
     * New each call; Minecraft caches each value.
     */
    public static ByteTag m_128266_(byte data) {
        return new ByteTag(data);
    }

    @Override public byte m_7060_() { return TAG_BYTE; }
    @Override public void m_6434_(DataOutput out) throws IOException { out.writeByte(data.byteValue()); }
}
