// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public byte m_7264_() {
        return isEmpty() ? TAG_END : get(0).m_7060_();
    }

    /**
     * Minecraft returns an empty compound on a bad index or type; this throws.
     */
    public CompoundTag m_128728_(int i) {
        return (CompoundTag) get(i);
    }

    @Override public byte m_7060_() { return TAG_LIST; }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : this) copy.add(t.m_6426_());
        return copy;
    }

    @Override
    public void m_6434_(DataOutput out) throws IOException {
        out.writeByte(m_7264_());
        out.writeInt(size());
        for (Tag t : this) t.m_6434_(out);
    }
}
