/*
 * Supplies three pager pages: video, music and image fragments at positions 0 to 2. Because
 * getCount returns 3, the DefaultFragment branch runs only for a position outside that range.
 */
package com.dorlarex.touping.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorlarex.wz.ui.fragment.DefaultFragment

class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> VideoFragment()
            1 -> MusicFragment()
            2 -> ImageFragment()
            else -> DefaultFragment()
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
