/*
 * Binds a layout of a LinearLayout root and one TextView. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind; bind resolves the TextView by id and returns the
 * binding or throws, naming the resource it could not find.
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

public final class WefComJalterelDapingMukryd3ActivityDjrfrg6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is public so callers set text directly; it is non-null once bind returns.
   */
  @NonNull
  public final TextView tvTextUarqgs;

  private WefComJalterelDapingMukryd3ActivityDjrfrg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUarqgs) {
    this.rootView = rootView;
    this.tvTextUarqgs = tvTextUarqgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityDjrfrg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityDjrfrg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but not attaching makes the inflater apply parent-fitting layout params;
    // attaching happens only through addView when requested.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_mukryd3_activity_djrfrg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingMukryd3ActivityDjrfrg6Binding bind(@NonNull View rootView) {
    // A missing child view leaves the block and ends in the exception below.
    int id;
    missingId: {
      id = R.id.tv_text_uarqgs;
      // The search is by id only, so a view of another type under this id would fail the TextView
      // assignment rather than return null.
      TextView tvTextUarqgs = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUarqgs == null) {
        break missingId;
      }

      return new WefComJalterelDapingMukryd3ActivityDjrfrg6Binding((LinearLayout) rootView,
          tvTextUarqgs);
    }
    // Only the failure path gets here, and id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.build("", "").concat(missingId));
  }
}
