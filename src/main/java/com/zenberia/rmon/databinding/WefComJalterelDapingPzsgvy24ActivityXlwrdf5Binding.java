/*
 * Binds one layout, whose root must be a LinearLayout, to the single TextView inside it. Both
 * inflate overloads end in bind, and bind can also take a view that is already inflated. bind
 * looks up the TextView and, if the layout lacks it, throws a NullPointerException naming the
 * absent id.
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

public final class WefComJalterelDapingPzsgvy24ActivityXlwrdf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only by the constructor, which bind reaches only after the lookup has found this
   * view, so it is never null on a live binding.
   */
  @NonNull
  public final TextView tvTextQhmrpf;

  private WefComJalterelDapingPzsgvy24ActivityXlwrdf5Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextQhmrpf) {
    this.rootView = rootView;
    this.tvTextQhmrpf = tvTextQhmrpf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingPzsgvy24ActivityXlwrdf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingPzsgvy24ActivityXlwrdf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is forced off here and done by addView just below when requested.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_pzsgvy24_activity_xlwrdf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingPzsgvy24ActivityXlwrdf5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_qhmrpf;
      TextView tvTextQhmrpf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQhmrpf == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new WefComJalterelDapingPzsgvy24ActivityXlwrdf5Binding((LinearLayout) rootView,
          tvTextQhmrpf);
    }
    // Turns the numeric id back into its resource name, which is appended to the exception message
    // to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
