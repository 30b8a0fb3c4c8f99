// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
    public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
        out.writeByte(Tag.TAG_COMPOUND);
        out.writeUTF("");
        tag.m_6434_(out);
    }

    /**
     * Root type and name are discarded; Minecraft rejects a non-compound root and limits size.
     */
    public static CompoundTag m_128928_(DataInput in) throws IOException {
        in.readByte();
        in.readUTF();
        return (CompoundTag) read(Tag.TAG_COMPOUND, in);
    }

    private static Tag read(int id, DataInput in) throws IOException {
        return switch (id) {
            case Tag.TAG_BYTE -> ByteTag.m_128266_(in.readByte());
            case Tag.TAG_SHORT -> ShortTag.m_129258_(in.readShort());
            case Tag.TAG_INT -> IntTag.m_128679_(in.readInt());
            case Tag.TAG_STRING -> StringTag.m_129297_(in.readUTF());
            case Tag.TAG_INT_ARRAY -> {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                yield new IntArrayTag(a);
            }
            case Tag.TAG_LONG_ARRAY -> {
                long[] a = new long[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readLong();
                yield new LongArrayTag(a);
            }
            case Tag.TAG_LIST -> {
                byte type = in.readByte();
                ListTag l = new ListTag();
                for (int n = in.readInt(); n > 0; n--) l.add(read(type, in));
                yield l;
            }
            // Every other id parses as a compound; Minecraft throws on invalid ids.
            default -> {
                CompoundTag c = new CompoundTag();
                for (byte t; (t = in.readByte()) != Tag.TAG_END; ) c.m_128365_(in.readUTF(), read(t, in));
                yield c;
            }
        };
    }
}
