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

/**
 * A view binding class for its layout.
 */
public final class WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAmggpt;

  private WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAmggpt) {
    this.rootView = rootView;
    this.tvTextAmggpt = tvTextAmggpt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding} from {@link LayoutInflater}.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates an instance of {@link WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding} from {@link LayoutInflater} and ViewGroup parent.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_rxeqcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding} from view object.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below when the child view is missing.
    missingId: {
      id = R.id.tv_text_amggpt;
      TextView tvTextAmggpt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAmggpt == null) {
        break missingId;
      }

      return new WefComJalterelDapingBfjvldb29ActivityRxeqcb1Binding((LinearLayout) rootView, tvTextAmggpt);
    }
    String missingId = StringDecoder.decode("", "")
                                     .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
