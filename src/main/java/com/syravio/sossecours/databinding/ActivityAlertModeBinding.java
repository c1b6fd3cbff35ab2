/*
 * Holds typed, non-null references to the views of the activity_alert_mode layout. Either inflate
 * method builds the view tree and hands its root to bind, which looks up every required child by
 * id and throws if one is absent, so a returned binding never holds a null view. The root must be
 * a ConstraintLayout, and it serves both as getRoot() and as the drawerLayout field.
 */
package com.syravio.sossecours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syravio.sossecours.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public final class ActivityAlertModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnAlertOff;

  @NonNull
  public final ImageView btnPhoneCall;

  @NonNull
  public final ImageView btnShowDialogMsg;

  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutBottomMenu;

  @NonNull
  public final LinearLayout llactionbar;

  @NonNull
  public final LinearLayout lltitre;

  @NonNull
  public final PulsatorLayout pulsator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtInfoAlert;

  /**
   * Private: instances come only from bind, after each view has been found.
   */
  private ActivityAlertModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnAlertOff,
      @NonNull ImageView btnPhoneCall, @NonNull ImageView btnShowDialogMsg,
      @NonNull ConstraintLayout drawerLayout, @NonNull LinearLayout layoutBottomMenu,
      @NonNull LinearLayout llactionbar, @NonNull LinearLayout lltitre,
      @NonNull PulsatorLayout pulsator, @NonNull TextView title, @NonNull TextView txtInfoAlert) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAlertOff = btnAlertOff;
    this.btnPhoneCall = btnPhoneCall;
    this.btnShowDialogMsg = btnShowDialogMsg;
    this.drawerLayout = drawerLayout;
    this.layoutBottomMenu = layoutBottomMenu;
    this.llactionbar = llactionbar;
    this.lltitre = lltitre;
    this.pulsator = pulsator;
    this.title = title;
    this.txtInfoAlert = txtInfoAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes in the XML have no parent to resolve against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters and the call returns the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_alert_mode, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: every lookup writes id before searching, so a break leaves id naming the
    // first absent view, and the statements after the block run only on such a miss.
    missingId: {
      id = R.id.animationView;
      // Searches the tree under rootView for this id and yields null when the layout has no such
      // view.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnAlertOff;
      ImageView btnAlertOff = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertOff == null) {
        break missingId;
      }

      id = R.id.btnPhoneCall;
      ImageView btnPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCall == null) {
        break missingId;
      }

      id = R.id.btnShowDialogMsg;
      ImageView btnShowDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDialogMsg == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so this step has no missing-id check, and a root
      // of another type fails with ClassCastException.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.layoutBottomMenu;
      LinearLayout layoutBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomMenu == null) {
        break missingId;
      }

      id = R.id.llactionbar;
      LinearLayout llactionbar = ViewBindings.findChildViewById(rootView, id);
      if (llactionbar == null) {
        break missingId;
      }

      id = R.id.lltitre;
      LinearLayout lltitre = ViewBindings.findChildViewById(rootView, id);
      if (lltitre == null) {
        break missingId;
      }

      id = R.id.pulsator;
      PulsatorLayout pulsator = ViewBindings.findChildViewById(rootView, id);
      if (pulsator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtInfoAlert;
      TextView txtInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoAlert == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityAlertModeBinding((ConstraintLayout) rootView, animationView, btnAlertOff,
          btnPhoneCall, btnShowDialogMsg, drawerLayout, layoutBottomMenu, llactionbar, lltitre,
          pulsator, title, txtInfoAlert);
    }
    // Example: if pulsator is absent, the checks for animationView through lltitre pass, id is
    // left at R.id.pulsator, and the message ends with that id's full resource name in
    // package:id/pulsator form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
