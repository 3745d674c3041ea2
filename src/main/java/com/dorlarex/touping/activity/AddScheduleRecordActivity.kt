/*
 * Lets the user add a titled note to a list kept as JSON through SPUtils. init parses the stored
 * EntryList once when the screen opens. The save button checks that both fields are filled,
 * appends a Note, writes the whole list back as JSON and closes the screen.
 */
package com.dorlarex.touping.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.touping.databinding.ActAddScheduleLayoutBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import daldavo.EntryList
import util2.StringDecoder
import java.util.Objects

class AddScheduleRecordActivity : BaseActivity<ActAddScheduleLayoutBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddScheduleRecordActivity::class.java))
        }
    }

    override fun getVB(): ActAddScheduleLayoutBinding {
        return ActAddScheduleLayoutBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        binding.backImg.setOnClickListener {
            finish()
        }

        // The list is parsed once here, so every save in this screen appends to this same
        // in-memory list. The key and default value are decoded strings.
        val entries = Gson().fromJson(SPUtils.getInstance().getString(StringDecoder.decode("", ""),StringDecoder.decode("", "")), EntryList::class.java)

        binding.saveBtn.setOnClickListener {
            // An empty title or content shows a toast and returns without saving.
            if (TextUtils.isEmpty(binding.editTitle.text)){
                ToastUtils.showShort(StringDecoder.decode("", ""))
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.editContent.text)){
                ToastUtils.showShort(StringDecoder.decode("", ""))
                return@setOnClickListener
            }
            // requireNonNull throws if nothing was parsed, and notes must be non-null or the !!
            // throws.
            Objects.requireNonNull(entries)?.notes!!.add(EntryList.Note(binding.editTitle.text.toString(), binding.editContent.text.toString()));

            SPUtils.getInstance().put(StringDecoder.decode("", ""), Gson().toJson(entries));
            finish()
        }
    }
}
