/*
 * Builds its view in code: a vertical layout with the title above the content in two plain
 * TextViews. After the content is set, it edits the window attributes so the dialog sits at the
 * top of the screen and spans the full width.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A banner at the top of the screen that tells why a permission is being asked.
 */
class DescriptionDialog(
    context: Context,
    private val title: String,
    private val content: String
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(TextView(context).apply { text = title })
        layout.addView(TextView(context).apply { text = content })
        setContentView(layout)
        // A null window is skipped; assigning the attributes back is what applies the new gravity
        // and width.
        window?.let {
            val params = it.attributes
            params.gravity = Gravity.TOP
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }
}
