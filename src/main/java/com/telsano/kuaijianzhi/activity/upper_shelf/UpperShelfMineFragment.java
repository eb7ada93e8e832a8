package com.telsano.kuaijianzhi.activity.upper_shelf;

import app.presenter.UserCenterPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelverex.libcommon.been.bus.LoginResultBus;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.use.SetActivity;
import com.telsano.kuaijianzhi.activity.use.WXLoginActivity;
import com.telsano.kuaijianzhi.model.UserInfoModel;
import com.telsano.kuaijianzhi.model.been.MeCenterBeen;
import com.telsano.kuaijianzhi.model.bus.JGUnReadCountBus;
import com.telsano.kuaijianzhi.model.bus.MineInfoBus;
import com.telsano.kuaijianzhi.model.json.CustomerUserIdDataBeen;
import com.telsano.kuaijianzhi.widget.pop.TipOneButDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import app.util.PopupDialogs;
import app.util.ImageLoader;
import app.util.UserSession;

import app.adapter.base.BaseMvpFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chat.view.PersonalMenuClickListener;

import app.view.MeCenterView;

/**
 * 我的界面
 *
 */
public class UpperShelfMineFragment extends BaseMvpFragment<MeCenterView, UserCenterPresenter>
        implements View.OnClickListener, MeCenterView{

    @BindView(R.id.iv_user_icon)
    public CircleImageView ivUserIcon;

    @BindView(R.id.ll_publish_task)
    public LinearLayout llPublishTask;
    @BindView(R.id.tvMyFollow)
    public TextView tvMyFollow;
    @BindView(R.id.llMeAbout)
    public LinearLayout llMeAbout;
    @BindView(R.id.llMeCharge)
    public LinearLayout llMeCharge;

    @BindView(R.id.todayAccount)
    public TextView todayAccount;
    @BindView(R.id.monthAccount)
    public TextView monthAccount;
    @BindView(R.id.totalAccount)
    public TextView totalAccount;
    @BindView(R.id.tvPredictAccount)
    public TextView tvPredictAccount;
    @BindView(R.id.taskAccount)
    public TextView taskAccount;
    @BindView(R.id.cashAccount)
    public TextView cashAccount;
    @BindView(R.id.account)
    public TextView account;

    @BindView(R.id.btn_login)
    public Button btn_login;
    @BindView(R.id.tvId)
    public TextView tvId;
    @BindView(R.id.nicName)
    public TextView nicName;
    @BindView(R.id.ivPersonalPage)
    public ImageView ivPersonalPage;
    @BindView(R.id.llMyReceipt)
    public LinearLayout llMyReceipt;
    @BindView(R.id.llEvaluate)
    public LinearLayout llEvaluate;
    @BindView(R.id.llCollection)
    public LinearLayout llCollection;
    @BindView(R.id.llBackList)
    public LinearLayout llBackList;
    @BindView(R.id.llMyFollow)
    public LinearLayout llMyFollow;
    @BindView(R.id.llViolation)
    public LinearLayout llViolation;
    @BindView(R.id.llBill)
    public LinearLayout llBill;
    @BindView(R.id.llFeedback)
    public LinearLayout llFeedback;
    @BindView(R.id.llImMessageList)
    public LinearLayout llImMessageList;
    @BindView(R.id.ivMessageRedBot)
    public ImageView ivMessageRedBot;
    @BindView(R.id.llMember)
    public LinearLayout llMember;
    @BindView(R.id.llRankingList)
    public LinearLayout llRankingList;
    @BindView(R.id.ll_top_custom_order)
    public LinearLayout ll_top_custom_order;
    @BindView(R.id.ll_buy_refresh_package)
    public LinearLayout ll_buy_refresh_package;
    @BindView(R.id.llContactCustomer)
    public LinearLayout llContactCustomer;
    @BindView(R.id.ivVipMark)
    public ImageView ivVipMark;
    @BindView(R.id.llMineOperation)
    public LinearLayout llMineOperation;

    public View rootView;
    public Unbinder unbinder;
    public boolean hidden;
    public PersonalMenuClickListener clickHandler;
    public RealmResults<UserInfoModel> userInfoList;
    public Realm realm;
    public boolean dataLoaded;

    @Override
    public UserCenterPresenter createPresenter() {
        return new UserCenterPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_upper_shelf_mine, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops every bound view reference once the view is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Saved so onResume can skip refreshing while this fragment is hidden behind another.
        this.hidden = hidden;
        if (!hidden) {
            refreshStatus();
        }
    }

    /**
     * Called when the fragment is shown again or resumed while visible. It returns early until the
     * presenter exists. The view check matters because unbind sets every bound field to null after
     * onDestroyView.
     */
    public final void refreshStatus(){
        if (presenter == null) return;
        if(ivMessageRedBot != null){
            hideRedDot(false);
            boolean unRead = false;

            if (getActivity() != null) {
                unRead = UserSession.hasNewSystemMsg();
                hideRedDot(unRead);
            }

            // Subscribers get an unread flag, 1 or 0, not a real count.
            if (unRead) {
                EventBus.getDefault().post(new JGUnReadCountBus(1));
            } else {
                EventBus.getDefault().post(new JGUnReadCountBus(0));
            }

        }

        // After the first non-null showMeCenter, only the me-center figures are fetched again, 300
        // ms later. Before that, the full loadData runs each time.
        if(dataLoaded){

            // A no-argument Handler uses the calling thread's looper. This method is reached from
            // lifecycle callbacks, so the fetch is posted to the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadUserCenter();
                }
            }, 300);

        }else{
            presenter.loadUserCenter();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter == null) return;
        // onResume also fires for a hidden fragment. The hidden flag keeps off-screen refreshes
        // from running.
        if(!hidden){
            refreshStatus();
            if(ivVipMark != null){
                // INVISIBLE keeps the mark's layout space, so the header does not shift when VIP
                // status changes.
                ivVipMark.setVisibility(UserSession.isVip() ? View.VISIBLE : View.INVISIBLE);
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This Realm instance backs both the user query and the ClickHandler. It must be open
        // before initViews reads userInfoList.
        realm = Realm.getDefaultInstance();
        userInfoList = realm.where(UserInfoModel.class).findAll();

        // One shared handler serves every entry below. It is given the activity and this
        // fragment's Realm.
        clickHandler = new PersonalMenuClickListener(getActivity(), realm);

        ivUserIcon.setOnClickListener(clickHandler);
        llPublishTask.setOnClickListener(clickHandler);
        llMyFollow.setOnClickListener(clickHandler);
        llMeCharge.setOnClickListener(clickHandler);

        ivPersonalPage.setOnClickListener(clickHandler);
        llMyReceipt.setOnClickListener(clickHandler);

        llEvaluate.setOnClickListener(clickHandler);
        llCollection.setOnClickListener(clickHandler);
        llBackList.setOnClickListener(clickHandler);
        llViolation.setOnClickListener(clickHandler);
        llBill.setOnClickListener(clickHandler);
        llFeedback.setOnClickListener(clickHandler);
        llImMessageList.setOnClickListener(clickHandler);
        llMember.setOnClickListener(clickHandler);
        llRankingList.setOnClickListener(clickHandler);
        ll_top_custom_order.setOnClickListener(clickHandler);//置顶订单

        llContactCustomer.setOnClickListener(clickHandler);
        ll_buy_refresh_package.setOnClickListener(clickHandler);

        // These three entries get listeners but start out hidden.
        llContactCustomer.setVisibility(View.GONE);
        llBackList.setVisibility(View.GONE);
        llMineOperation.setVisibility(View.GONE);

        // This must come after the Realm query and listener setup, because initViews reads
        // userInfoList and calls the presenter.
        initViews();
    }

    @Override
    public void onCustomerIdLoaded(CustomerUserIdDataBeen dataBeen) {
        // The reply to loadCustomerInfo, which initViews starts. A null reply is ignored.
        if(clickHandler != null && dataBeen != null){
            clickHandler.onDataChanged(dataBeen.getCustomerUserId(), dataBeen.getHeadImgUrl());
        }

    }

    @Override
    public void showMeCenter(MeCenterBeen been) {
        if (been != null) {
            // Set only for a non-null response. It switches refreshStatus to the delayed
            // delayed loadUserCenter path.
            dataLoaded = true;
            MeCenterBeen.MeCenterDataBeen dataBeen = been.getData();
            todayAccount.setText(dataBeen.getTodayAccount());
            monthAccount.setText(dataBeen.getMonthAccount());
            totalAccount.setText(dataBeen.getTotalAccount());
            tvPredictAccount.setText(dataBeen.getPredictAccount());
            taskAccount.setText(dataBeen.getTaskAccount());
            cashAccount.setText(dataBeen.getCashAccount());
            account.setText(dataBeen.getAccount());

        }

    }

    @Override
    public void showMeError(String message) {
        toast(message);
    }

    public final void initViews() {
        // Only the first stored user is shown. With no stored user, the header keeps its layout
        // defaults.
        if(userInfoList != null && userInfoList.size() >0){
            ImageLoader.loadImage(getContext(), userInfoList.get(0).getHeadImg(), ivUserIcon);
            // An id of 1024 shows as "ID:1024".
            tvId.setText("ID:" + userInfoList.get(0).getId());
            nicName.setText(userInfoList.get(0).getNickName());
        }

        // Only these two entries go through this fragment's onClick. All the others use
        // clickHandler.
        llMeAbout.setOnClickListener(this);
        btn_login.setOnClickListener(this);

        presenter.loadCustomerId();
    }

    public final void hideRedDot(boolean isUnread) {
        ivMessageRedBot.setVisibility(View.GONE);
    }

    @Override
    public void setVipVisible(boolean success) {
        // A failed logout leaves the screen unchanged. On success, the stored user is cleared
        // before the login screen opens. The host activity is then finished so Back cannot return
        // here.
        if (success) {
            UserSession.logout();
            ActivityUtils.startActivity(WXLoginActivity.class);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                //退出登录
                PopupDialogs.INSTANCE.showTipOneButDialog(getContext(), "是否确认退出当前账户？", new TipOneButDialog.OnSureClickListener() {
                    @Override
                    public void onSure() {
                        if(presenter != null){
                            presenter.logout();
                        }
                    }
                });
                break;
            case R.id.llMeAbout: {
                Intent intent = new Intent(getContext(), SetActivity.class);
                getActivity().startActivity(intent);
            }
            break;

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(LoginResultBus event) {
        if (event == null) return;
        // The Realm is queried again, because the user record may only have been written after
        // login.
        if(event.getResult()){
            loadUserInfoFromRealm();
        }
    }

    public final void loadUserInfoFromRealm(){
        userInfoList = realm.where(UserInfoModel.class).findAll();
        if(userInfoList != null && userInfoList.size() >0){
            ImageLoader.loadImage(getContext(), userInfoList.get(0).getHeadImg(), ivUserIcon);
            tvId.setText("ID:" + userInfoList.get(0).getId());
            nicName.setText(userInfoList.get(0).getNickName());
        }
    }

    /**
     * Only the avatar and nickname are updated here. The ID line keeps its earlier value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MineInfoBus event) {
        ImageLoader.loadImage(getContext(), event.headImg, ivUserIcon);
        nicName.setText(event.nickName);

    }

}
