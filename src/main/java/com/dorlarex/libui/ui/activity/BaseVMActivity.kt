/*
 * Base activity that builds a view binding and a view model from subclass factories and then hands
 * off to init. onCreate sets the binding as the content view, stores the activity and the view
 * model, and calls init last, so all three lateinit fields are ready inside init.
 * attachBaseContext pins the font scale at 1 so text size ignores the system font setting.
 */
package com.dorlarex.libui.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import util2.StringDecoder

abstract class BaseVMActivity<VB: ViewBinding, VM: ViewModel> : AppCompatActivity() {

    companion object {
        private val TAG = StringDecoder.decode("", "")
    }

    lateinit var binding: VB
    lateinit var mActivity: Activity
    lateinit var viewModel: VM

    private fun getConfigurationContext(context: Context): Context {
        val configuration: Configuration = context.resources.configuration
        configuration.fontScale = 1f //1 表示标准字体，1.1和0.9分别表示大字体和小字体。可根据需要调节
        return context.createConfigurationContext(configuration)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must not read binding, mActivity or viewModel before onCreate reaches these
        // assignments, because lateinit properties throw until they are set.
        binding = getVB()
        setContentView(binding.root)
        mActivity = this
        viewModel = getVM()
        init()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    abstract fun getVB(): VB
    abstract fun getVM(): VM

    abstract fun init()

    fun openActivity(context: Context, clazz: Class<*>?) {
        context.startActivity(Intent(context, clazz))
    }

    public override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

}
