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
public final class WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXpnvmf;

  private WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXpnvmf) {
    this.rootView = rootView;
    this.tvTextXpnvmf = tvTextXpnvmf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding} from {@link LayoutInflater}.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates an instance of {@link WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding} from {@link LayoutInflater} and ViewGroup parent.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = layoutInflater.inflate(R.layout.wef_com_jalterel_daping_bfjvldb29_activity_armcyd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding} from view object.
   */
  @NonNull
  public static WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding bind(@NonNull View rootView) {
    int id;
    // Breaks out to the error below when the child view is missing.
    missingId: {
      id = R.id.tv_text_xpnvmf;
      TextView tvTextXpnvmf = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXpnvmf == null) {
        break missingId;
      }

      return new WefComJalterelDapingBfjvldb29ActivityArmcyd3Binding((LinearLayout) rootView, tvTextXpnvmf);
    }
    String missingId = StringDecoder.decode("", "")
                                     .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
