/*
 * Wraps one Drawable and forwards drawing, bounds, level, state, tint, alpha, filter and hotspot
 * calls to it, so the wrapper can be used wherever a Drawable is expected. As the inner drawable's
 * callback, it relays that drawable's invalidate and schedule requests to its own callback through
 * invalidateSelf, scheduleSelf and unscheduleSelf. Every forwarding method handles a null inner
 * drawable, either by doing nothing or by returning a neutral value.
 */
package app.report;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import androidx.annotation.NonNull;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    public Drawable it;

    public DrawableWrapper(Drawable drawable) {
        if (it != null) {
            it.setCallback(null);
        }
        it = drawable;
        // Registering as callback routes the inner drawable's invalidate and schedule requests
        // through this wrapper.
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (it != null) {
            it.draw(canvas);
        }
    }

    @Override
    public int getChangingConfigurations() {
        return it != null ? it.getChangingConfigurations() : 0;
    }

    @Override
    public Drawable getCurrent() {
        // With nothing wrapped, the wrapper reports itself as the current drawable.
        return it != null ? it.getCurrent() : this;
    }

    @Override
    public int getIntrinsicHeight() {
        // With nothing wrapped, this falls back to the base Drawable, which reports -1, meaning no
        // intrinsic size.
        return it != null ? it.getIntrinsicHeight() : super.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return it != null ? it.getIntrinsicWidth() : super.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return it != null ? it.getMinimumHeight() : super.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return it != null ? it.getMinimumWidth() : super.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, returned when nothing is wrapped.
        return it != null ? it.getOpacity() : 0;
    }

    @Override
    public boolean getPadding(Rect rect) {
        // Returns false, meaning no padding, when nothing is wrapped, and the rect is then not
        // written.
        return it != null && it.getPadding(rect);
    }

    @Override
    public int[] getState() {
        // With nothing wrapped, the state is StateSet.WILD_CARD, an empty array that matches any
        // state.
        return it != null ? it.getState() : StateSet.WILD_CARD;
    }

    @Override
    public Region getTransparentRegion() {
        return it != null ? it.getTransparentRegion() : null;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Every child invalidation, whatever its source, becomes an invalidation of the wrapper,
        // so the wrapper's own callback is told to redraw.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return it != null && it.isAutoMirrored();
    }

    @Override
    public boolean isStateful() {
        return it != null && it.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        if (it != null) {
            it.jumpToCurrentState();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        if (it != null) {
            // Pushing each bounds change down keeps the inner drawable the same size and position
            // as the wrapper.
            it.setBounds(bounds);
        }
    }

    @Override
    public boolean onLevelChange(int level) {
        // The inner result tells the framework whether the level change altered the appearance and
        // needs a redraw.
        return it != null && it.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Scheduling requests pass to the wrapper's own callback with the same runnable and time.
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        if (it != null) {
            it.setAlpha(alpha);
        }
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        if (it != null) {
            it.setAutoMirrored(mirrored);
        }
    }

    @Override
    public void setChangingConfigurations(int configs) {
        if (it != null) {
            it.setChangingConfigurations(configs);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (it != null) {
            it.setColorFilter(colorFilter);
        }
    }

    @Override
    public void setDither(boolean dither) {
        if (it != null) {
            it.setDither(dither);
        }
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        if (it != null) {
            it.setFilterBitmap(filter);
        }
    }

    @Override
    public void setHotspot(float x, float y) {
        if (it != null) {
            it.setHotspot(x, y);
        }
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        if (it != null) {
            it.setHotspotBounds(left, top, right, bottom);
        }
    }

    @Override
    public boolean setState(int[] state) {
        // As with level, the inner result reports whether the new state changed the appearance.
        return it != null && it.setState(state);
    }

    @Override
    public void setTint(int color) {
        if (it != null) {
            it.setTint(color);
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (it != null) {
            it.setTintList(tint);
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        if (it != null) {
            it.setTintMode(tintMode);
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return it != null && it.setVisible(visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
