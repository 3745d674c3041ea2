/*
 * Wraps a layout whose root is a LinearLayout holding one TextView and exposes both as fields.
 * Inflating goes through bind, which looks the TextView up by id and refuses to build a binding
 * without it, so callers never receive a partly filled object.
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

public final class WefComJalterelDapingXtjqedc55ActivityOyeyke4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once by the private constructor from the view bind found.
   */
  @NonNull
  public final TextView tvTextBwpttv;

  private WefComJalterelDapingXtjqedc55ActivityOyeyke4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBwpttv) {
    this.rootView = rootView;
    this.tvTextBwpttv = tvTextBwpttv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityOyeyke4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, no parent is attached and none is used to fit the
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityOyeyke4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than the parent. addView below does
    // the attaching only when asked, and that step needs a real parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_xtjqedc55_activity_oyeyke4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingXtjqedc55ActivityOyeyke4Binding bind(@NonNull View rootView) {
    TextView textView;
    int id = R.id.tv_text_bwpttv;
    textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The decoded prefix is joined with the resource name of the id, so the exception names the
      // view that was not found.
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    return new WefComJalterelDapingXtjqedc55ActivityOyeyke4Binding((LinearLayout) rootView,
        textView);
    }
  }
