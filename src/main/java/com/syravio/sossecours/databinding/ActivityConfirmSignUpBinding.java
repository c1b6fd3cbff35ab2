/*
 * Holds typed references to the nine views of the activity_confirm_sign_up layout under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which looks up each child by
 * id in a fixed order and stops at the first one absent, throwing with that view's resource name.
 * Every field of a returned binding is therefore a non-null view from the same tree.
 */
package com.syravio.sossecours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.sossecours.R;

public final class ActivityConfirmSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmCode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBackConf;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText txtCode;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtSousDescr;

  @NonNull
  public final TextView txtWait;

  @NonNull
  public final EditText txtmessage;

  private ActivityConfirmSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmCode, @NonNull ImageView imageView, @NonNull ImageView imgBackConf,
      @NonNull ProgressBar progressBar, @NonNull EditText txtCode, @NonNull TextView txtDescr,
      @NonNull TextView txtSousDescr, @NonNull TextView txtWait, @NonNull EditText txtmessage) {
    this.rootView = rootView;
    this.btnConfirmCode = btnConfirmCode;
    this.imageView = imageView;
    this.imgBackConf = imgBackConf;
    this.progressBar = progressBar;
    this.txtCode = txtCode;
    this.txtDescr = txtDescr;
    this.txtSousDescr = txtSousDescr;
    this.txtWait = txtWait;
    this.txtmessage = txtmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes cannot be resolved and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; adding to it is a
    // separate step, so the method can bind the root directly.
    View root = inflater.inflate(R.layout.activity_confirm_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.btnConfirmCode;
      Button btnConfirmCode = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmCode == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBackConf;
      ImageView imgBackConf = ViewBindings.findChildViewById(rootView, id);
      if (imgBackConf == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A view under this id that is not an EditText throws ClassCastException at this assignment
      // instead of returning null.
      id = R.id.txtCode;
      EditText txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtDescr;
      TextView txtDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDescr == null) {
        break missingId;
      }

      id = R.id.txtSousDescr;
      TextView txtSousDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtSousDescr == null) {
        break missingId;
      }

      id = R.id.txtWait;
      TextView txtWait = ViewBindings.findChildViewById(rootView, id);
      if (txtWait == null) {
        break missingId;
      }

      id = R.id.txtmessage;
      EditText txtmessage = ViewBindings.findChildViewById(rootView, id);
      if (txtmessage == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout; otherwise bind throws
      // ClassCastException after all nine lookups.
      return new ActivityConfirmSignUpBinding((LinearLayout) rootView, btnConfirmCode, imageView,
          imgBackConf, progressBar, txtCode, txtDescr, txtSousDescr, txtWait, txtmessage);
    }
    // Example: if txtWait is missing, the first seven checks pass, id holds R.id.txtWait, and the
    // exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
