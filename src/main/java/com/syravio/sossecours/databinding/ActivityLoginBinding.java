/*
 * Holds typed references to nine views of the activity_login layout, rooted in a ConstraintLayout.
 * inflate produces the tree and bind resolves each view by id, throwing a NullPointerException
 * that names the first one absent. Two fields take names that differ from their ids: btnTelegrame
 * is found under btn_telegrame and btnWhatsapp under btn_whatsapp.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syravio.sossecours.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so whatever view the layout uses under btnConnection must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnConnection;

  @NonNull
  public final ImageView btnTelegrame;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final TextView btngotsingup;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The wrapper and its inner TextInputEditText are bound separately; in the Material library,
   * error and hint text are set on the wrapper, while the entered text is read from the inner
   * field.
   */
  @NonNull
  public final TextInputLayout txtLayoutName;

  @NonNull
  public final TextInputLayout txtLayoutPhone;

  @NonNull
  public final TextInputEditText txtName;

  @NonNull
  public final TextInputEditText txtPhone;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConnection,
      @NonNull ImageView btnTelegrame, @NonNull ImageView btnWhatsapp,
      @NonNull TextView btngotsingup, @NonNull LinearLayout linearLayout2,
      @NonNull TextInputLayout txtLayoutName, @NonNull TextInputLayout txtLayoutPhone,
      @NonNull TextInputEditText txtName, @NonNull TextInputEditText txtPhone) {
    this.rootView = rootView;
    this.btnConnection = btnConnection;
    this.btnTelegrame = btnTelegrame;
    this.btnWhatsapp = btnWhatsapp;
    this.btngotsingup = btngotsingup;
    this.linearLayout2 = linearLayout2;
    this.txtLayoutName = txtLayoutName;
    this.txtLayoutPhone = txtLayoutPhone;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout_* attributes are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // The root is added only after inflating, and this branch dereferences parent, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup and breaks on null; a successful pass returns
    // inside the block, so the exception code below runs only for a missing view.
    missingId: {
      id = R.id.btnConnection;
      TextView btnConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnConnection == null) {
        break missingId;
      }

      // Looked up by the underscored id btn_telegrame, though the field is btnTelegrame;
      // btn_whatsapp below follows the same pattern.
      id = R.id.btn_telegrame;
      ImageView btnTelegrame = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegrame == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btngotsingup;
      TextView btngotsingup = ViewBindings.findChildViewById(rootView, id);
      if (btngotsingup == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.txtLayoutName;
      TextInputLayout txtLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutName == null) {
        break missingId;
      }

      id = R.id.txtLayoutPhone;
      TextInputLayout txtLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutPhone == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextInputEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnConnection, btnTelegrame,
          btnWhatsapp, btngotsingup, linearLayout2, txtLayoutName, txtLayoutPhone, txtName,
          txtPhone);
    }
    // Example: with txtLayoutPhone absent, the first six checks pass and the message reads
    // "Missing required view with ID: " followed by that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
