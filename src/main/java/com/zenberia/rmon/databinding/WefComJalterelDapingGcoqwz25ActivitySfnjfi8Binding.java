/*
 * Binds a layout that has a LinearLayout root and a single TextView child, exposing both as typed
 * fields. inflate creates the views and passes the root to bind, which looks the TextView up by id
 * and returns a binding or throws when it is absent.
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

public final class WefComJalterelDapingGcoqwz25ActivitySfnjfi8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNkapsp;

  private WefComJalterelDapingGcoqwz25ActivitySfnjfi8Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNkapsp) {
    this.rootView = rootView;
    this.tvTextNkapsp = tvTextNkapsp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivitySfnjfi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivitySfnjfi8Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, because attachToRoot is false and
    // the attachToParent flag decides attaching.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_gcoqwz25_activity_sfnjfi8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingGcoqwz25ActivitySfnjfi8Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id left set to the id that
    // was not found.
    missingId: {
      id = R.id.tv_text_nkapsp;
      TextView tvTextNkapsp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNkapsp == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root view is a LinearLayout.
      return new WefComJalterelDapingGcoqwz25ActivitySfnjfi8Binding((LinearLayout) rootView,
          tvTextNkapsp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text joins the StringDecoder.decode result with the resource name of the
    // absent id.
    throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
  }
}
