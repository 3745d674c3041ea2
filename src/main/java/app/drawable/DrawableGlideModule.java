/*
 * Adds the app's drawable decoders to Glide's registry when Glide loads this module. Uri and
 * Drawable sources always get a decoder. Input streams and byte buffers get the animated WebP
 * decoders only on API 28 and up, where they share Glide's header parsers and array pool.
 */
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Registers the app's drawable decoders with Glide; declared in the manifest, where Glide looks for modules. */
public class DrawableGlideModule implements GlideModule {
    /**
     * Left empty, so every builder option keeps Glide's default.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend puts each decoder ahead of the ones Glide registers itself for the same source
        // and target, so these are tried first.
        registry.prepend(Uri.class, Drawable.class, new UriDrawableDecoder(context));
        registry.prepend(Drawable.class, Drawable.class, new DrawableDecoder());
        // Below API 28 nothing is added for streams and buffers, and those sources fall back to
        // Glide's own decoders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            registry.prepend(InputStream.class, Drawable.class,
                    AnimatedWebpDecoder.forStream(registry.getImageHeaderParsers(), glide.getArrayPool()));
            registry.prepend(ByteBuffer.class, Drawable.class,
                    AnimatedWebpDecoder.forByteBuffer(registry.getImageHeaderParsers(), glide.getArrayPool()));
        }
    }
}
