/*
 * Binds a list of FuncBean items to grid cells and sends each click to the companion's open, which
 * maps a feature type to the screen that handles it. HomeBannerAdapter calls the same open, so the
 * mapping lives in one place, and @JvmStatic also exposes it to Java as a static method. Every
 * type but phoneSpeed starts an activity; phoneSpeed shows RiskPopup instead and starts nothing
 * itself.
 */
package wifi.tool.app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.content.bean.FuncBean
import com.zenberia.rmon.R
import o0o0o0.ooo00o0.oo0o00o.popup.RiskPopup
import o0o0o0.ooo00o0.oo0o00o.ui.activity.AntiRubbingNetActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.ElectricityDetectionActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.GarbageCleanupActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.NetworkAccelerationActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SignalDetectionActivity

// The home feature grid: each item opens its tool screen
class HomeFuncAdapter(private val activity: Activity, private val funcList: List<FuncBean>) :
    RecyclerView.Adapter<HomeFuncAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.func_icon)!!
        val title: TextView = view.findViewById(R.id.func_title)!!
        val description: TextView = view.findViewById(R.id.func_description)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_home_func, parent, false))

    /**
     * The count comes from the list given at construction; a later change to that list needs a
     * notify call to reach the grid.
     */
    override fun getItemCount(): Int = funcList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val func = funcList[position]
        holder.icon.setImageResource(func.iconRes)
        holder.title.text = func.title
        holder.description.text = func.description
        // The listener captures the func of this position, so a recycled holder gets a new
        // listener at each bind.
        holder.itemView.setOnClickListener { open(activity, func.type) }
    }

    companion object {
        // Opens the screen of a feature; phone speed first shows the risk popup, which leads to it
        @JvmStatic
        fun open(activity: Activity, type: FuncBean.Type) {
            // when is used as an expression without else, so every FuncBean.Type needs a branch; a
            // new type stops compilation until it is mapped here.
            val screen = when (type) {
                FuncBean.Type.safeCen -> AntiRubbingNetActivity::class.java
                FuncBean.Type.signalCheck -> SignalDetectionActivity::class.java
                FuncBean.Type.garbage -> GarbageCleanupActivity::class.java
                FuncBean.Type.phoneTemperature -> PhoneCoolsDownActivity::class.java
                FuncBean.Type.networkSpeed -> NetworkAccelerationActivity::class.java
                FuncBean.Type.safeCheck -> SecurityDetectionActivity::class.java
                FuncBean.Type.electricity -> ElectricityDetectionActivity::class.java
                FuncBean.Type.phoneSpeed -> {
                    RiskPopup(activity).show()
                    // Returning here skips startActivity, since this branch yields no screen
                    // class.
                    return
                }
            }
            activity.startActivity(Intent(activity, screen))
        }
    }
}
