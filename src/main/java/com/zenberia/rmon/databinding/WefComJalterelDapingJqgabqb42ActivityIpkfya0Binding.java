/*
 * Binds the layout wef_com_jalterel_daping_jqgabqb42_activity_ipkfya0, a LinearLayout root that
 * holds one TextView. Both inflate overloads inflate the layout and pass the result to bind, which
 * locates the TextView by id and keeps it together with the root in final fields. bind can be
 * called directly on an already inflated tree as well.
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

public final class WefComJalterelDapingJqgabqb42ActivityIpkfya0Binding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvTextOaeqoj;

	private WefComJalterelDapingJqgabqb42ActivityIpkfya0Binding(@NonNull LinearLayout rootView,
			@NonNull
			TextView tvTextOaeqoj) {
		this.rootView = rootView;
		this.tvTextOaeqoj = tvTextOaeqoj;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityIpkfya0Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityIpkfya0Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable
			ViewGroup parent, boolean attachToParent) {
		// Passing the parent with false sizes the root's layout params for it without adding it;
		// the root is added below only when asked, which then requires a non-null parent.
		View root = inflater.inflate(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_ipkfya0, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityIpkfya0Binding bind(@NonNull View rootView) {
		// A missing child view breaks out of the block and ends in the exception below.
		int id;
		missingId: {
			id = R.id.tv_text_oaeqoj;
			TextView tvTextOaeqoj = ViewBindings.findChildViewById(rootView, id);
			if (tvTextOaeqoj == null) {
				break missingId;
			}

			// A root view that is not a LinearLayout makes this cast throw ClassCastException.
			return new WefComJalterelDapingJqgabqb42ActivityIpkfya0Binding((LinearLayout) rootView, tvTextOaeqoj);
		}
		// The message names the resource of the id that had no view.
		String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
		throw new NullPointerException(missingId);
	}
}
