// Stand-in for the RVDivider library's linear divider builder (com.littlejerk.rvdivider, not served): not the
// library. It spaces the items of a linear list by the given size in dp, drawn in colour i.
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class a_2 {
    private final Context context;
    private float sizeDp;
    /** Colour of the divider. */
    public int i;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 P(float dp) {
        sizeDp = dp;
        return this;
    }

    public RecyclerView.ItemDecoration t() {
        final int size = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        final Paint paint = new Paint();
        paint.setColor(i);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                    return;
                }
                if (isVertical(parent)) {
                    outRect.bottom = size;
                } else {
                    outRect.right = size;
                }
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                if (paint.getAlpha() == 0) {
                    return;
                }
                for (int n = 0; n < parent.getChildCount() - 1; n++) {
                    View child = parent.getChildAt(n);
                    if (isVertical(parent)) {
                        c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                    } else {
                        c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                    }
                }
            }
        };
    }

    static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }
}
