/*
 * Shows a bottom-anchored dialog where the user types a note title. On confirm, a non-empty title
 * is saved through HistoryStore as a Note stamped with the current time. The onConfirm callback
 * then runs and the dialog closes. Cancel only dismisses, and touching outside does not close the
 * dialog.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.history.HistoryStore
import app.history.Note
import com.dorlarex.touping.databinding.AuditAddNoteDialogBinding
import util2.StringDecoder

/**
 * @Description 审核备注对话框
 */
class AddNoteDialog(
    context: Context,
    private val onConfirm: () -> Unit
) : Dialog(context) {

    /**
     * Assigned in onCreate. Because it is lateinit, reading it before onCreate runs throws an
     * exception.
     */
    private lateinit var binding: AuditAddNoteDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuditAddNoteDialogBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setCanceledOnTouchOutside(false)
        applyWindowLayout()

        binding.tvCancel.setOnClickListener { onCancelClick(this, it) }
        binding.tvConfirm.setOnClickListener { onSubmitClick(binding, this, it) }
    }

    /**
     * Anchors the window to the bottom, spans the full width, sizes the height to the content and
     * clears the default background. Writing params back to window.attributes is what applies
     * these edits.
     */
    private fun applyWindowLayout() {
        val window = window!!
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    private fun onSubmitClick(
        binding: AuditAddNoteDialogBinding,
        dialog: AddNoteDialog,
        view: View
    ) {
        // An empty title returns silently. Nothing is saved, onConfirm does not run, and the
        // dialog stays open.
        if (TextUtils.isEmpty(binding.edtTitle.text)) {
            return
        }

        Toast.makeText(dialog.context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show()
        val note = Note(
            title = binding.edtTitle.text.toString(),
            insertDate = System.currentTimeMillis()
        )
        // onConfirm takes no arguments, so the caller is not handed the new note and must read it
        // from the store if it needs it.
        HistoryStore.save(dialog.context, note)
        dialog.onConfirm()
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: AddNoteDialog, view: View) {
        dialog.dismiss()
    }
}
