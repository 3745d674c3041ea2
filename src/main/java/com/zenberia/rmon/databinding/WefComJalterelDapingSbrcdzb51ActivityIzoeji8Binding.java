/*
 * Gives typed access to a layout with a LinearLayout root that holds the TextView tv_text_ehhgoo.
 * inflate builds the tree, attaches it if asked, and passes it to bind; bind can also wrap a tree
 * inflated elsewhere. bind throws unless the child lookup succeeds and the root is a LinearLayout.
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

public final class WefComJalterelDapingSbrcdzb51ActivityIzoeji8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final so callers read the TextView directly; it is set only in the constructor,
   * after bind has found it.
   */
  @NonNull
  public final TextView tvTextEhhgoo;

  private WefComJalterelDapingSbrcdzb51ActivityIzoeji8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEhhgoo) {
    this.rootView = rootView;
    this.tvTextEhhgoo = tvTextEhhgoo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityIzoeji8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityIzoeji8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_sbrcdzb51_activity_izoeji8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingSbrcdzb51ActivityIzoeji8Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so the failure path after the labelled block can report this
      // id.
      id = R.id.tv_text_ehhgoo;
      TextView tvTextEhhgoo = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEhhgoo == null) {
        break missingId;
      }

      // Reached only when the child was found; the cast of rootView throws ClassCastException if
      // the root is not a LinearLayout.
      return new WefComJalterelDapingSbrcdzb51ActivityIzoeji8Binding((LinearLayout) rootView, tvTextEhhgoo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decodeByte("", "").concat(missingId));
  }
}
