/*
 * Binds the layout wef_com_jalterel_daping_grhibwb48_activity_kwmhmj9 to a LinearLayout root and a
 * single TextView field. Either inflate overload inflates the layout detached, adds it to parent
 * only on request, and then delegates to bind. bind resolves the TextView by id and throws a
 * NullPointerException carrying the id's resource name when the lookup fails.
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

public final class WefComJalterelDapingGrhibwb48ActivityKwmhmj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextMauphu;

  private WefComJalterelDapingGrhibwb48ActivityKwmhmj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextMauphu) {
    this.rootView = rootView;
    this.tvTextMauphu = tvTextMauphu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityKwmhmj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityKwmhmj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets addView below do the attaching. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_grhibwb48_activity_kwmhmj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityKwmhmj9Binding bind(@NonNull View rootView) {
    int id;
    // Only a failed lookup leaves this labeled block, through break. A found view returns the
    // binding directly.
    missingId: {
      id = R.id.tv_text_mauphu;
      TextView tvTextMauphu = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMauphu == null) {
        break missingId;
      }

      return new WefComJalterelDapingGrhibwb48ActivityKwmhmj9Binding((LinearLayout) rootView,
          tvTextMauphu);
    }
    // Turns the numeric id back into its resource name and appends it to the StringDecoder output
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
