/*
 * Binds the sos_widget layout, a ConstraintLayout root holding one required image view, to typed
 * fields. inflate inflates the layout and calls bind. bind returns an instance only when the image
 * is found and otherwise throws with the missing id's resource name.
 */
package com.syravio.sossecours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.sossecours.R;

public final class SosWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView widgetsosdesactive;

  /**
   * Private so that instances exist only after bind has found the image.
   */
  private SosWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView widgetsosdesactive) {
    this.rootView = rootView;
    this.widgetsosdesactive = widgetsosdesactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SosWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SosWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; addView attaches it afterwards only when requested.
    View root = inflater.inflate(R.layout.sos_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SosWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widgetsosdesactive;
      ImageView widgetsosdesactive = ViewBindings.findChildViewById(rootView, id);
      if (widgetsosdesactive == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here.
      return new SosWidgetBinding((ConstraintLayout) rootView, widgetsosdesactive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
