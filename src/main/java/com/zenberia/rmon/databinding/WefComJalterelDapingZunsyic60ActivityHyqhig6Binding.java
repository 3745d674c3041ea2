/*
 * Wraps one layout, a LinearLayout root with a single TextView, behind typed fields. Creation runs
 * through bind, which resolves the TextView by id and throws if it is absent, so code holding a
 * binding can use both views without null checks.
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

public final class WefComJalterelDapingZunsyic60ActivityHyqhig6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind's lookup and non-null afterwards.
   */
  @NonNull
  public final TextView tvTextZzcgin;

  private WefComJalterelDapingZunsyic60ActivityHyqhig6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZzcgin) {
    this.rootView = rootView;
    this.tvTextZzcgin = tvTextZzcgin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityHyqhig6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view detached and without a parent to fit its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityHyqhig6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root that bind casts. Attaching
    // happens only through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.wef_com_jalterel_daping_zunsyic60_activity_hyqhig6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WefComJalterelDapingZunsyic60ActivityHyqhig6Binding bind(@NonNull View rootView) {
    TextView tvTextZzcgin;
    int id = R.id.tv_text_zzcgin;
    tvTextZzcgin = ViewBindings.findChildViewById(rootView, id);
    if (tvTextZzcgin == null) {
      // The resource name of the id explains which view was missing in the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }

    return new WefComJalterelDapingZunsyic60ActivityHyqhig6Binding((LinearLayout) rootView,
        tvTextZzcgin);
    }
  }
