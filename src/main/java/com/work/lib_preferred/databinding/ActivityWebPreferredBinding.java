/*
 * Binds the web screen layout, whose root is a LinearLayout, to its one required WebView. inflate
 * builds the tree and passes it to bind. bind finds the WebView by id and either returns the
 * binding or throws, naming the missing id. Callers may also call bind directly on a tree they
 * already have.
 */
package com.work.lib_preferred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;
import app.res.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebPreferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webUrl;

  private ActivityWebPreferredBinding(@NonNull LinearLayout rootView, @NonNull WebView webUrl) {
    this.rootView = rootView;
    this.webUrl = webUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done separately, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.activity_web_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPreferredBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means webUrl was not found.
    missingId: {
      id = R.id.webUrl;
      WebView webUrl = ViewBindings.findChildViewById(rootView, id);
      if (webUrl == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityWebPreferredBinding((LinearLayout) rootView, webUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
