/*
 * Wraps a byte array as a Glide Resource whose size is the array length and whose recycle does
 * nothing.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] value) {
        // Rejects a null array at construction.
        this.data = Preconditions.checkNotNull(value);
    }

    @Override
    public void recycle() {
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public byte[] get() {
        // Returns the field's own reference.
        return this.data;
    }

    @Override
    public int getSize() {
        return this.data.length;
    }

}
