// Stand-in for the AppLog SDK's RecyclerView exposure listener (com.bytedance.bdtracker.x0_2): once the list has
// scrolled by the threshold (in pixels, either way), reports the distance and the count of reports so far.
package com.bytedance.bdtracker

import androidx.recyclerview.widget.RecyclerView

class x0_2(private val threshold: Int, private val onExposure: (Float, Float, Int) -> Unit) : RecyclerView.OnScrollListener() {
    private var dx = 0
    private var dy = 0
    private var index = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        this.dx += dx
        this.dy += dy
        if (Math.abs(this.dx) >= threshold || Math.abs(this.dy) >= threshold) {
            onExposure(this.dx.toFloat(), this.dy.toFloat(), index++)
            this.dx = 0
            this.dy = 0
        }
    }
}
