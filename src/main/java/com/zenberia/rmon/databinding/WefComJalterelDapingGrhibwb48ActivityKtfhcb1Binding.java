/*
 * Binds the layout wef_com_jalterel_daping_grhibwb48_activity_ktfhcb1 to typed fields: a
 * LinearLayout root and one TextView. Both inflate overloads inflate the layout without attaching
 * it, optionally add the result to parent, and then pass it to bind. bind finds the TextView by
 * id, or throws a NullPointerException naming that id if it is missing.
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

public final class WefComJalterelDapingGrhibwb48ActivityKtfhcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKttwfl;

  private WefComJalterelDapingGrhibwb48ActivityKtfhcb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextKttwfl) {
    this.rootView = rootView;
    this.tvTextKttwfl = tvTextKttwfl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityKtfhcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityKtfhcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here defers attaching to the explicit addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_grhibwb48_activity_ktfhcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityKtfhcb1Binding bind(@NonNull View rootView) {
    int id;
    // The success path returns from inside this labeled block, so the code after the block runs
    // only when break is taken because the view is missing.
    missingId: {
      id = R.id.tv_text_kttwfl;
      TextView tvTextKttwfl = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKttwfl == null) {
        break missingId;
      }

      return new WefComJalterelDapingGrhibwb48ActivityKtfhcb1Binding((LinearLayout) rootView,
          tvTextKttwfl);
    }
    // The exception message is StringDecoder's output followed by the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
