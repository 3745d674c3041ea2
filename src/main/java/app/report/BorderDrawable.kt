/*
 * Wraps a drawable and draws a yellow 8-pixel rectangle outline over its content.
 */
package app.report

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

class BorderDrawable(drawable: Drawable?) : DrawableWrapper(drawable) {
    val mBorderPaint: Paint = Paint()

    init {
        // 设置边框的颜色
        mBorderPaint.setColor(Color.YELLOW)
        // 设置边框的宽度
        mBorderPaint.setStrokeWidth(8f)
        // STROKE outlines the rectangle without filling it, so the wrapped content stays visible
        // under it.
        mBorderPaint.setStyle(Paint.Style.STROKE)
    }

    override fun draw(canvas: Canvas) {
        // 绘制 Drawable 内容
        it?.draw(canvas)
        // 绘制黄色边框
        canvas.drawRect(Rect(0, 0, canvas.width, canvas.height), mBorderPaint)
    }
}
