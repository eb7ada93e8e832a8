/*
 * Connects the fragment's view fields to the widgets in its inflated layout, then lets them be
 * released later. The constructor looks up each field's widget in the given root view by its
 * resource id and stores it in the fragment. unbind() sets those same 33 fields back to null. Call
 * the constructor once the layout exists, and call unbind() at most once after that, because a
 * second call throws.
 */
package com.telsano.kuaijianzhi.activity.upper_shelf;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevia.kuaijianzhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever keeps this object decides when the fragment's
 * view references are dropped.
 */
public class UpperShelfMineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while its bindings are live and is null once they are cleared; unbind()
     * uses that null as its marker for "already cleared".
     */
    public UpperShelfMineFragment target;

    /**
     * The source view must contain every id listed below. Butter Knife's findRequiredViewAsType
     * throws when an id is missing or the view has a different type, and uses the quoted field
     * description in the message. If it throws partway through, the fields assigned before that
     * point stay set.
     */
    public UpperShelfMineFragment_ViewBinding(UpperShelfMineFragment target, View source) {
        this.target = target;

        // The avatar has to be a CircleImageView in the layout; a plain ImageView under this id
        // would fail the type check.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
        target.llPublishTask = Utils.findRequiredViewAsType(source, R.id.ll_publish_task, "field 'llPublishTask'", LinearLayout.class);
        target.tvMyFollow = Utils.findRequiredViewAsType(source, R.id.tvMyFollow, "field 'tvMyFollow'", TextView.class);
        target.llMeAbout = Utils.findRequiredViewAsType(source, R.id.llMeAbout, "field 'llMeAbout'", LinearLayout.class);
        target.llMeCharge = Utils.findRequiredViewAsType(source, R.id.llMeCharge, "field 'llMeCharge'", LinearLayout.class);
        // These six TextViews (today, month, total, task, account, cash) are only looked up here;
        // whatever text they show is set elsewhere by the fragment.
        target.todayAccount = Utils.findRequiredViewAsType(source, R.id.todayAccount, "field 'todayAccount'", TextView.class);
        target.monthAccount = Utils.findRequiredViewAsType(source, R.id.monthAccount, "field 'monthAccount'", TextView.class);
        target.totalAccount = Utils.findRequiredViewAsType(source, R.id.totalAccount, "field 'totalAccount'", TextView.class);
        target.taskAccount = Utils.findRequiredViewAsType(source, R.id.taskAccount, "field 'taskAccount'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
        target.cashAccount = Utils.findRequiredViewAsType(source, R.id.cashAccount, "field 'cashAccount'", TextView.class);
        target.tvPredictAccount = Utils.findRequiredViewAsType(source, R.id.tvPredictAccount, "field 'tvPredictAccount'", TextView.class);
        // This is the only field bound as a Button, so the layout element with this id must be a
        // Button or a subclass of it.
        target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.nicName = Utils.findRequiredViewAsType(source, R.id.nicName, "field 'nicName'", TextView.class);
        target.ivPersonalPage = Utils.findRequiredViewAsType(source, R.id.ivPersonalPage, "field 'ivPersonalPage'", ImageView.class);
        target.llMyReceipt = Utils.findRequiredViewAsType(source, R.id.llMyReceipt, "field 'llMyReceipt'", LinearLayout.class);
        target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.llEvaluate, "field 'llEvaluate'", LinearLayout.class);
        target.llCollection = Utils.findRequiredViewAsType(source, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
        target.llBackList = Utils.findRequiredViewAsType(source, R.id.llBackList, "field 'llBackList'", LinearLayout.class);
        target.llMyFollow = Utils.findRequiredViewAsType(source, R.id.llMyFollow, "field 'llMyFollow'", LinearLayout.class);
        target.llViolation = Utils.findRequiredViewAsType(source, R.id.llViolation, "field 'llViolation'", LinearLayout.class);
        target.llBill = Utils.findRequiredViewAsType(source, R.id.llBill, "field 'llBill'", LinearLayout.class);
        target.llFeedback = Utils.findRequiredViewAsType(source, R.id.llFeedback, "field 'llFeedback'", LinearLayout.class);
        target.llImMessageList = Utils.findRequiredViewAsType(source, R.id.llImMessageList, "field 'llImMessageList'", LinearLayout.class);
        // The ImageView is bound on its own, apart from its message row, so its visibility can be
        // toggled without touching the row.
        target.ivMessageRedBot = Utils.findRequiredViewAsType(source, R.id.ivMessageRedBot, "field 'ivMessageRedBot'", ImageView.class);
        target.llMember = Utils.findRequiredViewAsType(source, R.id.llMember, "field 'llMember'", LinearLayout.class);
        target.llRankingList = Utils.findRequiredViewAsType(source, R.id.llRankingList, "field 'llRankingList'", LinearLayout.class);
        target.ll_top_custom_order = Utils.findRequiredViewAsType(source, R.id.ll_top_custom_order, "field 'll_top_custom_order'", LinearLayout.class);
        target.ll_buy_refresh_package = Utils.findRequiredViewAsType(source, R.id.ll_buy_refresh_package, "field 'll_buy_refresh_package'", LinearLayout.class);
        target.llContactCustomer = Utils.findRequiredViewAsType(source, R.id.llContactCustomer, "field 'llContactCustomer'", LinearLayout.class);
        target.ivVipMark = Utils.findRequiredViewAsType(source, R.id.ivVipMark, "field 'ivVipMark'", ImageView.class);
        target.llMineOperation = Utils.findRequiredViewAsType(source, R.id.llMineOperation, "field 'llMineOperation'", LinearLayout.class);
    }

    /**
     * Undoes the constructor. Dropping these references stops the fragment from keeping its view
     * hierarchy reachable after that hierarchy is discarded.
     */
    @Override
    public void unbind() {
        // Copying the field into a local first lets this.target be cleared before the fragment's
        // fields are reset, while the fragment can still be reached.
        UpperShelfMineFragment target = this.target;
        // A second unbind() fails loudly here instead of doing nothing, which exposes
        // double-unbind bugs in lifecycle code.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any fragment code that reads these view fields sees null, so callbacks
        // that run after unbinding must check for it.
        target.ivUserIcon = null;
        target.llPublishTask = null;
        target.tvMyFollow = null;
        target.llMeAbout = null;
        target.llMeCharge = null;
        target.todayAccount = null;
        target.monthAccount = null;
        target.totalAccount = null;
        target.taskAccount = null;
        target.account = null;
        target.cashAccount = null;
        target.tvPredictAccount = null;
        target.btn_login = null;
        target.tvId = null;
        target.nicName = null;
        target.ivPersonalPage = null;
        target.llMyReceipt = null;
        target.llEvaluate = null;
        target.llCollection = null;
        target.llBackList = null;
        target.llMyFollow = null;
        target.llViolation = null;
        target.llBill = null;
        target.llFeedback = null;
        target.llImMessageList = null;
        target.ivMessageRedBot = null;
        target.llMember = null;
        target.llRankingList = null;
        target.ll_top_custom_order = null;
        target.ll_buy_refresh_package = null;
        target.llContactCustomer = null;
        target.ivVipMark = null;
        target.llMineOperation = null;
    }
}
