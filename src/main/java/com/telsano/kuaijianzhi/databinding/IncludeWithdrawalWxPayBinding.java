/*
 * Binds the include_withdrawal_wx_pay layout. It finds a button, an EditText, a circular avatar
 * image (CircleImageView from the hdodenhof library) and a TextView by id, and treats the
 * LinearLayout root as llWithdrawalWxPay. inflate builds the tree and calls bind. bind does the
 * four lookups in field order and throws a NullPointerException naming the first id it cannot
 * find. The constructor runs only when every lookup succeeds.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeWithdrawalWxPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton butChangeWXBind;

  @NonNull
  public final EditText editWxRealName;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout llWithdrawalWxPay;

  @NonNull
  public final TextView tvWxPayName;

  private IncludeWithdrawalWxPayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton butChangeWXBind, @NonNull EditText editWxRealName,
      @NonNull CircleImageView ivUserIcon, @NonNull LinearLayout llWithdrawalWxPay,
      @NonNull TextView tvWxPayName) {
    this.rootView = rootView;
    this.butChangeWXBind = butChangeWXBind;
    this.editWxRealName = editWxRealName;
    this.ivUserIcon = ivUserIcon;
    this.llWithdrawalWxPay = llWithdrawalWxPay;
    this.tvWxPayName = tvWxPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWithdrawalWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWithdrawalWxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that when asked, so parent has to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.include_withdrawal_wx_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWithdrawalWxPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order butChangeWXBind, editWxRealName, iv_user_icon, tvWxPayName. If both
    // the image and the name label are missing, the message reports iv_user_icon, because the
    // search stops there.
    missingId: {
      id = R.id.butChangeWXBind;
      AppCompatButton butChangeWXBind = ViewBindings.findChildViewById(rootView, id);
      if (butChangeWXBind == null) {
        break missingId;
      }

      id = R.id.editWxRealName;
      EditText editWxRealName = ViewBindings.findChildViewById(rootView, id);
      if (editWxRealName == null) {
        break missingId;
      }

      // The layout id here is iv_user_icon, in underscore form, while the field is ivUserIcon.
      // Searching the layout or the id table must use the underscore name.
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // Assigning the root leaves id unchanged, and this step can never break. A later miss
      // therefore still reports tvWxPayName's own id, which is set just below.
      LinearLayout llWithdrawalWxPay = (LinearLayout) rootView;

      id = R.id.tvWxPayName;
      TextView tvWxPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; after that cast the binding holds the same object
      // both as rootView and as llWithdrawalWxPay.
      return new IncludeWithdrawalWxPayBinding((LinearLayout) rootView, butChangeWXBind,
          editWxRealName, ivUserIcon, llWithdrawalWxPay, tvWxPayName);
    }
    // The numeric id is resolved to its resource name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
