// Stand-in for ShapeView's ShapeLinearLayout (com.hjq.shape, not on Maven Central): a LinearLayout whose shape
// attributes are left to its background.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
