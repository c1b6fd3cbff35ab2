/*
 * Holds typed references to the three views of the activity_chose layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and calls bind, which checks Splanimage, btngologin
 * and btngosignup in that order and throws a NullPointerException naming the first one missing, so
 * callers get either a full binding or an exception.
 */
package com.syravio.sossecours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syravio.sossecours.R;

public final class ActivityChoseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Splanimage;

  @NonNull
  public final Button btngologin;

  @NonNull
  public final Button btngosignup;

  private ActivityChoseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView Splanimage,
      @NonNull Button btngologin, @NonNull Button btngosignup) {
    this.rootView = rootView;
    this.Splanimage = Splanimage;
    this.btngologin = btngologin;
    this.btngosignup = btngosignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here; when attachToParent is set, the root is added by hand afterwards,
    // so bind always receives the layout root, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_chose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup; a break skips the return, and the code after the block
    // reads that id to name the missing view.
    missingId: {
      id = R.id.Splanimage;
      ImageView Splanimage = ViewBindings.findChildViewById(rootView, id);
      if (Splanimage == null) {
        break missingId;
      }

      id = R.id.btngologin;
      Button btngologin = ViewBindings.findChildViewById(rootView, id);
      if (btngologin == null) {
        break missingId;
      }

      id = R.id.btngosignup;
      Button btngosignup = ViewBindings.findChildViewById(rootView, id);
      if (btngosignup == null) {
        break missingId;
      }

      return new ActivityChoseBinding((ConstraintLayout) rootView, Splanimage, btngologin,
          btngosignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
