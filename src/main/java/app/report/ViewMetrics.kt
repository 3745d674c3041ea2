/*
 * Measures the visible part of an Android view: getViewMetrics fills a Rect in screen or local
 * coordinates and returns its edges, the view's size and the visible share of its area.
 */
package app.report

import android.graphics.Rect
import android.view.View

/** The visible part of a view on the screen. */
class ViewMetrics(
    val visibleTop: Int,
    val visibleLeft: Int,
    val visibleBottom: Int,
    val visibleRight: Int,
    val viewWidth: Int,
    val viewHeight: Int,
    val visibleRatio: Float
)

fun getViewMetrics(view: View, globalRect: Boolean): ViewMetrics {
    val rect = Rect()
    val shown = if (globalRect) view.getGlobalVisibleRect(rect) else view.getLocalVisibleRect(rect)
    val area = view.width * view.height
    /**
     * A 100x200 view showing 100x50 gives 5000 / 20000 = 0.25, while a hidden or zero-area view
     * gives 0 instead of dividing by zero.
     */
    val ratio = if (!shown || area == 0) 0f else rect.width() * rect.height() / area.toFloat()
    return ViewMetrics(rect.top, rect.left, rect.bottom, rect.right, view.width, view.height, ratio)
}
