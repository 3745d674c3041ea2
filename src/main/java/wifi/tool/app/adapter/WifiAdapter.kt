/*
 * Lists scanned networks from WifiItem entries: each row shows the SSID and either a connected
 * label, when the SSID matches currentSsid, or the formatted signal level. A click passes the
 * network's level and capabilities to SecurityDetectionActivity as extras under the keys that
 * class declares.
 */
package wifi.tool.app.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wifi.WifiItem
import com.zenberia.rmon.R
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity

// The nearby Wi-Fi list: the connected network is marked; a click opens its security detection
class WifiAdapter(private val activity: Activity?, private val wifiList: List<WifiItem>, private val currentSsid: String?) :
    RecyclerView.Adapter<WifiAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.wifi_name)!!
        val state: TextView = view.findViewById(R.id.wifi_state)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wifi, parent, false))

    override fun getItemCount(): Int = wifiList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val wifi = wifiList[position]
        // String lookups use the row's own context, so binding works even when activity is null.
        val context = holder.itemView.context
        holder.name.text = wifi.ssid
        // TextUtils.equals is null-safe and treats two nulls as equal, so with no current SSID a
        // network whose ssid is null is also shown as connected.
        holder.state.text = if (TextUtils.equals(currentSsid, wifi.ssid)) {
            context.getString(R.string.wifitool_connected)
        } else {
            // wifitool_level is a format string; the level is substituted as its first argument.
            context.getString(R.string.wifitool_level, wifi.level)
        }
        holder.itemView.setOnClickListener {
            // With activity null, the view's context builds the intent and starts the screen
            // instead.
            val intent = Intent(activity ?: context, SecurityDetectionActivity::class.java)
            intent.putExtra(SecurityDetectionActivity.SIGNAL_STRENGTH, wifi.level)
            intent.putExtra(SecurityDetectionActivity.CAPABILITIES, wifi.capabilities)
            (activity ?: context).startActivity(intent)
        }
    }
}
