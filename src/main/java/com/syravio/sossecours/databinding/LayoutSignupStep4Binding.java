/*
 * Binds the views of the fourth signup layout (two phone entry fields plus text views and an
 * image) to typed final fields. inflate inflates the layout and passes its root to bind. bind
 * checks each required child in turn and throws naming the first missing id, so a returned
 * instance holds all of its references non-null.
 */
package com.syravio.sossecours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.sossecours.R;

public final class LayoutSignupStep4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutNom;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final EditText txtPhone1;

  @NonNull
  public final EditText txtPhone2;

  @NonNull
  public final TextView txtSousDescr;

  private LayoutSignupStep4Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayoutNom, @NonNull TextView txtDescr,
      @NonNull EditText txtPhone1, @NonNull EditText txtPhone2, @NonNull TextView txtSousDescr) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayoutNom = linearLayoutNom;
    this.txtDescr = txtDescr;
    this.txtPhone1 = txtPhone1;
    this.txtPhone2 = txtPhone2;
    this.txtSousDescr = txtSousDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.layout_signup_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupStep4Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is reused here instead of looked up, so its type must be LinearLayout.
      LinearLayout linearLayoutNom = (LinearLayout) rootView;

      id = R.id.txtDescr;
      TextView txtDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDescr == null) {
        break missingId;
      }

      id = R.id.txtPhone1;
      EditText txtPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone1 == null) {
        break missingId;
      }

      id = R.id.txtPhone2;
      EditText txtPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone2 == null) {
        break missingId;
      }

      id = R.id.txtSousDescr;
      TextView txtSousDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtSousDescr == null) {
        break missingId;
      }

      return new LayoutSignupStep4Binding((LinearLayout) rootView, imageView, linearLayoutNom,
          txtDescr, txtPhone1, txtPhone2, txtSousDescr);
    }
    // For instance, if txtPhone2 is absent, the lookups for imageView, txtDescr and txtPhone1 have
    // already passed. id is then R.id.txtPhone2, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
