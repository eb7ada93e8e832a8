/*
 * Binds the views of the activity_integral_bonus layout, whose root is a LinearLayout, to typed
 * public fields. Both inflate overloads end in bind, which looks up fifteen children one after
 * another. It constructs the binding only if every lookup returns a view, so no field of a built
 * instance is null. The fields mix framework, AndroidX and library types, including a Banner, a
 * RecyclerView, a LinearLayoutCompat and three AppCompatTextViews; each must match the class the
 * layout actually inflates. The first missing child aborts binding with a NullPointerException
 * naming its id.
 */
package com.telsano.kuaijianzhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.weltevia.kuaijianzhi.R;

public final class ActivityIntegralBonusBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field aliases it here, so the root is reached only through
   * getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llBonusDoubleCard;

  @NonNull
  public final LinearLayoutCompat llBonusEndTime;

  @NonNull
  public final LinearLayout llIntegralRecord;

  @NonNull
  public final RecyclerView rvIntegralBonusTask;

  @NonNull
  public final TextView tSignTitle;

  @NonNull
  public final TextView tvAddScore;

  @NonNull
  public final TextView tvBonusEndTime;

  @NonNull
  public final TextView tvCanGetBonus;

  @NonNull
  public final TextView tvMyBonus;

  /**
   * Declared as AppCompatTextView rather than TextView, so callers get that class directly; if
   * this id resolved to a plain TextView, bind would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPopIntegralBonusTimeHour;

  @NonNull
  public final AppCompatTextView tvPopIntegralBonusTimeM;

  @NonNull
  public final AppCompatTextView tvPopIntegralBonusTimeS;

  @NonNull
  public final TextView tvRightBonusExplain;

  @NonNull
  public final TextView tvTodayBonus;

  /**
   * Only bind calls this, and only after all fifteen lookups succeed; the constructor stores
   * references without checking them.
   */
  private ActivityIntegralBonusBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llBonusDoubleCard, @NonNull LinearLayoutCompat llBonusEndTime,
      @NonNull LinearLayout llIntegralRecord, @NonNull RecyclerView rvIntegralBonusTask,
      @NonNull TextView tSignTitle, @NonNull TextView tvAddScore, @NonNull TextView tvBonusEndTime,
      @NonNull TextView tvCanGetBonus, @NonNull TextView tvMyBonus,
      @NonNull AppCompatTextView tvPopIntegralBonusTimeHour,
      @NonNull AppCompatTextView tvPopIntegralBonusTimeM,
      @NonNull AppCompatTextView tvPopIntegralBonusTimeS,
      @NonNull TextView tvRightBonusExplain, @NonNull TextView tvTodayBonus) {
    this.rootView = rootView;
    this.banner = banner;
    this.llBonusDoubleCard = llBonusDoubleCard;
    this.llBonusEndTime = llBonusEndTime;
    this.llIntegralRecord = llIntegralRecord;
    this.rvIntegralBonusTask = rvIntegralBonusTask;
    this.tSignTitle = tSignTitle;
    this.tvAddScore = tvAddScore;
    this.tvBonusEndTime = tvBonusEndTime;
    this.tvCanGetBonus = tvCanGetBonus;
    this.tvMyBonus = tvMyBonus;
    this.tvPopIntegralBonusTimeHour = tvPopIntegralBonusTimeHour;
    this.tvPopIntegralBonusTimeM = tvPopIntegralBonusTimeM;
    this.tvPopIntegralBonusTimeS = tvPopIntegralBonusTimeS;
    this.tvRightBonusExplain = tvRightBonusExplain;
    this.tvTodayBonus = tvTodayBonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for LayoutParams but attachToRoot false, so the inflater returns the
   * layout's own root. Attaching happens afterward via addView, which requires a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityIntegralBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integral_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_integral_bonus. findChildViewById is generic, so each
   * assignment below casts its result to the declared type. A view found under the right id but of
   * another class throws ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public static ActivityIntegralBonusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id left at the lookup that came back null.
    missingId: {
      // Lookup order fixes which id is blamed: if banner and tvTodayBonus were both absent, the
      // message names banner, since the first null stops the sequence.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llBonusDoubleCard;
      LinearLayout llBonusDoubleCard = ViewBindings.findChildViewById(rootView, id);
      if (llBonusDoubleCard == null) {
        break missingId;
      }

      id = R.id.llBonusEndTime;
      LinearLayoutCompat llBonusEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llBonusEndTime == null) {
        break missingId;
      }

      id = R.id.llIntegralRecord;
      LinearLayout llIntegralRecord = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralRecord == null) {
        break missingId;
      }

      id = R.id.rvIntegralBonusTask;
      RecyclerView rvIntegralBonusTask = ViewBindings.findChildViewById(rootView, id);
      if (rvIntegralBonusTask == null) {
        break missingId;
      }

      id = R.id.tSignTitle;
      TextView tSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tSignTitle == null) {
        break missingId;
      }

      id = R.id.tvAddScore;
      TextView tvAddScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddScore == null) {
        break missingId;
      }

      id = R.id.tvBonusEndTime;
      TextView tvBonusEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusEndTime == null) {
        break missingId;
      }

      id = R.id.tvCanGetBonus;
      TextView tvCanGetBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGetBonus == null) {
        break missingId;
      }

      id = R.id.tvMyBonus;
      TextView tvMyBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBonus == null) {
        break missingId;
      }

      id = R.id.tvPopIntegralBonusTimeHour;
      AppCompatTextView tvPopIntegralBonusTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvPopIntegralBonusTimeHour == null) {
        break missingId;
      }

      id = R.id.tvPopIntegralBonusTimeM;
      AppCompatTextView tvPopIntegralBonusTimeM = ViewBindings.findChildViewById(rootView, id);
      if (tvPopIntegralBonusTimeM == null) {
        break missingId;
      }

      id = R.id.tvPopIntegralBonusTimeS;
      AppCompatTextView tvPopIntegralBonusTimeS = ViewBindings.findChildViewById(rootView, id);
      if (tvPopIntegralBonusTimeS == null) {
        break missingId;
      }

      id = R.id.tvRightBonusExplain;
      TextView tvRightBonusExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBonusExplain == null) {
        break missingId;
      }

      id = R.id.tvTodayBonus;
      TextView tvTodayBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayBonus == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all children are found, so a root that is
      // not a LinearLayout surfaces as ClassCastException rather than as a missing view.
      return new ActivityIntegralBonusBinding((LinearLayout) rootView, banner, llBonusDoubleCard,
          llBonusEndTime, llIntegralRecord, rvIntegralBonusTask, tSignTitle, tvAddScore,
          tvBonusEndTime, tvCanGetBonus, tvMyBonus, tvPopIntegralBonusTimeHour,
          tvPopIntegralBonusTimeM, tvPopIntegralBonusTimeS, tvRightBonusExplain, tvTodayBonus);
    }
    // id still holds the failed lookup; getResourceName gives its readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
