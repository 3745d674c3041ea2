/*
 * Wraps any Drawable as a Glide resource. Its cache size is estimated from the intrinsic
 * dimensions at four bytes per pixel, and nothing is released on recycle.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableImageResource extends DrawableResource<Drawable> {
    public DrawableImageResource(Drawable drawable) {
        super(drawable);
    }

    @Nullable
    public static Resource<Drawable> wrap(@Nullable Drawable drawable) {
        // A null drawable gives a null resource instead of reaching the constructor's non-null
        // check.
        if (drawable != null) {
            return new DrawableImageResource(drawable);
        }
        return null;
    }

    @Override // Resource
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override // Resource
    public int getSize() {
        // For example, 20 by 10 gives 800. A drawable with no intrinsic size reports -1 for both
        // sides, giving -1 * -1 * 4 = 4, and a negative product from one -1 side is replaced by
        // the floor of 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override // Resource
    public void recycle() {
    }
}
