/*
 * Binds the toast layout's views so callers get typed references to its icon, its text and the
 * root LinearLayout. Both inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind looks up each required child by id and throws if one is missing. The root view
 * serves as both rootView and toasticLayout.
 */
package com.renvonex.toastic.databinding;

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

import com.renvonex.toastic.R;

public final class ToasticLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toasticIcon;

  @NonNull
  public final LinearLayout toasticLayout;

  @NonNull
  public final TextView toasticText;

  private ToasticLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView toasticIcon,
      @NonNull LinearLayout toasticLayout, @NonNull TextView toasticText) {
    this.rootView = rootView;
    this.toasticIcon = toasticIcon;
    this.toasticLayout = toasticLayout;
    this.toasticText = toasticText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToasticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToasticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toastic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToasticLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.toastic_icon;
      ImageView toasticIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toasticIcon == null) {
        break missingId;
      }

      // The root view itself is the toastic layout, so it is cast rather than looked up.
      LinearLayout toasticLayout = (LinearLayout) rootView;

      id = R.id.toastic_text;
      TextView toasticText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toasticText == null) {
        break missingId;
      }

      return new ToasticLayoutBinding((LinearLayout) rootView, toasticIcon, toasticLayout,
          toasticText);
    }
    // Turns the numeric id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
