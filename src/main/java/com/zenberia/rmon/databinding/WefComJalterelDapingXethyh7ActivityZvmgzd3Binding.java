/*
 * Inflates or binds the wef_com_jalterel_daping_xethyh7_activity_zvmgzd3 layout: each inflate
 * overload hands the new tree to bind, which looks up the one TextView by id and stores it with
 * the root in a new instance. A missing TextView makes bind throw rather than return anything.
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

public final class WefComJalterelDapingXethyh7ActivityZvmgzd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZzlskq;

  private WefComJalterelDapingXethyh7ActivityZvmgzd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZzlskq) {
    this.rootView = rootView;
    this.tvTextZzlskq = tvTextZzlskq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityZvmgzd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityZvmgzd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes layout params, and the
    // explicit addView below attaches, needing a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xethyh7_activity_zvmgzd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXethyh7ActivityZvmgzd3Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_zzlskq;
      TextView tvTextZzlskq = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZzlskq == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new WefComJalterelDapingXethyh7ActivityZvmgzd3Binding((LinearLayout) rootView,
          tvTextZzlskq);
    }
    // Yields a name like com.zenberia.rmon:id/tv_text_zzlskq for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
