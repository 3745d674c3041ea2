/*
 * Two static factories turn a context and a size in dp into RecyclerView item decorations. Each
 * one configures a library object with that size and a few field settings, then asks it for the
 * decoration.
 */
package app.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.littlejerk.rvdivider.builder.a_2;
import com.littlejerk.rvdivider.builder.b_2;

public class DividerDecorations {

    /**
     * 创建分割线
     * @param context 上下文
     * @param sizeDp 大小
     */
    public static RecyclerView.ItemDecoration createDivider(Context context, float sizeDp) {
        // Each call builds a fresh decoration, and nothing is cached between calls.
        a_2 builder = new a_2(context).P(sizeDp);
        builder.i = 0;
        return builder.t();
    }

    /**
     * 创建分割线
     * @param context 上下文
     * @param sizeDp 大小
     */
    public static RecyclerView.ItemDecoration createDividerWithOffset(Context context, float sizeDp) {
        b_2 builder = new b_2(context).T(sizeDp);
        builder.d = true;
        builder.c = true;
        builder.k = 0;
        RecyclerView.ItemDecoration decoration = builder.t();
        return decoration;
    }
}
