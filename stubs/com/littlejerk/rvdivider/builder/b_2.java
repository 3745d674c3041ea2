// Stand-in for the RVDivider library's linear divider builder (com.littlejerk.rvdivider, not served), under the names
// app.util.DividerDecorations calls: T(dp) sets the spacing, d and c add it before the first and after the last item,
// k is the divider colour (0 leaves the space empty), t() builds.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 {
    public final Context context;
    public int spacing;
    public boolean c;
    public boolean d;
    public int k;

    public b_2(Context context) {
        this.context = context;
    }

    public b_2 T(float sizeDp) {
        spacing = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        return this;
    }

    public RecyclerView.ItemDecoration t() {
        final int size = spacing;
        final boolean first = d;
        final boolean last = c;
        final Paint paint = new Paint();
        paint.setColor(k);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
                outRect.top = position == 0 && first ? size : 0;
                outRect.bottom = position < count - 1 || last ? size : 0;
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
