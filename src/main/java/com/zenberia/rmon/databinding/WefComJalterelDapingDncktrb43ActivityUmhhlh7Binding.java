/*
 * Wraps one layout in an object that holds its LinearLayout root and its one TextView. inflate
 * covers building the tree and, if asked, adding it to a parent. bind covers checking that the
 * child exists and building the object. Instances cannot be made any other way because the
 * constructor is private, and the failure cases are decided entirely inside bind.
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

public final class WefComJalterelDapingDncktrb43ActivityUmhhlh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is non-null for every instance, because bind throws rather than construct an object
   * without this child.
   */
  @NonNull
  public final TextView tvTextYdonrn;

  private WefComJalterelDapingDncktrb43ActivityUmhhlh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYdonrn) {
    this.rootView = rootView;
    this.tvTextYdonrn = tvTextYdonrn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityUmhhlh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityUmhhlh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_dncktrb43_activity_umhhlh7, parent, false);
    if (attachToParent) {
      // This addView call happens after inflation with attachToRoot false. It is the only place
      // the root is attached, so it is added exactly once when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityUmhhlh7Binding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and throws with its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_ydonrn;
      // Finding the view does not depend on the root's type. The LinearLayout cast is applied only
      // afterwards, when the object is built.
      TextView tvTextYdonrn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYdonrn == null) {
        break missingId;
      }

      return new WefComJalterelDapingDncktrb43ActivityUmhhlh7Binding((LinearLayout) rootView,
          tvTextYdonrn);
    }
    // getResourceName can itself throw if the id cannot be resolved by these Resources. In that
    // case the NullPointerException below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
