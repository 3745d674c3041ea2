/*
 * Inflates or binds the wef_com_jalterel_daping_xtjqedc55_activity_iqpoib1 layout: both inflate
 * overloads end in bind, which searches the root for the one TextView by id and keeps it with the
 * root in a new instance. If the id is not found, bind throws instead of returning a partial
 * result.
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

public final class WefComJalterelDapingXtjqedc55ActivityIqpoib1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextVdejdh;

  private WefComJalterelDapingXtjqedc55ActivityIqpoib1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVdejdh) {
    this.rootView = rootView;
    this.tvTextVdejdh = tvTextVdejdh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityIqpoib1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityIqpoib1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; attaching is done by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xtjqedc55_activity_iqpoib1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityIqpoib1Binding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_vdejdh;
      TextView tvTextVdejdh = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVdejdh == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayout; otherwise ClassCastException.
      return new WefComJalterelDapingXtjqedc55ActivityIqpoib1Binding((LinearLayout) rootView,
          tvTextVdejdh);
    }
    // Yields a name such as com.zenberia.rmon:id/tv_text_vdejdh for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
