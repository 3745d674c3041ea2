/*
 * Checks that the resource patchers rewrite resource ids in place: ArscTableRewriter in a compiled
 * resource table and XmlRewriter in a binary XML file. Each test builds a minimal little-endian
 * chunk tree by hand, with empty string pools, runs the rewriter over the byte array, and reads
 * ids back at fixed offsets. SHIFT adds 0x100 to ids whose top byte is 0x7f, so 0x7f010001 becomes
 * 0x7f010101 and 0x01010000 is left alone.
 */
package com.bytedance.pangle;

import static org.junit.Assert.assertEquals;

import com.bytedance.pangle.res.patch.ArscTableRewriter;
import com.bytedance.pangle.res.patch.ResourceIdCallback;
import com.bytedance.pangle.res.patch.XmlRewriter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcePatchTest {
    /** Moves the app's own ids (0x7f) up by 0x100, keeps the framework's. */
    private static final ResourceIdCallback SHIFT = new ResourceIdCallback() {
        @Override
        public int remap(int id) {
            return (id >>> 24) == 0x7f ? id + 0x100 : id;
        }

        @Override
        public boolean shouldPatch(String entryName) {
            return true;
        }
    };

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static void value(ByteBuffer b, int type, int data) {
        // Writes an 8-byte typed value (size 8, a zero byte, type, 32-bit data), the layout whose
        // data the assertions read back.
        b.putShort((short) 8).put((byte) 0).put((byte) type).putInt(data);
    }

    @Test
    public void resourceTableReferencesAreRemapped() throws Exception {
        // The type chunk is its header, an 8-byte offset table for two entries, a 16-byte plain
        // entry and a 36-byte map entry; the package and file sizes add their headers to that.
        int typeHeader = 20 + 64;
        int typeSize = typeHeader + 8 + 16 + 36;
        int packageSize = 288 + typeSize;
        int size = 12 + 28 + packageSize;
        ByteBuffer b = le(size);
        b.putShort((short) 2).putShort((short) 12).putInt(size).putInt(1);
        // An empty 28-byte string pool is written, and the position then skips to the package
        // chunk.
        b.putShort((short) 1).putShort((short) 28).putInt(28).position(12 + 28);
        b.putShort((short) 0x200).putShort((short) 288).putInt(packageSize).putInt(0x7f);
        // Skips the rest of the package header; the type chunk starts right after it.
        b.position(12 + 28 + 288);
        int type = b.position();
        b.putShort((short) 0x201).putShort((short) typeHeader).putInt(typeSize).put((byte) 1).put((byte) 0).putShort((short) 0)
                .putInt(2).putInt(typeHeader + 8).putInt(64);
        b.position(type + typeHeader);
        // Entry offsets: the first entry is at 0 and the second at 16, relative to entriesStart =
        // typeHeader + 8.
        b.putInt(0).putInt(16);
        b.putShort((short) 8).putShort((short) 0).putInt(0);
        value(b, 0x01, 0x7f010001);
        // The second entry is a map entry: size 16, flags 1, key 1, parent 0x7f020002 and one
        // name/value pair.
        b.putShort((short) 16).putShort((short) 1).putInt(1).putInt(0x7f020002).putInt(1);
        b.putInt(0x01010000);
        value(b, 0x10, 5);
        byte[] data = b.array();

        // The rewrite happens in place on data; nothing is returned.
        new ArscTableRewriter(data, SHIFT).rewrite();

        ByteBuffer out = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int entries = type + typeHeader + 8;
        // entries + 12 is the data of the first entry's value: an 8-byte entry header plus 4 bytes
        // into the value.
        assertEquals(0x7f010101, out.getInt(entries + 12));
        // The map parent at entries + 16 + 8 is shifted from 0x7f020002 to 0x7f020102.
        assertEquals(0x7f020102, out.getInt(entries + 16 + 8));
        assertEquals(0x01010000, out.getInt(entries + 16 + 16));
        // The map name, which has top byte 0x01, and this value's data of 5 must both come through
        // unchanged.
        assertEquals(5, out.getInt(entries + 16 + 24));
    }

    @Test
    public void binaryXmlResourceMapAndAttributesAreRemapped() throws Exception {
        // The element chunk is a 16-byte node header, a 20-byte attribute extension and one
        // 20-byte attribute.
        int elementSize = 16 + 20 + 20;
        int size = 8 + 28 + 12 + elementSize;
        ByteBuffer b = le(size);
        b.putShort((short) 3).putShort((short) 8).putInt(size);
        b.putShort((short) 1).putShort((short) 28).putInt(28).position(8 + 28);
        // The resource map: an 8-byte header, total size 12, and a single id 0x7f030001.
        b.putShort((short) 0x180).putShort((short) 8).putInt(12).putInt(0x7f030001);
        int element = b.position();
        b.putShort((short) 0x102).putShort((short) 16).putInt(elementSize).putInt(1).putInt(-1);
        // The extension gives attributeStart 20, attributeSize 20 and attributeCount 1, so the
        // attribute follows it directly.
        b.putInt(-1).putInt(0).putShort((short) 20).putShort((short) 20).putShort((short) 1).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        b.putInt(-1).putInt(0).putInt(-1);
        value(b, 0x01, 0x7f010001);
        byte[] data = b.array();

        XmlRewriter.rewrite(data, SHIFT);

        ByteBuffer out = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(0x7f030101, out.getInt(8 + 28 + 8));
        // element + 16 + 20 + 16 skips the node header, the extension and the attribute's
        // namespace, name, raw value, size, reserved and type fields to reach its data.
        assertEquals(0x7f010101, out.getInt(element + 16 + 20 + 16));
    }
}
