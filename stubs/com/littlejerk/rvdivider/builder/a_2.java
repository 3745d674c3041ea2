// Stand-in for the RVDivider library's grid divider builder (com.littlejerk.rvdivider, not served), under the names
// app.util.DividerDecorations calls: P(dp) sets the spacing, i the divider colour (0 leaves the space empty), t() builds.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class a_2 {
    public final Context context;
    public int spacing;
    public int i;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 P(float sizeDp) {
        spacing = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        return this;
    }

    public RecyclerView.ItemDecoration t() {
        final int size = spacing;
        final Paint paint = new Paint();
        paint.setColor(i);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                        ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                int position = parent.getChildAdapterPosition(view);
                int column = position % spanCount;
                outRect.left = column * size / spanCount;
                outRect.right = size - (column + 1) * size / spanCount;
                outRect.top = position >= spanCount ? size : 0;
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                if (paint.getColor() == 0) {
                    return;
                }
                for (int n = 0; n < parent.getChildCount(); n++) {
                    View child = parent.getChildAt(n);
                    canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                }
            }
        };
    }
}
