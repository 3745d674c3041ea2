/*
 * Holds a LinearLayout root and its one TextView as typed fields. The inflate methods create the
 * view and pass it to bind, which resolves the TextView by id and throws if it is missing, so a
 * half-built binding never reaches callers.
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

public final class WefComJalterelDapingZunsyic60ActivityNfccrf5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, since bind rejects layouts without this view.
   */
  @NonNull
  public final TextView tvTextZfohyp;

  private WefComJalterelDapingZunsyic60ActivityNfccrf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZfohyp) {
    this.rootView = rootView;
    this.tvTextZfohyp = tvTextZfohyp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityNfccrf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityNfccrf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the layout root that bind casts and stores. A caller
    // asking to attach must pass a non-null parent, because addView runs on it.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_zunsyic60_activity_nfccrf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityNfccrf5Binding bind(@NonNull View rootView) {
    TextView textView;
    int id = R.id.tv_text_zfohyp;
    textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      // The message names the missing view through the id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    // If the root is not a LinearLayout, this cast throws ClassCastException.
    return new WefComJalterelDapingZunsyic60ActivityNfccrf5Binding((LinearLayout) rootView,
        textView);
    }
  }
