/*
 * Shows one history note's materials, found by an id passed as an extra, and lets the user delete
 * them or add more. start packs the id. onResume calls loadUI each time the screen returns, so
 * materials added in AuditAddMaterialActivity appear on coming back. MaterialItemBinder renders
 * each row and sends deletes to handleDelete.
 */
package com.dorlarex.touping.activity

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import app.history.HistoryStore
import app.history.Material
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.libui.utils.GenericAdapter
import com.dorlarex.touping.databinding.AuditActivityNoteDetailsBinding
import com.dorlarex.touping.databinding.AuditAddNoteDetailItemBinding
import com.gyf.immersionbar.ImmersionBar
import util2.StringDecoder

class AuditAddNoteDetailsActivity : BaseActivity<AuditActivityNoteDetailsBinding>() {
    /**
     * Lazy, so the binder gets this activity only when loadUI first uses the adapter.
     */
    private val materialsAdapter by lazy {
        GenericAdapter(MaterialItemBinder(this), AuditAddNoteDetailItemBinding::class)
    }

    companion object {
        fun start(context: Context, id: String) {
            val intent = Intent(context, AuditAddNoteDetailsActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), id)
            context.startActivity(intent)
        }
    }

    override fun init() {
        ImmersionBar.with(this).init()
        binding.backImg.setOnClickListener {
            finish()
        }
    }

    /**
     * Switches between the list and the empty layout, so an empty list shows only the empty
     * layout.
     */
    private fun loadMaterials(materialList: List<Material>) {
        materialsAdapter.submitList(materialList)
        binding.rvNotesDetails.isVisible = materialList.isNotEmpty()
        binding.emptyLayout.isVisible = materialList.isEmpty()
    }

    private fun loadUI() {
        // A missing id or an unknown note leaves the screen unchanged.
        val id = intent.getStringExtra(StringDecoder.decode("", "")) ?: return
        val note = HistoryStore.findById(this, id) ?: return
        loadMaterials(note.materials)
        binding.title.setText(note.title)
        binding.rvNotesDetails.itemAnimator = null
        binding.rvNotesDetails.adapter = materialsAdapter
        binding.addMaterial.setOnClickListener {
            AuditAddMaterialActivity.start(this, id)
        }
    }

    override fun onResume() {
        super.onResume()
        loadUI()
    }

    /**
     * Reloads the note by the material's noteId, drops the entry with a matching contentUri, saves
     * the note and rebinds the list from the saved note.
     */
    fun handleDelete(material: Material) {
        val note = HistoryStore.findById(this, material.noteId) ?: return
        note.removeMaterialByContentUri(material.contentUri)
        HistoryStore.save(this, note)
        loadMaterials(note.materials)
    }

    override fun getVB(): AuditActivityNoteDetailsBinding {
        return AuditActivityNoteDetailsBinding.inflate(layoutInflater)
    }
}
