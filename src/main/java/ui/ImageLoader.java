/*
 * Wraps three Glide request chains that load a source of any type Glide accepts, passed as Object,
 * into an ImageView.
 */
package ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadImage(Context context, Object url, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(url)
                .centerCrop())
                .into(imageView);
    }
    /**
     * centerCrop is set before requestOptions is applied, so the given options are applied on top
     * of the cropped request.
     */
    public static void loadImageWithOptions(Context context, Object url, RequestOptions requestOptions, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(url)
                .centerCrop())
                .apply(requestOptions)
                .into(imageView);
    }
    /**
     * asBitmap decodes the source as a Bitmap, and unlike the other two methods no centerCrop is
     * requested.
     */
    public static void loadBitmap(Context context,Object url,ImageView imageView){
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }
}
