// Stand-in for the AppLog SDK's ViewPager exposure listener (com.bytedance.bdtracker.z0_2): once a page has been
// dragged by the threshold (in pixels), reports the distance and the page.
package com.bytedance.bdtracker

import androidx.viewpager.widget.ViewPager

class z0_2(private val threshold: Int, private val onExposure: (Float, Float, Int) -> Unit) : ViewPager.OnPageChangeListener {
    private var lastPixels = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (Math.abs(positionOffsetPixels - lastPixels) >= threshold) {
            onExposure((positionOffsetPixels - lastPixels).toFloat(), 0f, position)
            lastPixels = positionOffsetPixels
        }
    }

    override fun onPageSelected(position: Int) {
        lastPixels = 0
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
