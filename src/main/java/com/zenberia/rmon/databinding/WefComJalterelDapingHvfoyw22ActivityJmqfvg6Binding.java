/*
 * Connects one layout's LinearLayout root and its TextView to typed fields. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves the TextView by its id and then
 * returns a new binding, or throws a NullPointerException when the view is missing, with the id's
 * resource name in the message.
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

public final class WefComJalterelDapingHvfoyw22ActivityJmqfvg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIjujvc;

  private WefComJalterelDapingHvfoyw22ActivityJmqfvg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIjujvc) {
    this.rootView = rootView;
    this.tvTextIjujvc = tvTextIjujvc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attach false, so the new root is returned detached from any hierarchy.
   */
  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityJmqfvg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityJmqfvg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root used by bind; addView
    // afterwards attaches it only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hvfoyw22_activity_jmqfvg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHvfoyw22ActivityJmqfvg6Binding bind(@NonNull View rootView) {
    // A missing child view breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.tv_text_ijujvc;
      // Searches rootView's descendants for the id; an absent view gives null and triggers the
      // break.
      TextView tvTextIjujvc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIjujvc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new WefComJalterelDapingHvfoyw22ActivityJmqfvg6Binding((LinearLayout) rootView,
          tvTextIjujvc);
    }
    // Fetches the resource name of the unresolved id so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "")
        .concat(missingId));
  }
}
