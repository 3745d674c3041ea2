/*
 * Decodes animated WebP data into Glide drawable resources on API 28 and later. The two nested
 * ResourceDecoder adapters are built by forByteBuffer and forStream. Each first answers handles()
 * by reading the image header through the shared parser list, then turns its input into an
 * ImageDecoder.Source and passes it to decode. decode keeps only AnimatedImageDrawable results and
 * wraps them in AnimatedWebpResource, which gives Glide's caches a two-frame ARGB size estimate
 * and stops the animation on recycle.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;

import util2.StringDecoder;

/** A decoder for decoding {@link Drawable}s from animated webp images. */
@RequiresApi(28)
public final class AnimatedWebpDecoder {
	/**
	 * Header parsers used to classify the input before any decoding is attempted.
	 */
	public final List<ImageHeaderParser> parsers;
	/**
	 * Pool of byte arrays lent to header parsing when the input is a stream.
	 */
	public final ArrayPool bitmapPool;

	public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool bitmapPool) {
		this.parsers = parsers;
		this.bitmapPool = bitmapPool;
	}

	/**
	 * Any drawable that is not an AnimatedImageDrawable ends in an IOException whose message
	 * includes that drawable. A still image, which ImageDecoder returns as another Drawable type,
	 * is one such case.
	 */
	public Resource<Drawable> decode(
			@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options)
			throws IOException {
		// The listener applies the requested width, height and options to the decoder once the
		// header has been read.
		Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(
				width, height, options));
		if (drawable instanceof AnimatedImageDrawable) {
			return new AnimatedWebpResource((AnimatedImageDrawable) drawable);
		} else {
			throw new IOException(StringDecoder.decode("", "") + drawable);
		}
	}

	public static ResourceDecoder<ByteBuffer, Drawable> forByteBuffer(List<ImageHeaderParser> parsers,
			ArrayPool bitmapPool) {
		// Each factory call builds its own decoder instance, sharing the given parser list and
		// pool.
		return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, bitmapPool));
	}

	public static ResourceDecoder<InputStream, Drawable> forStream(List<ImageHeaderParser> parsers,
			ArrayPool bitmapPool) {
		return new InputStreamDecoder(new AnimatedWebpDecoder(parsers, bitmapPool));
	}

	public boolean isAnimatedWebpStream(InputStream is) throws IOException {
		// Any type other than ANIMATED_WEBP, including an unrecognised one, makes handles() return
		// false, so Glide moves on to another decoder.
		ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, is, bitmapPool);
		return isAnimatedWebpType(type);
	}

	public boolean isAnimatedWebpBuffer(ByteBuffer byteBuffer) throws IOException {
		ImageHeaderParser.ImageType type = com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, byteBuffer);
		return isAnimatedWebpType(type);
	}

	public final boolean isAnimatedWebpType(ImageHeaderParser.ImageType type) {
		return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
	}

	public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
		public final AnimatedWebpDecoder decoder;

		public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
			this.decoder = decoder;
		}

		@Override
		public Resource<Drawable> decode(
				@NonNull ByteBuffer source, int width, int height,
				@NonNull Options options) throws IOException {
			final ImageDecoder.Source imageSource =
					ImageDecoder.createSource(source);
			return decoder.decode(imageSource, width, height, options);
		}

		@Override
		public boolean handles(@NonNull ByteBuffer source, @NonNull Options options)
				throws IOException {
			return decoder.isAnimatedWebpBuffer(source);
		}
	}

	public static final class InputStreamDecoder implements ResourceDecoder<InputStream, Drawable> {
		public final AnimatedWebpDecoder decoder;

		public InputStreamDecoder(AnimatedWebpDecoder decoder) {
			this.decoder = decoder;
		}

		@Override
		public Resource<Drawable> decode(
				@NonNull InputStream source, int width, int height, @NonNull Options options)
				throws IOException {
			// The whole stream is read into one ByteBuffer first, so ImageDecoder gets an
			// in-memory source, and the stream is left read to its end.
			final ImageDecoder.Source imageSource =
					ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
			return decoder.decode(imageSource, width, height, options);
		}

		@Override
		public boolean handles(@NonNull InputStream source, @NonNull Options options)
				throws IOException {
			return decoder.isAnimatedWebpStream(source);
		}
	}

	public static final class AnimatedWebpResource implements Resource<Drawable> {
		/**
		 * Number of full-size frames counted by getSize.
		 */
		public static final int FRAME_BUFFER_COUNT = 2;

		public final AnimatedImageDrawable drawable;

		public AnimatedWebpResource(AnimatedImageDrawable drawable) {
			this.drawable = drawable;
		}

		@NonNull
		@Override
		public Class<Drawable> getResourceClass() {
			// Reports the base Drawable class even though the held object is an
			// AnimatedImageDrawable.
			return Drawable.class;
		}

		@NonNull
		public AnimatedImageDrawable getDrawable() {
			return drawable;
		}

		@Override
		public int getSize() {
			// ARGB_8888 gives 4 bytes per pixel. For example, a 100 by 50 image reports 2 * 5000 *
			// 4 = 40000 bytes.
			int bytesPerPixel = Util.getBitmapByteSize(1, 1, Bitmap.Config.ARGB_8888);
			int width = drawable.getIntrinsicWidth();
			int height = drawable.getIntrinsicHeight();
			int totalBufferSize = FRAME_BUFFER_COUNT * (width * height) * bytesPerPixel;
			return totalBufferSize;
		}

		@Override
		public void recycle() {
			// Stopping the animation and clearing callbacks ends frame updates and drops
			// registered animation listeners. The drawable object itself is not released here.
			drawable.stop();
			drawable.clearAnimationCallbacks();
		}

		@NonNull
		@Override
		public Drawable get() {
			// Returns the same instance on every call, so all targets share one animation state.
			return drawable;
		}
	}
}
