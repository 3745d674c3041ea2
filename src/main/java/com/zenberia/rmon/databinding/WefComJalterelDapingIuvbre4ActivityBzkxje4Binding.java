/*
 * Exposes an inflated layout through typed fields: the LinearLayout root and one TextView. inflate
 * creates the view tree and delegates to bind. bind looks the TextView up by id and either builds
 * the binding or throws with the missing id's resource name.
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

public final class WefComJalterelDapingIuvbre4ActivityBzkxje4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextQwlroc;

  private WefComJalterelDapingIuvbre4ActivityBzkxje4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextQwlroc) {
    this.rootView = rootView;
    this.tvTextQwlroc = tvTextQwlroc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityBzkxje4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityBzkxje4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so parent only provides layout parameters; attaching happens
    // in the next step. It happens only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_iuvbre4_activity_bzkxje4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityBzkxje4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps one success return inside and one failure path after it. A null
    // lookup breaks out; a root that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.tv_text_qwlroc;
      TextView tvTextQwlroc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextQwlroc == null) {
        break missingId;
      }

      return new WefComJalterelDapingIuvbre4ActivityBzkxje4Binding((LinearLayout) rootView,
          tvTextQwlroc);
    }
    // The message names the missing view through the resource name of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
