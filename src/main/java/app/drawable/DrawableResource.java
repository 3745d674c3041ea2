/*
 * Base Glide resource holding one non-null Drawable. get() hands out a fresh copy built from the
 * drawable's constant state when one exists. initialize() warms the drawing caches of bitmap and
 * GIF drawables before they are shown.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T t) {
        // Preconditions.checkNotNull throws on null, and the field is final, so drawable is never
        // null afterwards.
        this.drawable = Preconditions.checkNotNull(t);
    }

    @Override // Resource
    @NonNull
    public final T get() {
        // A copy from the constant state shares the image data but has its own bounds and alpha,
        // so one target cannot change another's. Without a constant state, the single stored
        // instance is shared.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        return (T) constantState.newDrawable();
    }

    @Override // Initializable
    public void initialize() {
        T drawable = this.drawable;
        // Drawable types other than these two need no preparation and are left untouched.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
