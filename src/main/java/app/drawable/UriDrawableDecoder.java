/*
 * Loads drawables named by resource URIs whose scheme matches a decoded constant. The URI
 * authority picks the package whose context supplies resources. The path selects the resource
 * either by a numeric id or by a type and name pair, and name lookups fall back to the system
 * resources. Lookups that find nothing throw IllegalArgumentException with the URI in the message.
 */
package app.drawable;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import util2.StringDecoder;

public class UriDrawableDecoder implements ResourceDecoder<Uri, Drawable> {
    /**
     * Package passed to the system Resources lookup when the authority's package has no resource
     * of that name.
     */
    public static final String SYSTEM_PACKAGE = StringDecoder.decode("", "");
    public static final int MISSING_RESOURCE_ID = 0;
    public static final int SEGMENT_INDEX_TYPE = 0;
    public static final int SEGMENT_INDEX_NAME = 1;
    public static final int SEGMENT_COUNT_SINGLE = 1;
    public static final int SEGMENT_COUNT_PAIR = 2;
    public static final int SEGMENT_INDEX_ID = 0;
    /**
     * Holds the application context, so keeping this decoder does not keep an Activity alive.
     */
    public final Context context;

    public UriDrawableDecoder(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override // ResourceDecoder
    public boolean handles(@NonNull Uri uri, @NonNull Options options) {
        // Only the scheme is checked here; an unsupported path is rejected later, in decode.
        return StringDecoder.decode("", "").equals(uri.getScheme());
    }

    @Override // ResourceDecoder
    @Nullable
    public Resource<Drawable> decode(@NonNull Uri uri, int i, int i2, @NonNull Options options) {
        String authority = uri.getAuthority();
        // A null authority makes the equals call in getContextForAuthority throw.
        Context contextForAuthority = getContextForAuthority(uri, authority);
        int resourceId = getResourceId(contextForAuthority, uri);
        return DrawableImageResource.wrap(DrawableDecoderCompat.getDrawable(this.context, contextForAuthority, resourceId));
    }

    @NonNull
    public final Context getContextForAuthority(Uri uri, String str) {
        String packageName = this.context.getPackageName();
        // The app's own package reuses the application context without creating a package context.
        if (str.equals(packageName)) {
            return this.context;
        }
        try {
            return this.context.createPackageContext(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An authority that contains the app's package name, for example a.b.debug for package
            // a.b, falls back to the app's own context.
            if (str.contains(packageName)) {
                return this.context;
            }
            throw new IllegalArgumentException(StringDecoder.decode("", "") + uri, e);
        }
    }

    @DrawableRes
    public final int getResourceIdFromPath(Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        try {
            // A non-numeric segment is rethrown as IllegalArgumentException carrying the URI.
            return Integer.parseInt(pathSegments.get(0));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(StringDecoder.decode("", "") + uri, e);
        }
    }

    @DrawableRes
    public final int getResourceIdFromTypeAndName(Context context, Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        String authority = uri.getAuthority();
        String str = pathSegments.get(0);
        String str2 = pathSegments.get(1);
        // For example, the path /drawable/icon looks up the name icon of type drawable in the
        // authority's package. A result of 0 means not found.
        int identifier = context.getResources().getIdentifier(str2, str, authority);
        if (identifier == 0) {
            identifier = Resources.getSystem().getIdentifier(str2, str, SYSTEM_PACKAGE);
        }
        if (identifier != 0) {
            return identifier;
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + uri);
    }

    @DrawableRes
    public final int getResourceId(Context context, Uri uri) {
        List<String> pathSegments = uri.getPathSegments();
        // Any other segment count, including zero, throws.
        if (pathSegments.size() == 2) {
            return getResourceIdFromTypeAndName(context, uri);
        }
        if (pathSegments.size() == 1) {
            // A single segment such as /123 is parsed directly as the resource id.
            return getResourceIdFromPath(uri);
        }
        throw new IllegalArgumentException(StringDecoder.decode("", "") + uri);
    }
}
