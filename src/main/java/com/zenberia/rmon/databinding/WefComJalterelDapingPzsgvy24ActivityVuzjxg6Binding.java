/*
 * Binds a layout with a LinearLayout root and exposes one TextView found by id. The one-argument
 * inflate forwards to the three-argument inflate, which inflates and passes the root to bind; bind
 * builds the instance or throws NullPointerException naming the missing id.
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

public final class WefComJalterelDapingPzsgvy24ActivityVuzjxg6Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final TextView tvTextHyywsw;
private WefComJalterelDapingPzsgvy24ActivityVuzjxg6Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextHyywsw) {
this.rootView = rootView;
this.tvTextHyywsw = tvTextHyywsw;
}
@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityVuzjxg6Binding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityVuzjxg6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Using false returns the inflated root rather than parent, while parent still provides layout
// parameters.
View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pzsgvy24_activity_vuzjxg6, parent, false);
// parent must be non-null whenever attachToParent is true, because addView is called on it.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityVuzjxg6Binding bind(@NonNull View rootView) {
int id;
// The break sends control past the return to the throw, with id set to the id that was not found.
missingId: {
id = R.id.tv_text_hyywsw;
TextView tvTextHyywsw = ViewBindings.findChildViewById(rootView, id);
if (tvTextHyywsw == null) {
break missingId;
}
// The root is cast to LinearLayout, so any other root type throws ClassCastException.
return new WefComJalterelDapingPzsgvy24ActivityVuzjxg6Binding((LinearLayout) rootView, tvTextHyywsw);
}
// The message joins the StringDecoder output with the resource name resolved from the missing id.
String missingId = StringDecoder.decode("", "")
.concat(rootView.getResources().getResourceName(id));
throw new NullPointerException(missingId);
}
}
