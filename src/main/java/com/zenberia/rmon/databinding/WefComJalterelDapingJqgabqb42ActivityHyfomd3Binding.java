/*
 * Binds the layout wef_com_jalterel_daping_jqgabqb42_activity_hyfomd3, made of a LinearLayout root
 * with one TextView. Inflation in either inflate overload ends in bind, which searches the tree
 * for the TextView by id and wraps it with the root in final fields. bind also accepts a tree
 * produced by other code, as long as its root is a LinearLayout.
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

public final class WefComJalterelDapingJqgabqb42ActivityHyfomd3Binding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvTextOrsmzh;

	private WefComJalterelDapingJqgabqb42ActivityHyfomd3Binding(@NonNull LinearLayout rootView,
			@NonNull
			TextView tvTextOrsmzh) {
		this.rootView = rootView;
		this.tvTextOrsmzh = tvTextOrsmzh;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityHyfomd3Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityHyfomd3Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable
			ViewGroup parent, boolean attachToParent) {
		// The parent is given for layout params only; attaching is a separate step below, which
		// needs parent to be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_hyfomd3, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityHyfomd3Binding bind(@NonNull View rootView) {
		// A missing child view breaks out of the block and ends in the exception below.
		int id;
		missingId: {
			id = R.id.tv_text_orsmzh;
			TextView tvTextOrsmzh = ViewBindings.findChildViewById(rootView, id);
			if (tvTextOrsmzh == null) {
				break missingId;
			}

			// This cast throws ClassCastException when the root view is anything other than a
			// LinearLayout.
			return new WefComJalterelDapingJqgabqb42ActivityHyfomd3Binding((LinearLayout) rootView, tvTextOrsmzh);
		}
		// The missing view's resource name, read from the root's resources, forms the end of the
		// message.
		String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
		throw new NullPointerException(missingId);
	}
}
