/*
 * Keeps a history of audio entries, stored in preferences as a JSON array of MediaFile, and shows
 * it in a list or an empty-state layout. init attaches the adapter and a delete handler, and every
 * onResume reloads the stored list. Each load or delete replaces mediaAudioList, then updates the
 * layout visibility and the adapter.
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

class HistoryMusicFragment : AppBaseFragment<FragmentHistoryVideoBinding>() {
    /**
     * Assigned in init and used by each reload, so init must run before the first onResume, or the
     * lateinit access throws.
     */
    private lateinit var mediaAdapter: HistoryMediaAdapter
    private val TAG = StringDecoder.decode("", "")
    private var mediaAudioList: MutableList<MediaFile> = ArrayList()
    private fun getHistoryMediaAudioList() {
        // The TypeToken subclass keeps the generic element type that erasure drops, so Gson builds
        // MediaFile objects instead of maps.
        val type: Type = object : TypeToken<ArrayList<MediaFile>>() {}.type

        val s = PrefsHelper.getString(requireActivity(),StringDecoder.decode("", ""), "")
        Log.d(
            TAG,
            StringDecoder.decode("", "") + s
        )
        // A null parse result becomes an empty list, so the later isEmpty and removeAt calls never
        // see null.
        mediaAudioList = GsonUtils.fromJson<MutableList<MediaFile>>(s, type) ?: ArrayList()
        Log.d(
            TAG,
            StringDecoder.decode("", "") + mediaAudioList.size
        )
        updateHistoryListVisibility()
        // On an empty result the adapter keeps its old rows, but dataLayout is already GONE, so
        // they stay hidden.
        if (mediaAudioList.isNotEmpty()) mediaAdapter.setMediaList(mediaAudioList)
    }
    private fun updateHistoryListVisibility() {
        if (mediaAudioList.isEmpty()) {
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
            mediaAudioList = GsonUtils.fromJson<MutableList<MediaFile>>(s, type) ?: ArrayList()
            // The adapter's index is applied to the freshly reloaded stored list, not to the
            // displayed copy. For example, deleting index 1 of three stored entries saves and
            // shows two.
            mediaAudioList.removeAt(it)
            PrefsHelper.putValue(requireActivity(), StringDecoder.decode("", ""),GsonUtils.toJson(mediaAudioList))
            mediaAdapter.setMediaList(mediaAudioList)
            updateHistoryListVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        getHistoryMediaAudioList()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHistoryVideoBinding {
        // With false, the root is not added to container here; container only supplies layout
        // params.
        return FragmentHistoryVideoBinding.inflate(inflater, container, false)
    }

}
