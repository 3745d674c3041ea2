/*
 * Binds one material row in the note details list and wires its cast and delete buttons. The
 * binder is a function type, so GenericAdapter can call it for each row, and invoke forwards to
 * bind. Cast opens SearchDevicesActivity with the material converted by toMediaFile. Delete calls
 * back into the owning AuditAddNoteDetailsActivity.
 */
package com.dorlarex.touping.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import app.history.HistoryStore
import app.history.Material
import app.history.toMediaFile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dorlarex.touping.R
import com.dorlarex.touping.databinding.AuditAddNoteDetailItemBinding
import util2.StringDecoder

class MaterialItemBinder(
    private val activity: AuditAddNoteDetailsActivity
) : (AuditAddNoteDetailItemBinding, Material) -> Unit {
    override fun invoke(binding: AuditAddNoteDetailItemBinding, material: Material) {
        bind(binding, material)
    }

    private fun bind(binding: AuditAddNoteDetailItemBinding, material: Material) {
        val context = binding.root.context
        binding.tvTitle.text = material.name
        // Only videos carry a positive duration
        val isVideo = material.duration > 0
        // The duration label and its divider show only for videos, so a duration of 0 hides both.
        binding.tvDuration.isVisible = isVideo
        binding.divider.isVisible = isVideo

        // A null thumbnail is treated as audio and shows the music icon. A video thumbnail is
        // parsed as a Uri and an image one is loaded from the string. Both are cropped to fill and
        // rounded with radius 10.
        if (material.thumbnailUri != null) {
            if (isVideo) {
                Glide.with(context)
                    .load(Uri.parse(material.thumbnailUri))
                    .placeholder(R.mipmap.items_video_icon)
                    .error(R.mipmap.items_video_icon)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                    .into(binding.ivType)
            } else {
                Glide.with(context)
                    .load(material.thumbnailUri)
                    .placeholder(R.mipmap.items_image_icon)
                    .error(R.mipmap.items_image_icon)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10)))
                    .into(binding.ivType)
            }
        } else {
            binding.ivType.setImageResource(R.mipmap.items_music_icon)
        }

        binding.tvSize.text = HistoryStore.formatSize(material.size)
        // Duration text is set only for videos, and the hidden label keeps whatever text it had.
        if (isVideo) {
            binding.tvDuration.text = HistoryStore.formatDuration(material.duration)
        }

        binding.tvCast.setOnClickListener { view ->
            openSearchDevices(context, material, view)
        }

        // Delete goes through the activity so the stored note and the shown list are updated
        // together.
        binding.tvDelete.setOnClickListener { view ->
            deleteMaterial(activity, material, view)
        }
    }

    companion object {
        /**
         * The material goes into the intent under a decoded key as the object returned by
         * toMediaFile.
         */
        private fun openSearchDevices(
            context: Context,
            material: Material,
            view: View
        ) {
            val intent = Intent(context, SearchDevicesActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), material.toMediaFile())
            context.startActivity(intent)
        }

        private fun deleteMaterial(
            activity: AuditAddNoteDetailsActivity,
            material: Material,
            view: View
        ) {
            activity.handleDelete(material)
        }
    }

}
