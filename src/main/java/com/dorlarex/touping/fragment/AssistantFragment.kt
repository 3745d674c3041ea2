/*
 * Builds a screen from a ViewPager fed by MyPagerAdapter, a RadioGroup of three buttons and three
 * underline images. Swiping checks the button for the new page. A checked button moves the pager
 * to its index and shows only its own underline. radioVideo, radioMusic and radioImage map to
 * pages 0, 1 and 2 and to imageLine1, imageLine2 and imageLine3. The Route annotation registers
 * the class under that path so ARouter can look it up.
 */
package com.dorlarex.touping.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.FragmentHomeAssistantBinding

@Route(path = "/liuliang/fragment/assistantfragment")
class AssistantFragment : AppBaseFragment<FragmentHomeAssistantBinding>() {
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeAssistantBinding {
        return FragmentHomeAssistantBinding.inflate(inflater)
    }

    @SuppressLint("")
    override fun init() {
        var adapter = MyPagerAdapter(childFragmentManager)
        binding?.apply {
            viewPager.adapter = adapter

            // Keeps the selected tab in step with the swiped page
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Only positions 0 to 2 map to a button; any other position leaves the tabs and
                // underlines as they are.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> radioGroup.check(R.id.radioVideo)
                        1 -> radioGroup.check(R.id.radioMusic)
                        2 -> radioGroup.check(R.id.radioImage)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    // The underline is set here and not in onPageSelected, so a swipe updates it
                    // through the check call above.
                    if (checkedId == R.id.radioVideo) {
                        viewPager.setCurrentItem(0)
                        // INVISIBLE rather than GONE keeps each underline's space, so the tab row
                        // does not shift when the selection changes.
                        imageLine1.visibility = View.VISIBLE
                        imageLine2.visibility = View.INVISIBLE
                        imageLine3.visibility = View.INVISIBLE
                    } else if (checkedId == R.id.radioMusic) {
                        viewPager.setCurrentItem(1)
                        imageLine1.visibility = View.INVISIBLE
                        imageLine2.visibility = View.VISIBLE
                        imageLine3.visibility = View.INVISIBLE
                    } else if (checkedId == R.id.radioImage) {
                        viewPager.setCurrentItem(2)
                        imageLine1.visibility = View.INVISIBLE
                        imageLine2.visibility = View.INVISIBLE
                        imageLine3.visibility = View.VISIBLE
                    }
                }
            })

            // Each click goes through radioGroup.check, so the same listener moves the pager and
            // sets the underline.
            radioVideo.setOnClickListener { radioGroup.check(R.id.radioVideo) }
            radioMusic.setOnClickListener { radioGroup.check(R.id.radioMusic) }
            radioImage.setOnClickListener { radioGroup.check(R.id.radioImage) }
        }
    }

}
