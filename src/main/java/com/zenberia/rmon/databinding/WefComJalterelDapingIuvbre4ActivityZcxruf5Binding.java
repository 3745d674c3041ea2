/*
 * Binds the layout wef_com_jalterel_daping_iuvbre4_activity_zcxruf5, whose LinearLayout root holds
 * a single TextView. Each inflate overload inflates the tree and hands it to bind, which looks the
 * TextView up by id and stores it with the root in final fields. bind can also be given a tree
 * that was already inflated by other code.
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

public final class WefComJalterelDapingIuvbre4ActivityZcxruf5Binding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvTextCqhsql;

	private WefComJalterelDapingIuvbre4ActivityZcxruf5Binding(@NonNull LinearLayout rootView,
			@NonNull
			TextView tvTextCqhsql) {
		this.rootView = rootView;
		this.tvTextCqhsql = tvTextCqhsql;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static WefComJalterelDapingIuvbre4ActivityZcxruf5Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static WefComJalterelDapingIuvbre4ActivityZcxruf5Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable
			ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToParent false lets the parent shape the root's layout params
		// without adding it; the code below attaches it only on request, and then parent must not
		// be null.
		View root = inflater.inflate(R.layout.wef_com_jalterel_daping_iuvbre4_activity_zcxruf5, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static WefComJalterelDapingIuvbre4ActivityZcxruf5Binding bind(@NonNull View rootView) {
		// A missing child view breaks out of the block and ends in the exception below.
		int id;
		missingId: {
			id = R.id.tv_text_cqhsql;
			TextView tvTextCqhsql = ViewBindings.findChildViewById(rootView, id);
			if (tvTextCqhsql == null) {
				break missingId;
			}

			// The root is cast to LinearLayout, so binding a tree with another root type throws
			// ClassCastException.
			return new WefComJalterelDapingIuvbre4ActivityZcxruf5Binding((LinearLayout) rootView, tvTextCqhsql);
		}
		// The resource name of the missing id is appended to the message.
		String missingId = StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(id));
		throw new NullPointerException(missingId);
	}
}
