/*
 * Shows each DeviceItem as one row whose only text is the item's label. ArrayAdapter holds the
 * items, and getView binds them one position at a time.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.dorlarex.touping.databinding.ItemDeviceBinding
import daldavo.DeviceItem

/**
 * Lists the renderers found by the device search, one item_device row each.
 */
class DeviceAdapter(context: Context) : ArrayAdapter<DeviceItem>(context, 0) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is bound again instead of inflated. With attachToRoot false, the ListView
        // itself adds the new row.
        val binding = convertView?.let { ItemDeviceBinding.bind(it) }
            ?: ItemDeviceBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.listviewItemLineOne.text = getItem(position)?.getLabel()
        return binding.root
    }
}
