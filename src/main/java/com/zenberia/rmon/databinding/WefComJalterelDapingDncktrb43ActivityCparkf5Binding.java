/*
 * Turns its layout resource into an object holding the LinearLayout root and one TextView. The
 * one-argument inflate passes a null parent and no attaching, the three-argument inflate builds
 * the tree, and bind finds the child by id. A missing child ends in a NullPointerException that
 * names the id, so a caller never receives a half-filled object.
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

public final class WefComJalterelDapingDncktrb43ActivityCparkf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZpzmts;

  private WefComJalterelDapingDncktrb43ActivityCparkf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZpzmts) {
    this.rootView = rootView;
    this.tvTextZpzmts = tvTextZpzmts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityCparkf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityCparkf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that attaching happens below, only when asked, and the
    // root is never added twice.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_dncktrb43_activity_cparkf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityCparkf5Binding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_zpzmts;
      TextView tvTextZpzmts = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZpzmts == null) {
        break missingId;
      }

      // The root is handed over as is: bind does not inflate anything, so it also works on a tree
      // some other code inflated, as long as its root is a LinearLayout.
      return new WefComJalterelDapingDncktrb43ActivityCparkf5Binding((LinearLayout) rootView,
          tvTextZpzmts);
    }
    // This line is reached only through the break, while id still holds the looked-up value, so
    // the message ends with the full package, type and entry name of the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
