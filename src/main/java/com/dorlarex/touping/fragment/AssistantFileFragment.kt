/*
 * Shows three pages in a ViewPager under a RadioGroup of three buttons and keeps the two in step
 * in both directions. The pager gets its pages from AssistantMyPagerAdapter. A swipe checks the
 * matching button, and checking a button moves the pager. The mapping is fixed: radioVideo is page
 * 0, radioMusic is 1 and radioImage is 2.
 */
package com.dorlarex.touping.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.viewpager.widget.ViewPager

import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.FragmentHomeAssistantFileBinding

class AssistantFileFragment : AppBaseFragment<FragmentHomeAssistantFileBinding>() {
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeAssistantFileBinding {
        return FragmentHomeAssistantFileBinding.inflate(inflater)
    }

    @SuppressLint("")
    override fun init() {
        // The child fragment manager makes this fragment, not the activity, the holder of the page
        // fragments.
        var adapter = AssistantMyPagerAdapter(childFragmentManager)
        // If binding is null, nothing below is wired and the pager is left without an adapter.
        binding?.apply {
            viewPager.adapter = adapter

            // Keeps the selected tab in step with the swiped page
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Positions outside 0 to 2 check nothing. Checking a button here also fires
                    // the radio listener below, which asks the pager for the page it already
                    // shows.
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
                    // Any other checked id, such as -1 when the group is cleared, leaves the page
                    // unchanged.
                    if (checkedId == R.id.radioVideo) {
                        viewPager.setCurrentItem(0)
                    } else if (checkedId == R.id.radioMusic) {
                        viewPager.setCurrentItem(1)
                    } else if (checkedId == R.id.radioImage) {
                        viewPager.setCurrentItem(2)
                    }
                }
            })
        }
    }

}
