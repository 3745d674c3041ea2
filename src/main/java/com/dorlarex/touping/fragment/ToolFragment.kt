/*
 * Lists stored notes in two RecyclerViews, split by their pinned flag, and lets the user mark a
 * note as completed. The whole note list lives in SPUtils as one Gson-serialized EntryList.
 * onResume reads it and fills both lists through updateRecyclerView. A row's button opens
 * ScheduleEndDialog, whose callback pins the note, saves the list back and rebuilds both views.
 */
package com.dorlarex.touping.fragment

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.GenericAdapter
import com.dorlarex.touping.activity.AddScheduleRecordActivity
import com.dorlarex.touping.databinding.FragmentHomeToolBinding
import com.dorlarex.touping.databinding.LibFragmentToolItemBinding
import com.google.gson.Gson
import daldavo.EntryList
import daldavo.EntryList.Note
import dialogs.ScheduleEndDialog
import util2.StringDecoder

@Route(path = "/liuliang/fragment/toolfragment")
class ToolFragment :
    AppBaseFragment<FragmentHomeToolBinding>() {
    /**
     * Builds a new adapter on every call and replaces the current one, so the lists never share an
     * adapter; by default the list is empty.
     */
    fun RecyclerView.updateRecyclerView(list: List<Note> = arrayListOf()) {
        // Pinned notes get a disabled button. The button's tag carries the bound Note so the click
        // handler can reach it.
        val noteAdapter = GenericAdapter<Note, LibFragmentToolItemBinding>(
            bindingBlock = { binding, data ->
                binding.titleTv.text = data.title
                binding.contentTv.text = data.content
                binding.completedBtn.isEnabled = !data.pinned
                binding.completedBtn.tag = data
                if (!data.pinned) {
                    // The two branches differ only in row tint, button text and button tint, for
                    // notes that are not pinned and notes that are.
                    binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", "")))
                    binding.completedBtn.text=StringDecoder.decode("", "")
                    binding.completedBtn.backgroundTintList=ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", "")))
                } else {
                    binding.root.backgroundTintList = ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", "")))
                    binding.completedBtn.text=StringDecoder.decode("", "")
                    binding.completedBtn.backgroundTintList=ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", "")))
                }
                binding.completedBtn.setOnClickListener {
                    // The callback reloads the stored list instead of trusting the bound object,
                    // so the saved copy stays the source of truth.
                    ScheduleEndDialog(requireContext()) {
                        // Mark the tapped entry as completed, persist it and refresh both lists
                        (it.tag as Note).apply {
                            pinned = true
                            val entries = Gson().fromJson(
                                SPUtils.getInstance().getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                                EntryList::class.java
                            )
                            // Matches by salt, so every stored note with the same salt as the
                            // tapped one gets pinned.
                            entries.notes.forEach {
                                if (it.salt == this.salt) {
                                    it.pinned = true
                                }
                            }
                            // Writes the whole list back, which overwrites the previous serialized
                            // value.
                            SPUtils.getInstance().put(StringDecoder.decode("", ""), Gson().toJson(entries))
                            // The label is needed because this is the Note inside apply. If the
                            // view binding is gone, the data is still saved but neither list is
                            // redrawn.
                            this@ToolFragment.binding?.apply {
                                completedRecyclerView.updateRecyclerView(entries.notes.filter {
                                    it.pinned
                                })
                                incompleteRecyclerView.updateRecyclerView(entries.notes.filter {
                                    !it.pinned
                                })
                            }

                        }
                    }.show()

                }
            },
            LibFragmentToolItemBinding::class
        )
        this.adapter = noteAdapter
        noteAdapter.submitList(list)

    }

    override fun init() {
        binding?.run {
            // New records are added in another activity; onResume reloads storage, so they appear
            // on return.
            addRecordBtn.setOnClickListener {
                val intent = Intent(requireContext(), AddScheduleRecordActivity::class.java)
                startActivity(intent)
            }
        }


    }

    /**
     * Reads storage on every resume so that changes made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        val entries = Gson().fromJson(
            SPUtils.getInstance().getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            EntryList::class.java
        )
        binding?.run {
            completedRecyclerView.updateRecyclerView(entries.notes.filter {
                it.pinned
            })
            incompleteRecyclerView.updateRecyclerView(entries.notes.filter {
                !it.pinned
            })
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeToolBinding {
        // Inflates without the container, so the root view gets no layout params from a parent.
        return FragmentHomeToolBinding.inflate(inflater)
    }


}
