package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import key.Options;
import key.ResourceDecoder;

import resource.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override // key.ResourceDecoder
    @Nullable
    public Resource<Drawable> decode(@NonNull Drawable drawable, int i, int i2, @NonNull Options options) {
        return DrawableImageResource.wrap(drawable);
    }

    @Override // key.ResourceDecoder
    public boolean handles(@NonNull Drawable drawable, @NonNull Options options) {
        return true;
    }
}
