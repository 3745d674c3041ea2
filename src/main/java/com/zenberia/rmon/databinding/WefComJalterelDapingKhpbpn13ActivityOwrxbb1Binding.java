/*
 * Holds the inflated view tree of one layout whose root is a LinearLayout with a single TextView,
 * giving typed access to both. Each inflate overload builds the tree and passes it to bind. bind
 * looks the TextView up by id and either returns a binding or throws with the missing id's
 * resource name. Once built, both references are final, so a binding stays tied to the view tree
 * it was made from.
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

public final class WefComJalterelDapingKhpbpn13ActivityOwrxbb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tv_text_vhfmok inside rootView during bind, so it is never null once a binding
   * exists.
   */
  @NonNull
  public final TextView tvTextVhfmok;

  private WefComJalterelDapingKhpbpn13ActivityOwrxbb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVhfmok) {
    this.rootView = rootView;
    this.tvTextVhfmok = tvTextVhfmok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout parameters on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static WefComJalterelDapingKhpbpn13ActivityOwrxbb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false and then added by hand, so parent still
   * supplies layout parameters. parent must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static WefComJalterelDapingKhpbpn13ActivityOwrxbb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_khpbpn13_activity_owrxbb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingKhpbpn13ActivityOwrxbb1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the shared error
    // path after it.
    missingId: {
      id = R.id.tv_text_vhfmok;
      TextView tvTextVhfmok = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVhfmok == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new WefComJalterelDapingKhpbpn13ActivityOwrxbb1Binding((LinearLayout) rootView,
          tvTextVhfmok);
    }
    // The message ends with the full resource name of the id that was not found, which points
    // straight at the faulty layout.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(resourceName));
  }
}
