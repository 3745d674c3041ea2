/*
 * Binds layout wef_com_jalterel_daping_dncktrb43_activity_xayybd3 to its LinearLayout root and its
 * single TextView. Each inflate overload delegates to bind, which looks the child up by id, casts
 * the root and builds the immutable holder, or throws NullPointerException naming the id it could
 * not find.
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

public final class WefComJalterelDapingDncktrb43ActivityXayybd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since bind only constructs the holder after the lookup of tv_text_vzghkv
   * returned a view.
   */
  @NonNull
  public final TextView tvTextVzghkv;

  private WefComJalterelDapingDncktrb43ActivityXayybd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextVzghkv) {
    this.rootView = rootView;
    this.tvTextVzghkv = tvTextVzghkv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityXayybd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityXayybd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach set to false; adding to the parent
    // is done explicitly next, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_dncktrb43_activity_xayybd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingDncktrb43ActivityXayybd3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vzghkv;
      TextView tvTextVzghkv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVzghkv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a LinearLayout.
      return new WefComJalterelDapingDncktrb43ActivityXayybd3Binding((LinearLayout) rootView,
          tvTextVzghkv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder.prefix result followed by the resource name of the id that
    // had no matching child.
    throw new NullPointerException(StringDecoder.prefix("", "").concat(missingId));
  }
}
