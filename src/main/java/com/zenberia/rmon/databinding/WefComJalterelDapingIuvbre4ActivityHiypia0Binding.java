/*
 * Pairs a LinearLayout root with the one TextView inside it, both set once in the private
 * constructor. The inflate overloads build the layout from its resource and call bind. bind
 * performs the id lookup and throws an exception naming the id when the TextView is missing.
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

public final class WefComJalterelDapingIuvbre4ActivityHiypia0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDbazah;

  private WefComJalterelDapingIuvbre4ActivityHiypia0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDbazah) {
    this.rootView = rootView;
    this.tvTextDbazah = tvTextDbazah;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityHiypia0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityHiypia0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToParent false regardless of the argument, letting parent
    // set layout parameters only. The root is then added once if requested, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_iuvbre4_activity_hiypia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingIuvbre4ActivityHiypia0Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, break leaves this block and control reaches the throw below.
    // The returned binding assumes the root view is a LinearLayout.
    missingId: {
      id = R.id.tv_text_dbazah;
      TextView tvTextDbazah = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDbazah == null) {
        break missingId;
      }

      return new WefComJalterelDapingIuvbre4ActivityHiypia0Binding((LinearLayout) rootView,
          tvTextDbazah);
    }
    // The id's resource name is added to the message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
