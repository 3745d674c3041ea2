/*
 * Gives typed access to a layout whose root is a LinearLayout holding one TextView. Whether the
 * views come from inflate or from an existing tree passed to bind, bind does the single lookup by
 * the TextView's id and builds the instance through the private constructor; a missing view stops
 * it with a NullPointerException naming the id, so no binding is ever made without the text view.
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

public final class WefComJalterelDapingKebgufc57ActivityOnszfa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextTwewwa;

  private WefComJalterelDapingKebgufc57ActivityOnszfa0Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextTwewwa) {
    this.rootView = rootView;
    this.tvTextTwewwa = tvTextTwewwa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityOnszfa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityOnszfa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to addView, so bind receives
    // the inflated layout itself.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_kebgufc57_activity_onszfa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKebgufc57ActivityOnszfa0Binding bind(
      @NonNull View rootView) {
    // Falls through to the exception with the resource name of the missing view.
    int id;
    missingId: {
      id = R.id.tv_text_twewwa;
      TextView tvTextTwewwa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTwewwa == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new WefComJalterelDapingKebgufc57ActivityOnszfa0Binding((LinearLayout) rootView,
          tvTextTwewwa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
