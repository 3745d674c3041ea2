/*
 * Inflates one layout whose root is a LinearLayout and holds typed references to the root and its
 * one TextView. Each inflate overload hands the inflated root to bind, which finds the TextView
 * once by id and builds the immutable holder. An absent child makes bind throw, and the exception
 * names the missing id.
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

public final class WefComJalterelDapingQctqbkc62ActivityGowtff5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSbvzdo;

  private WefComJalterelDapingQctqbkc62ActivityGowtff5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSbvzdo) {
    this.rootView = rootView;
    this.tvTextSbvzdo = tvTextSbvzdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityGowtff5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because false is passed to the inflater, it returns the layout root rather than the parent.
   * The root is attached afterwards only when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityGowtff5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_gowtff5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityGowtff5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_sbvzdo;
      TextView tvTextSbvzdo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSbvzdo == null) {
        // The break skips the return and falls through to the throw, with id left at the value
        // that was looked up.
        break missingId;
      }

      return new WefComJalterelDapingQctqbkc62ActivityGowtff5Binding((LinearLayout) rootView,
          tvTextSbvzdo);
    }
    // Maps the id to its full resource name, for example com.zenberia.rmon:id/tv_text_sbvzdo, so
    // the failure shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
