/*
 * Holds an inflated layout with a LinearLayout root and one TextView found by id. The
 * three-argument inflate does the inflation that the one-argument form delegates to, then bind
 * resolves the TextView and calls the private constructor, throwing NullPointerException if the id
 * is not present.
 */
package com.zenberia.rmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberia.rmon.R;

import util2.StringDecoder;

public final class WefComJalterelDapingPzsgvy24ActivityPjhhoj9Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final TextView tvTextYmhrsw;
private WefComJalterelDapingPzsgvy24ActivityPjhhoj9Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextYmhrsw) {
this.rootView = rootView;
this.tvTextYmhrsw = tvTextYmhrsw;
}
@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityPjhhoj9Binding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityPjhhoj9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// false keeps the return value as the inflated root, not parent, while parent still supplies
// layout parameters.
View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pzsgvy24_activity_pjhhoj9, parent, false);
// Attaching requires a non-null parent, since addView is called on it.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityPjhhoj9Binding bind(@NonNull View rootView) {
int id;
// If the lookup fails, the break leaves this block before the return, with id naming what was
// missing.
missingId: {
id = R.id.tv_text_ymhrsw;
TextView tvTextYmhrsw = ViewBindings.findChildViewById(rootView, id);
if (tvTextYmhrsw == null) {
break missingId;
}
// The cast succeeds only if the layout's root is a LinearLayout.
return new WefComJalterelDapingPzsgvy24ActivityPjhhoj9Binding((LinearLayout) rootView, tvTextYmhrsw);
}
// The error message is the StringDecoder result concatenated with the resource name of the id that
// failed the lookup.
String missingId = StringDecoder.decode("", "")
.concat(rootView.getResources().getResourceName(id));
throw new NullPointerException(missingId);
}
}
