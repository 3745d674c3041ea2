/*
 * Binds the layout wef_com_jalterel_daping_jqgabqb42_activity_mlcdti8, a LinearLayout root with a
 * single TextView inside. Either inflate overload creates the tree and calls bind, which looks up
 * the TextView by id and stores it with the root in final fields set by the constructor. bind is
 * also usable on a tree inflated somewhere else.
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

public final class WefComJalterelDapingJqgabqb42ActivityMlcdti8Binding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvTextJeirdw;

	private WefComJalterelDapingJqgabqb42ActivityMlcdti8Binding(@NonNull LinearLayout rootView,
			@NonNull
			TextView tvTextJeirdw) {
		this.rootView = rootView;
		this.tvTextJeirdw = tvTextJeirdw;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityMlcdti8Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityMlcdti8Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable
			ViewGroup parent, boolean attachToParent) {
		// The parent is used here for layout params only; attaching is done below when requested,
		// and then parent must not be null.
		View root = inflater.inflate(R.layout.wef_com_jalterel_daping_jqgabqb42_activity_mlcdti8, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WefComJalterelDapingJqgabqb42ActivityMlcdti8Binding bind(@NonNull View rootView) {
		// A missing child view breaks out of the block and ends in the exception below.
		int id;
		missingId: {
			id = R.id.tv_text_jeirdw;
			TextView tvTextJeirdw = ViewBindings.findChildViewById(rootView, id);
			if (tvTextJeirdw == null) {
				break missingId;
			}

			// The root view must be a LinearLayout, or this cast throws ClassCastException.
			return new WefComJalterelDapingJqgabqb42ActivityMlcdti8Binding((LinearLayout) rootView, tvTextJeirdw);
		}
		// The resource name of the missing id is appended so the message shows which view is
		// absent.
		String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
		throw new NullPointerException(missingId);
	}
}
