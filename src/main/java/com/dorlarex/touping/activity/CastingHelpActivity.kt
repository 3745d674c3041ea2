/*
 * A static help screen: start opens it, and init styles the system bars and makes the back image
 * close it.
 */
package com.dorlarex.touping.activity

import android.content.Context
import android.content.Intent
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.touping.databinding.ActivityCastingHelpBinding
import com.gyf.immersionbar.ImmersionBar

class CastingHelpActivity : BaseActivity<ActivityCastingHelpBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CastingHelpActivity::class.java))
        }
    }

    override fun getVB(): ActivityCastingHelpBinding {
        return ActivityCastingHelpBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()

        // The back image is the only control, and finishing returns to the caller.
        binding.backImg.setOnClickListener {
            finish()
        }
    }
}
