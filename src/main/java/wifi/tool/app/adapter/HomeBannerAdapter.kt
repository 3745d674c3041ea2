/*
 * Feeds the Banner library one page per BannerBean: onCreateHolder inflates the page layout,
 * Holder looks up its four views once, and onBindView fills them and wires the click. Clicks go
 * through HomeFuncAdapter.open, so a banner page and a grid item of the same type lead to the same
 * place.
 */
package wifi.tool.app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.content.bean.BannerBean
import com.youth.banner.adapter.BannerAdapter
import com.zenberia.rmon.R

// The home banner: one page a feature, in its selected style; a click opens the feature
class HomeBannerAdapter(private val activity: Activity, bannerList: List<BannerBean>) :
    BannerAdapter<BannerBean, HomeBannerAdapter.Holder>(bannerList) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout that lacks one of these ids fail when the holder is created, not
         * later at bind time.
         */
        val icon: ImageView = view.findViewById(R.id.banner_icon)!!
        val title: TextView = view.findViewById(R.id.banner_title)!!
        val subtitle: TextView = view.findViewById(R.id.banner_subtitle)!!
        val description: TextView = view.findViewById(R.id.banner_description)!!
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_home_banner, parent, false))

    override fun onBindView(holder: Holder, data: BannerBean, position: Int, size: Int) {
        // normalStyle is used whenever selectedStyle is null.
        val style = data.selectedStyle ?: data.normalStyle
        holder.icon.setImageResource(style.iconRes)
        holder.title.text = style.title
        holder.subtitle.text = style.subtitle
        holder.description.text = style.description
        holder.itemView.setOnClickListener { HomeFuncAdapter.open(activity, data.type) }
    }
}
