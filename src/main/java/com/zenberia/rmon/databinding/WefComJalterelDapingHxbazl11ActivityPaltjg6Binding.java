/*
 * Exposes a LinearLayout root and its TextView child as fields of one object, so the child is
 * looked up once. inflate produces the tree and routes it to bind. bind validates that the child
 * exists and only then calls the private constructor, leaving no partly filled binding.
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

public final class WefComJalterelDapingHxbazl11ActivityPaltjg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNowevz;

  private WefComJalterelDapingHxbazl11ActivityPaltjg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNowevz) {
    this.rootView = rootView;
    this.tvTextNowevz = tvTextNowevz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityPaltjg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityPaltjg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, since a non-null parent is used only for layout params.
    // Attaching is handled by the addView below.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_hxbazl11_activity_paltjg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingHxbazl11ActivityPaltjg6Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the code breaks out of this block, keeping id for the error message.
    missingId: {
      id = R.id.tv_text_nowevz;
      TextView tvTextNowevz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNowevz == null) {
        break missingId;
      }

      // A non-LinearLayout root would fail this cast with ClassCastException.
      return new WefComJalterelDapingHxbazl11ActivityPaltjg6Binding((LinearLayout) rootView,
          tvTextNowevz);
    }
    // The missing view's resource name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "")
              .concat(missingId));
  }
}
