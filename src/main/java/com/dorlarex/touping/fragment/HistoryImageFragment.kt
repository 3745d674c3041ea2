/*
 * Lists saved media history kept as a JSON array in preferences and lets the user delete entries.
 * onResume reloads the list and toggles between the empty layout and the data layout; init wires
 * the adapter and its delete listener. Deletion re-reads the stored JSON, removes the entry,
 * writes the list back and refreshes the adapter, keeping preferences as the source of truth.
 */
package com.dorlarex.touping.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.GsonUtils
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.libui.utils.PrefsHelper
import com.dorlarex.touping.adapter.HistoryMediaAdapter
import com.dorlarex.touping.bean.MediaFile
import com.dorlarex.touping.databinding.FragmentHistoryVideoBinding
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import util2.StringDecoder

class HistoryImageFragment : AppBaseFragment<FragmentHistoryVideoBinding>() {
    private val TAG = StringDecoder.decode("","")
    /**
     * Replaced with a freshly parsed list on each load or delete rather than mutated across them.
     */
    private var mediaImageList = mutableListOf<MediaFile>()

    private lateinit var mediaAdapter: HistoryMediaAdapter

    private fun getHistoryMediaImageList() {
        val type: Type = object : TypeToken<MutableList<MediaFile>>(){}.type
        val json = PrefsHelper.getString(requireActivity(), StringDecoder.decode("",""), "")
        Log.d(TAG, StringDecoder.decode("","")+json)
        // A null parse result, such as from the empty default, falls back to an empty list, which
        // shows the empty layout.
        mediaImageList = GsonUtils.fromJson<MutableList<MediaFile>>(json, type) ?: mutableListOf()
        Log.d(TAG, StringDecoder.decode("","")+mediaImageList.size)
        updateHistoryListVisibility()
        // The adapter is updated only when entries exist; an empty result leaves its previous
        // list, hidden behind the empty layout.
        if (mediaImageList.isNotEmpty()) {
            mediaAdapter.setMediaList(mediaImageList)
        }
    }

    private fun updateHistoryListVisibility() {
        if (mediaImageList.isEmpty()) {
            binding?.fifeNotLayout?.visibility = View.VISIBLE
            binding?.dataLayout?.visibility = View.GONE
        } else {
            binding?.fifeNotLayout?.visibility = View.GONE
            binding?.dataLayout?.visibility = View.VISIBLE
        }
    }

    override fun init() {
        mediaAdapter = HistoryMediaAdapter(requireActivity())
        binding?.fifeRecyclerView?.adapter = mediaAdapter
        // Works on the list re-read from preferences, not on mediaImageList, so position must
        // index the stored list; it matches the adapter while both come from the same stored JSON.
        mediaAdapter.setOnDeleteClickListener { position ->
            val type:Type = object : TypeToken<ArrayList<MediaFile>>(){}.type
            val json = PrefsHelper.getString(requireActivity(), StringDecoder.decode("",""), "")
            Log.d(TAG, StringDecoder.decode("","")+json)
            mediaImageList = GsonUtils.fromJson<MutableList<MediaFile>>(json,type) ?: mutableListOf()
            mediaImageList.removeAt(position)
            // Writing back before refreshing keeps the next onResume load consistent with what is
            // shown.
            PrefsHelper.putValue(requireActivity(), StringDecoder.decode("",""), GsonUtils.toJson(mediaImageList))
            mediaAdapter.setMediaList(mediaImageList)
            updateHistoryListVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up entries stored while the fragment was not visible.
        getHistoryMediaImageList()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHistoryVideoBinding {
        return FragmentHistoryVideoBinding.inflate(inflater,container,false)
    }


}
