/*
 * Binds the browser-image layout's check box, title bar, custom view pager and return button to
 * typed fields. The inflate methods inflate the layout detached and call bind. bind looks up those
 * four children by id and casts them. The root LinearLayout is stored twice, as the private root
 * and as the public imageBrowserView field. A missing child stops bind with a NullPointerException
 * naming its id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.widget.ImgBrowserViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBrowserFileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxFileImage;

  @NonNull
  public final RelativeLayout chooseFileTitle;

  /**
   * The same object as the root view; bind assigns it directly and does not look it up.
   */
  @NonNull
  public final LinearLayout imageBrowserView;

  /**
   * Must be an ImgBrowserViewPager in the layout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImgBrowserViewPager imgBrowserViewpager;

  @NonNull
  public final ImageButton returnBtn;

  private ActivityBrowserFileImageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxFileImage, @NonNull RelativeLayout chooseFileTitle,
      @NonNull LinearLayout imageBrowserView, @NonNull ImgBrowserViewPager imgBrowserViewpager,
      @NonNull ImageButton returnBtn) {
    this.rootView = rootView;
    this.checkboxFileImage = checkboxFileImage;
    this.chooseFileTitle = chooseFileTitle;
    this.imageBrowserView = imageBrowserView;
    this.imgBrowserViewpager = imgBrowserViewpager;
    this.returnBtn = returnBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserFileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserFileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives parent-aware layout params while still
    // returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_browser_file_image, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserFileImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here to reach the throw, so the constructor never receives a null
    // child.
    missingId: {
      id = R.id.checkbox_file_image;
      CheckBox checkboxFileImage = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxFileImage == null) {
        break missingId;
      }

      id = R.id.choose_file_title;
      RelativeLayout chooseFileTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseFileTitle == null) {
        break missingId;
      }

      // The root layout itself is the image browser view.
      LinearLayout imageBrowserView = (LinearLayout) rootView;

      // findChildViewById searches only below the root, so a view that is the root itself cannot
      // be found this way; that is why imageBrowserView is taken straight from rootView above.
      id = R.id.img_browser_viewpager;
      ImgBrowserViewPager imgBrowserViewpager = (ImgBrowserViewPager) ViewBindings.findChildViewById(rootView, id);
      if (imgBrowserViewpager == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageButton returnBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as imageBrowserView.
      return new ActivityBrowserFileImageBinding((LinearLayout) rootView, checkboxFileImage,
          chooseFileTitle, imageBrowserView, imgBrowserViewpager, returnBtn);
    }
    // id is the last one assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
