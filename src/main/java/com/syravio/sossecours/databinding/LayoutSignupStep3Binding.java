/*
 * Binds the views of the third signup layout to typed final fields so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by id and stops at the first one that is absent, throwing with that
 * id's resource name. A returned instance therefore holds non-null references to all of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syravio.sossecours.R;

public final class LayoutSignupStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutNom;

  @NonNull
  public final TextInputEditText txtAdress;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextInputEditText txtJob;

  @NonNull
  public final TextInputLayout txtLayoutAdress;

  @NonNull
  public final TextInputLayout txtLayoutJob;

  @NonNull
  public final TextInputLayout txtLayoutVilleAdress;

  @NonNull
  public final TextInputEditText txtvilleAdress;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutSignupStep3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayoutNom, @NonNull TextInputEditText txtAdress,
      @NonNull TextView txtDescr, @NonNull TextInputEditText txtJob,
      @NonNull TextInputLayout txtLayoutAdress, @NonNull TextInputLayout txtLayoutJob,
      @NonNull TextInputLayout txtLayoutVilleAdress, @NonNull TextInputEditText txtvilleAdress) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayoutNom = linearLayoutNom;
    this.txtAdress = txtAdress;
    this.txtDescr = txtDescr;
    this.txtJob = txtJob;
    this.txtLayoutAdress = txtLayoutAdress;
    this.txtLayoutJob = txtLayoutJob;
    this.txtLayoutVilleAdress = txtLayoutVilleAdress;
    this.txtvilleAdress = txtvilleAdress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignupStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignupStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when it is requested, then adds the root by hand; the
    // parent is still passed so layout parameters come from it. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_signup_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignupStep3Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as linearLayoutNom, so the cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout linearLayoutNom = (LinearLayout) rootView;

      id = R.id.txtAdress;
      TextInputEditText txtAdress = ViewBindings.findChildViewById(rootView, id);
      if (txtAdress == null) {
        break missingId;
      }

      id = R.id.txtDescr;
      TextView txtDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDescr == null) {
        break missingId;
      }

      id = R.id.txtJob;
      TextInputEditText txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txtLayoutAdress;
      TextInputLayout txtLayoutAdress = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutAdress == null) {
        break missingId;
      }

      id = R.id.txtLayoutJob;
      TextInputLayout txtLayoutJob = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutJob == null) {
        break missingId;
      }

      id = R.id.txtLayoutVilleAdress;
      TextInputLayout txtLayoutVilleAdress = ViewBindings.findChildViewById(rootView, id);
      if (txtLayoutVilleAdress == null) {
        break missingId;
      }

      id = R.id.txtvilleAdress;
      TextInputEditText txtvilleAdress = ViewBindings.findChildViewById(rootView, id);
      if (txtvilleAdress == null) {
        break missingId;
      }

      return new LayoutSignupStep3Binding((LinearLayout) rootView, imageView, linearLayoutNom,
          txtAdress, txtDescr, txtJob, txtLayoutAdress, txtLayoutJob, txtLayoutVilleAdress,
          txtvilleAdress);
    }
    // Reached only when a lookup returned null. For example, a missing txtJob leaves id at
    // R.id.txtJob, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
