/*
 * Builds the "About us" screen. It sets a layout and an empty presenter, then does all view setup
 * inside initToolbar: it shows the app version, plus a business WeChat ID and a report email read
 * from SPUtils preferences. It also wires the user-agreement row to WebRuleActivity and the
 * privacy-policy row to UseProtocolActivity, each opened with fixed intent extras.
 */
package com.telsano.kuaijianzhi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.use.UseProtocolActivity;
import com.telsano.kuaijianzhi.activity.web.WebRuleActivity;
import com.telsano.kuaijianzhi.base.BaseBackActivity;

import app.presenter.EmptyPresenter;
import app.util.AppUtils2;

/**
 *@Class AboutActivity
 *@Description 关于我们
 */
public class AboutActivity extends BaseBackActivity<Object, EmptyPresenter> {

    public TextView versionNameView;
    public TextView invitationRuleStarView;
    public TextView invitationRuleView;
    public LinearLayout userProtocolLayout;
    public LinearLayout privacyPolicyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        setStatusBarColor(R.color.white);
        // Views are looked up here rather than at field declaration, so the fields stay null until
        // initToolbar has run.
        versionNameView = findViewById(R.id.tvVersionName);
        userProtocolLayout = findViewById(R.id.llUserProtocol);
        TextView protocolView = findViewById(R.id.tvProtocolContent);
        privacyPolicyLayout = findViewById(R.id.llPrivacyPolicy);
        invitationRuleStarView = findViewById(R.id.tvInvitationRuleStar);
        invitationRuleView = findViewById(R.id.tvInvitationRule);

        setTitleText("关于我们");
        // The name gets a "v" prefix, so a version name of 1.2.0 shows as "当前版本v1.2.0".
        String versionName = AppUtils2.getVersionName(this);
        versionNameView.setText("当前版本v" + versionName);

        //商务合作微信号
        String businessCooperationWXID = SPUtils.getInstance().getString("BusinessAffairsWX");
        // Despite its name, this view holds the WeChat line, and invitationRuleView below holds
        // the email line.
        invitationRuleStarView.setText("微信：" + businessCooperationWXID);
        //举报邮箱
        String reportEmailBox = SPUtils.getInstance().getString("ReportEmail");
        invitationRuleView.setText("举报邮箱：" + reportEmailBox);

        userProtocolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserActivityIntent = new Intent(AboutActivity.this, WebRuleActivity.class);
                // PageType is an int and WebType a String; WebRuleActivity must read them with the
                // matching getter types.
                browserActivityIntent.putExtra("PageType", 4);
                browserActivityIntent.putExtra("WebType", "1");
                browserActivityIntent.putExtra("WebTitle", "用户协议");
                startActivity(browserActivityIntent);
            }
        });

        privacyPolicyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this, UseProtocolActivity.class);
                // "-1" is passed as a String extra, not an int.
                intent.putExtra("UserProtocol", "-1");
                startActivity(intent);
            }
        });
    }

}
