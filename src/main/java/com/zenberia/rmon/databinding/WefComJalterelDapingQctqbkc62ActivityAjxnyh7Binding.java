/*
 * Inflates one LinearLayout-rooted layout and holds typed references to the root and to the single
 * TextView inside it. Each inflate overload ends in bind, which looks the TextView up once by id
 * and wraps both views in an immutable holder. A missing child makes bind throw with the absent
 * id's name.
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

public final class WefComJalterelDapingQctqbkc62ActivityAjxnyh7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAthkat;

  private WefComJalterelDapingQctqbkc62ActivityAjxnyh7Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAthkat) {
    this.rootView = rootView;
    this.tvTextAthkat = tvTextAthkat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityAjxnyh7Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater returns the inflated root instead of the parent. The root is
   * added to parent only afterwards when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityAjxnyh7Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_qctqbkc62_activity_ajxnyh7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingQctqbkc62ActivityAjxnyh7Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_athkat;
      TextView tvTextAthkat = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAthkat == null) {
        // The break jumps past the return to the error path below, while id still holds the value
        // that was searched for.
        break missingId;
      }

      return new WefComJalterelDapingQctqbkc62ActivityAjxnyh7Binding((LinearLayout) rootView,
          tvTextAthkat);
    }
    // Turns the id into its full resource name, for example com.zenberia.rmon:id/tv_text_athkat,
    // so the exception reports which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
