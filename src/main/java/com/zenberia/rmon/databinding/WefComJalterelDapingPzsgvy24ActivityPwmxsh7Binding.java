/*
 * Exposes one TextView from a layout whose root is a LinearLayout. The one-argument inflate calls
 * the three-argument inflate, which inflates the layout and passes its root to bind; bind finds
 * the TextView by id and constructs the binding, or throws NullPointerException naming the missing
 * id.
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

public final class WefComJalterelDapingPzsgvy24ActivityPwmxsh7Binding implements ViewBinding {
@NonNull
private final LinearLayout rootView;
@NonNull
public final TextView tvTextFpkfpc;
private WefComJalterelDapingPzsgvy24ActivityPwmxsh7Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFpkfpc) {
this.rootView = rootView;
this.tvTextFpkfpc = tvTextFpkfpc;
}
@Override
@NonNull
public LinearLayout getRoot() {
return rootView;
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityPwmxsh7Binding inflate(@NonNull LayoutInflater inflater) {
return inflate(inflater, null, false);
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityPwmxsh7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Giving parent with false supplies layout parameters but returns the inflated root, which is what
// bind expects.
View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pzsgvy24_activity_pwmxsh7, parent, false);
// A true attachToParent needs a non-null parent, as addView is called on it.
if (attachToParent) {
parent.addView(root);
}
return bind(root);
}
@NonNull
public static WefComJalterelDapingPzsgvy24ActivityPwmxsh7Binding bind(@NonNull View rootView) {
int id;
// Failing the null check breaks out here, so control skips the return and reaches the throw with
// id set.
missingId: {
id = R.id.tv_text_fpkfpc;
TextView tvTextFpkfpc = ViewBindings.findChildViewById(rootView, id);
if (tvTextFpkfpc == null) {
break missingId;
}
// The root is cast to LinearLayout; a different root type throws ClassCastException.
return new WefComJalterelDapingPzsgvy24ActivityPwmxsh7Binding((LinearLayout) rootView, tvTextFpkfpc);
}
// getResourceName resolves the failed id, and the result is appended to the StringDecoder output
// as the exception message.
String missingId = StringDecoder.decode("", "")
.concat(rootView.getResources().getResourceName(id));
throw new NullPointerException(missingId);
}
}
