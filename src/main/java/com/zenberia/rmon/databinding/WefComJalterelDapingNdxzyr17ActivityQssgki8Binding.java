/*
 * Wraps an inflated layout whose root is a LinearLayout holding a single TextView, exposing both
 * as typed fields. Each inflate overload creates the view tree and hands it to bind. bind looks
 * the TextView up by id and either builds the binding or throws NullPointerException when the view
 * is missing.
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

public final class WefComJalterelDapingNdxzyr17ActivityQssgki8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDmsnnp;

  private WefComJalterelDapingNdxzyr17ActivityQssgki8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDmsnnp) {
    this.rootView = rootView;
    this.tvTextDmsnnp = tvTextDmsnnp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityQssgki8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityQssgki8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to resolve layout params because attach is false here.
    // Adding the root to the parent happens separately in the branch below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_qssgki8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityQssgki8Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, the break leaves this labeled block, so the return is skipped
    // and control falls through to the throw.
    missingId: {
      id = R.id.tv_text_dmsnnp;
      TextView tvTextDmsnnp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDmsnnp == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout, otherwise ClassCastException is
      // raised here.
      return new WefComJalterelDapingNdxzyr17ActivityQssgki8Binding((LinearLayout) rootView,
          tvTextDmsnnp);
    }
    // Resolves the missing id to its full resource name so that the exception message ends with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
