/*
 * Subclasses supply their binding through getVB and do their setup in init. onCreate makes the
 * binding, sets its root as the content and assigns mActivity before calling init, so init may use
 * both.
 */
package com.dorlarex.libui.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB: ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var mActivity: Activity

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getVB()
        setContentView(binding.root)
        mActivity = this
        init()
    }

    abstract fun getVB(): VB

    abstract fun init()
}
