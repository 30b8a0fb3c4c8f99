// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    final Number data;

    NumericTag(Number data) {
        this.data = data;
    }

    /**
     * Truncates -1.5 to -1; Minecraft floors its float and double tags, giving -2.
     */
    public int m_7047_() { return data.intValue(); }
    @Override public NumericTag m_6426_() { return this; }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && data.equals(((NumericTag) o).data); }
    @Override public int hashCode() { return data.hashCode(); }
}
