/*
 * Inflates its view binding in onCreate, fills in the title and description, and wires the two
 * buttons. Confirm runs onConfirm before dismissing, so the callback runs while the dialog is
 * still showing; cancel only dismisses and never calls it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.dorlarex.touping.databinding.AppOpsDialogBinding

/**
 * Asks the user to grant a permission: its title and reason, with confirm and cancel.
 */
class AppOpsPermissionDialog(
    context: Context,
    private val title: String = "",
    private val content: String = "",
    private val onConfirm: () -> Unit
) : Dialog(context) {

    /**
     * lateinit because the binding exists only from onCreate on; reading it earlier throws.
     */
    private lateinit var binding: AppOpsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppOpsDialogBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        binding.text.text = title
        binding.description.text = content
        binding.confirmButton.setOnClickListener {
            onConfirm()
            dismiss()
        }
        binding.cancel.setOnClickListener { dismiss() }
    }
}
