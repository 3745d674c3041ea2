/*
 * Gives typed access to an inflated layout with a LinearLayout root and one TextView. Inflation
 * runs through the three-argument inflate, then bind finds the TextView by id and builds the
 * binding through the private constructor, throwing NullPointerException if the view is absent.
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

public final class WefComJalterelDapingPzsgvy24ActivityUpcdga0Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final TextView tvTextLvbbha;
private WefComJalterelDapingPzsgvy24ActivityUpcdga0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextLvbbha) {
this.rootView = rootView;
this.tvTextLvbbha = tvTextLvbbha;
}
@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityUpcdga0Binding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityUpcdga0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// With false, inflate returns the new root instead of parent, and parent contributes only layout
// parameters.
View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pzsgvy24_activity_upcdga0, parent, false);
// A null parent with attachToParent set to true would fail here, since addView is called on it.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityUpcdga0Binding bind(@NonNull View rootView) {
int id;
// If the TextView is missing, the break exits before the return and leaves id for the message
// below.
missingId: {
id = R.id.tv_text_lvbbha;
TextView tvTextLvbbha = ViewBindings.findChildViewById(rootView, id);
if (tvTextLvbbha == null) {
break missingId;
}
// The layout root must be a LinearLayout for this cast to succeed.
return new WefComJalterelDapingPzsgvy24ActivityUpcdga0Binding((LinearLayout) rootView, tvTextLvbbha);
}
// The StringDecoder result is joined with the failing id's resource name to build the exception
// text.
String missingId = StringDecoder.decode("", "")
.concat(rootView.getResources().getResourceName(id));
throw new NullPointerException(missingId);
}
}
