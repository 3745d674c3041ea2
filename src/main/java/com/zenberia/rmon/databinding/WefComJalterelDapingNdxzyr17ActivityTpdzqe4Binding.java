/*
 * Provides typed handles on an inflated layout made of a LinearLayout root and one TextView. The
 * inflate overloads produce the tree, and both finish in bind. bind searches the root for the
 * TextView's id and returns a new binding, or throws NullPointerException when no matching view
 * exists.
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

public final class WefComJalterelDapingNdxzyr17ActivityTpdzqe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZdjgpe;

  private WefComJalterelDapingNdxzyr17ActivityTpdzqe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZdjgpe) {
    this.rootView = rootView;
    this.tvTextZdjgpe = tvTextZdjgpe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityTpdzqe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityTpdzqe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach lets the parent shape the layout params without adding the view.
    // The addView call below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_ndxzyr17_activity_tpdzqe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingNdxzyr17ActivityTpdzqe4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the null case a single exit: breaking out jumps past the return to
    // the throw below.
    missingId: {
      id = R.id.tv_text_zdjgpe;
      TextView tvTextZdjgpe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZdjgpe == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other view type throws ClassCastException.
      return new WefComJalterelDapingNdxzyr17ActivityTpdzqe4Binding((LinearLayout) rootView,
          tvTextZdjgpe);
    }
    // The id whose lookup failed becomes its full resource name, appended to the message of the
    // thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
