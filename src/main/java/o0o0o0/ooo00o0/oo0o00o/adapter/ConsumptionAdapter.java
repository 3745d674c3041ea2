/*
 * A RecyclerView adapter that keeps its own copy of the entry list, and setAppInfoList replaces
 * that copy and redraws every row. Each row is inflated from a fixed layout. Binding sets the
 * icon, the label and a value text formatted from a string resource with the entry's randomValue.
 */
package o0o0o0.ooo00o0.oo0o00o.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberia.rmon.R;

import java.util.ArrayList;
import java.util.List;

import v4.AppEntry;

// The apps with their power use, shown by the electricity detection screen
public class ConsumptionAdapter extends RecyclerView.Adapter<ConsumptionAdapter.Holder> {
    private final Context context;
    /**
     * An owned copy, so changes to the caller's list after setAppInfoList are not shown until it
     * is called again.
     */
    private final List<AppEntry> appInfoList = new ArrayList<>();

    public ConsumptionAdapter(Context context) {
        this.context = context;
    }

    public void setAppInfoList(List<AppEntry> list) {
        // Cleared before adding so old and new rows never mix; an empty list leaves the screen
        // with no rows.
        appInfoList.clear();
        appInfoList.addAll(list);
        // A full refresh that rebinds every visible row, with no per-item animations.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppEntry entry = appInfoList.get(position);
        holder.icon.setImageDrawable(entry.icon);
        holder.label.setText(entry.label);
        // The resource is formatted with randomValue as its only argument.
        holder.value.setText(context.getString(R.string.wifitool_value, entry.randomValue));
    }

    @Override
    public int getItemCount() {
        return appInfoList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;
        public final TextView value;

        /**
         * The views are looked up once per holder, so binding does not repeat findViewById.
         */
        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.app_icon);
            label = view.findViewById(R.id.app_label);
            value = view.findViewById(R.id.app_value);
        }
    }
}
