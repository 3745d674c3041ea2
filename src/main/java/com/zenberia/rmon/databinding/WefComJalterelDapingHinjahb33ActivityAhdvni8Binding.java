/*
 * Binds the layout wef_com_jalterel_daping_hinjahb33_activity_ahdvni8 to typed fields for its
 * LinearLayout root and one TextView. Both inflate overloads inflate the layout without attaching
 * it, add it to parent when asked, and delegate to bind. bind resolves the TextView by id and
 * throws a NullPointerException naming the id if the lookup yields null.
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

public final class WefComJalterelDapingHinjahb33ActivityAhdvni8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWwldwz;

  private WefComJalterelDapingHinjahb33ActivityAhdvni8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWwldwz) {
    this.rootView = rootView;
    this.tvTextWwldwz = tvTextWwldwz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingHinjahb33ActivityAhdvni8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHinjahb33ActivityAhdvni8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below. A null parent with attachToParent true
    // fails at that call.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hinjahb33_activity_ahdvni8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHinjahb33ActivityAhdvni8Binding bind(@NonNull View rootView) {
    int id;
    // Success returns inside this labeled block; break reaches the exception code only when the
    // view is absent.
    missingId: {
      id = R.id.tv_text_wwldwz;
      TextView tvTextWwldwz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWwldwz == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout causes a ClassCastException
      // here.
      return new WefComJalterelDapingHinjahb33ActivityAhdvni8Binding((LinearLayout) rootView,
          tvTextWwldwz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
