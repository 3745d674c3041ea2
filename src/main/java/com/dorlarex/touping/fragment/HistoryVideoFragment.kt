/*
 * Shows a stored history of video entries, parsed from a JSON array of MediaFile kept in
 * preferences, as a list or an empty-state layout. The adapter and its delete handler are set up
 * in init, and each onResume re-reads the stored data. Loading and deleting both replace
 * mediaVideoList, then refresh the visibility and the adapter.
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
import util2.StringDecoder
import java.lang.reflect.Type

class HistoryVideoFragment : AppBaseFragment<FragmentHistoryVideoBinding>() {
    /**
     * getHistoryMediaVideoList dereferences this, so it depends on init having assigned it before
     * onResume.
     */
    private lateinit var mediaAdapter: HistoryMediaAdapter
    private val TAG = StringDecoder.decode("", "")
    private var mediaVideoList: MutableList<MediaFile> = ArrayList()
    private fun getHistoryMediaVideoList() {
        // Passing the full generic Type lets Gson create MediaFile elements and not untyped maps.
        val type: Type = object : TypeToken<ArrayList<MediaFile>>() {}.type

        val s = PrefsHelper.getString(requireActivity(),StringDecoder.decode("", ""), "")
        Log.d(
            TAG,
            StringDecoder.decode("", "") + s
        )
        // If Gson returns null, an empty list replaces it, which later shows the empty-state
        // layout.
        mediaVideoList = GsonUtils.fromJson<MutableList<MediaFile>>(s, type) ?: ArrayList()

        Log.d(
            TAG,
            StringDecoder.decode("", "") + mediaVideoList.size
        )
        updateHistoryListVisibility()
        if (mediaVideoList.isNotEmpty()) mediaAdapter.setMediaList(mediaVideoList)
    }

    private fun updateHistoryListVisibility() {
        // Exactly one of the two layouts ends up visible, and the safe calls skip this while
        // binding is null.
        if (mediaVideoList.isEmpty()) {
            binding?.fifeNotLayout?.visibility = View.VISIBLE
            binding?.dataLayout?.visibility = View.GONE
        } else {
            binding?.fifeNotLayout?.visibility = View.GONE
            binding?.dataLayout?.visibility = View.VISIBLE
        }
    }
    override fun init() {
        mediaAdapter = HistoryMediaAdapter(requireActivity())
        binding?.fifeRecyclerView?.adapter=mediaAdapter
        // Removes the clicked entry from the stored history and refreshes the list
        mediaAdapter.setOnDeleteClickListener{
            val type = object : TypeToken<ArrayList<MediaFile>>() {}.type
            val s = PrefsHelper.getString(requireActivity(),StringDecoder.decode("", ""), "")
            Log.d(
                TAG,
                StringDecoder.decode("", "") + s
            )
            mediaVideoList = GsonUtils.fromJson<MutableList<MediaFile>>(s, type) ?: ArrayList()
            // Stored entries are re-read first, so the index points into saved data. With one
            // stored entry and index 0, an empty list is saved and the placeholder appears.
            mediaVideoList.removeAt(it)
            PrefsHelper.putValue(requireActivity(), StringDecoder.decode("", ""),GsonUtils.toJson(mediaVideoList))
            mediaAdapter.setMediaList(mediaVideoList)
            updateHistoryListVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made to the stored history since the fragment
        // was last visible.
        getHistoryMediaVideoList()
    }


    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHistoryVideoBinding {
        return FragmentHistoryVideoBinding.inflate(inflater, container, false)
    }

}
