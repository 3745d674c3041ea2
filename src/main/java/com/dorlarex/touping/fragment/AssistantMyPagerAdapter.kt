/*
 * Supplies three pages (video, music and image) to a FragmentPagerAdapter. getItem builds a new
 * fragment for a position, and getCount limits the pager to three pages.
 */
package com.dorlarex.touping.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dorlarex.wz.ui.fragment.DefaultFragment

class AssistantMyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        var fragment :Fragment? = null
        when (position) {
            0 -> fragment = VideoFragment()
            1 -> fragment = MusicFragment()
            2 -> fragment = ImageFragment()
            else -> fragment = DefaultFragment()
        }

        // Every branch of the when assigns fragment, so the non-null assertion always has a value.
        return fragment!!
    }


    override fun getCount(): Int {
        return 3
    }

}
