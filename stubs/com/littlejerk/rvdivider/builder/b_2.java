// Stand-in for the RVDivider library's grid divider builder (com.littlejerk.rvdivider, not served): not the library.
// It spaces the cells of a grid by the given size in dp; c and d add the space along the outer edges too, and k is
// the colour (unused: the space shows the list's background).
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class b_2 {
    private final Context context;
    private float sizeDp;
    /** Space along the top and bottom edges. */
    public boolean c;
    /** Space along the left and right edges. */
    public boolean d;
    /** Colour of the divider. */
    public int k;

    public b_2(Context context) {
        this.context = context;
    }

    public b_2 T(float dp) {
        sizeDp = dp;
        return this;
    }

    public RecyclerView.ItemDecoration t() {
        final int size = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        final boolean vertical = c;
        final boolean horizontal = d;
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                RecyclerView.LayoutManager manager = parent.getLayoutManager();
                int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
                int column = position % spans;
                int row = position / spans;
                int rows = (state.getItemCount() + spans - 1) / spans;
                if (horizontal) {
                    outRect.left = size - column * size / spans;
                    outRect.right = (column + 1) * size / spans;
                } else {
                    outRect.left = column * size / spans;
                    outRect.right = size - (column + 1) * size / spans;
                }
                outRect.top = row == 0 ? (vertical ? size : 0) : size;
                outRect.bottom = row == rows - 1 && vertical ? size : 0;
            }
        };
    }
}
