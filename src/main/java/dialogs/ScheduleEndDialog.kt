/*
 * Shows a centered confirmation dialog sized to its content. Confirm runs the onConfirm callback
 * and then closes the dialog; cancel just closes it. Touching outside does not dismiss it.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.dorlarex.touping.databinding.LibDialogScheduleEndLayoutBinding

class ScheduleEndDialog(
    context: Context,
    private val onConfirm: () -> Unit
) : Dialog(context) {

    private lateinit var binding: LibDialogScheduleEndLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LibDialogScheduleEndLayoutBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setCanceledOnTouchOutside(false)
        applyWindowLayout()

        // Method references bind the clicks to this instance's handlers, which receive the clicked
        // View but ignore it.
        binding.tvCancel.setOnClickListener(this::onCancelClick)
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
    }

    private fun applyWindowLayout() {
        // window!! throws if the dialog has no window.
        val window = window!!
        val params = window.attributes
        params.gravity = Gravity.CENTER
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        onConfirm.invoke()
        this.dismiss()
    }

    private fun onCancelClick(view: View) {
        this.dismiss()
    }

}
