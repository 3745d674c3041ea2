/*
 * Binds the layout wef_com_jalterel_daping_grhibwb48_activity_scyuwf5 to a LinearLayout root and a
 * single TextView field. Both inflate overloads inflate the layout detached, optionally add it to
 * parent, and delegate to bind. bind locates the TextView by id and throws a NullPointerException
 * with the id's resource name if the TextView cannot be found.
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

public final class WefComJalterelDapingGrhibwb48ActivityScyuwf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIlxyod;

  private WefComJalterelDapingGrhibwb48ActivityScyuwf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIlxyod) {
    this.rootView = rootView;
    this.tvTextIlxyod = tvTextIlxyod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityScyuwf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityScyuwf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view; addView below does that
    // instead. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_grhibwb48_activity_scyuwf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGrhibwb48ActivityScyuwf5Binding bind(@NonNull View rootView) {
    int id;
    // The code after this labeled block runs only when break is taken on a missing view, because
    // success returns inside the block.
    missingId: {
      id = R.id.tv_text_ilxyod;
      TextView tvTextIlxyod = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIlxyod == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the root handed to bind is not a
      // LinearLayout.
      return new WefComJalterelDapingGrhibwb48ActivityScyuwf5Binding((LinearLayout) rootView,
          tvTextIlxyod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
