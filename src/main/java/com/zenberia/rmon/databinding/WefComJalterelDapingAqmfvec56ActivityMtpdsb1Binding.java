/*
 * Wraps an inflated layout's LinearLayout root and its single TextView in typed fields. Inflation
 * builds the tree and hands it to bind, which locates the TextView by id and throws with the
 * missing resource name when the lookup returns null.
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

public final class WefComJalterelDapingAqmfvec56ActivityMtpdsb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJbgnla;

  private WefComJalterelDapingAqmfvec56ActivityMtpdsb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJbgnla) {
    this.rootView = rootView;
    this.tvTextJbgnla = tvTextJbgnla;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityMtpdsb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityMtpdsb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for the root. The actual attach is
    // handled by the flag check below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_aqmfvec56_activity_mtpdsb1, parent, false);
    // Callers setting the flag must pass a non-null parent, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingAqmfvec56ActivityMtpdsb1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_text_jbgnla;
      TextView tvTextJbgnla = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJbgnla == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WefComJalterelDapingAqmfvec56ActivityMtpdsb1Binding((LinearLayout) rootView,
          tvTextJbgnla);
    }
    // This line runs only after the break, so id is still the id whose child view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
