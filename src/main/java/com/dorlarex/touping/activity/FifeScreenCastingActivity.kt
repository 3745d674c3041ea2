/*
 * Hosts one casting fragment chosen by an integer extra: 0 is video, 1 is music, 2 is image. start
 * stores the index under INDEX. init reads it, replaces the fragment container with the matching
 * fragment, sets the matching title and commits.
 */
package com.dorlarex.touping.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.ActivityFifeScreenCastingBinding
import com.dorlarex.touping.fragment.ImageFragment
import com.dorlarex.touping.fragment.MusicFragment
import com.dorlarex.touping.fragment.VideoFragment
import com.gyf.immersionbar.ImmersionBar
import util2.StringDecoder

class FifeScreenCastingActivity : BaseActivity<ActivityFifeScreenCastingBinding>() {

    companion object {

        @JvmField
        val INDEX = StringDecoder.decode("", "")

        fun start(context: Activity, index: Int) {
            val i = Intent(context, FifeScreenCastingActivity::class.java)
            i.putExtra(INDEX, index)
            context.startActivity(i)
        }
    }

    @SuppressLint("CommitTransaction")
    override fun init() {
        ImmersionBar.with(this).init()

        val builder = supportFragmentManager.beginTransaction()

        intent?.let { i ->

            when (i.getIntExtra(INDEX, 0)) {
                0 -> {
                    builder.replace(R.id.fragment, VideoFragment())
                    binding.title.setText(StringDecoder.decode("", ""))
                }
                1 -> {
                    builder.replace(R.id.fragment, MusicFragment())
                    binding.title.setText(StringDecoder.decode("", ""))
                }
                2 -> {
                    builder.replace(R.id.fragment, ImageFragment())
                    binding.title.setText(StringDecoder.decode("", ""))
                }
            }

            // The commit runs for every index, even when no branch added a fragment.
            builder.commit()
        }

        binding.backImg.setOnClickListener {
            finish()
        }
    }

    override fun getVB(): ActivityFifeScreenCastingBinding {
        return ActivityFifeScreenCastingBinding.inflate(layoutInflater)
    }
}
