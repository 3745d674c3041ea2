/*
 * Turns a layout with a LinearLayout root and one TextView into a typed binding object. inflate
 * reads the layout resource, adds the root to a parent when asked, and calls bind. bind looks the
 * TextView up by id and only then constructs the object; if the view is missing it throws a
 * NullPointerException that names the id.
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

public final class WefComJalterelDapingKeclpj9ActivityAydnxj9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextObazwv;

  private WefComJalterelDapingKeclpj9ActivityAydnxj9Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextObazwv) {
    this.rootView = rootView;
    this.tvTextObazwv = tvTextObazwv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityAydnxj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityAydnxj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_keclpj9_activity_aydnxj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKeclpj9ActivityAydnxj9Binding bind(@NonNull View rootView) {
    int id;
    // The label lets the null check exit to the error path; on success the method returns from
    // inside the block.
    missingId: {
      id = R.id.tv_text_obazwv;
      TextView tvTextObazwv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextObazwv == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded, so the constructor never receives a null TextView.
      return new WefComJalterelDapingKeclpj9ActivityAydnxj9Binding((LinearLayout) rootView,
          tvTextObazwv);
    }
    String missingId = StringDecoder.decode("","").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
