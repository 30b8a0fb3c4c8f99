// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
    private IntTag(int data) {
        super(data);
    }

    /**
     * New each call; Minecraft caches small values.
     */
    public static IntTag m_128679_(int data) {
        return new IntTag(data);
    }

    @Override public byte m_7060_() { return TAG_INT; }
    @Override public void m_6434_(DataOutput out) throws IOException { out.writeInt(data.intValue()); }
}
