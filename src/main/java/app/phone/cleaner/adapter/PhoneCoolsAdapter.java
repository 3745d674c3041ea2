/*
 * Reuses ConsumptionAdapter's row binding unchanged and only hides each row's value view.
 */
package app.phone.cleaner.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import o0o0o0.ooo00o0.oo0o00o.adapter.ConsumptionAdapter;

// The apps that warm the phone, shown by the cool-down screen: the app list without its values
public class PhoneCoolsAdapter extends ConsumptionAdapter {
    public PhoneCoolsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base binding, so hiding the value view wins over any visibility the base
        // class set on it.
        holder.value.setVisibility(View.GONE);
    }
}
