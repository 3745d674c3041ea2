package ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import options.LoadOptions;

public class ImageLoader {

    public static void loadImage(Context context, Object url, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .n(url)
                .s())
                .into(imageView);
    }
    public static void loadImageWithOptions(Context context, Object url, LoadOptions requestOptions, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .n(url)
                .s())
                .g(requestOptions)
                .into(imageView);
    }
    public static void loadBitmap(Context context,Object url,ImageView imageView){
        Glide.with(context)
                .x()
                .n(url)
                .into(imageView);
    }
}
