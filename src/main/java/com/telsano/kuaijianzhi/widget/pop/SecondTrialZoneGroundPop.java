/*
 * Shows a dialog for putting a task online, where the user picks a review window and a
 * system-remove choice. Each radio group's change listener stores a numeric code in a field, and
 * the review group also rewrites the warning text to match the chosen window. Confirm passes both
 * codes to the listener and closes the dialog.
 */
package com.telsano.kuaijianzhi.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.weltevia.kuaijianzhi.R;

public class SecondTrialZoneGroundPop extends CenterPopupView {

    public TextView cancelView;
    public TextView sureView;
    public RadioGroup trialGroup;
    public RadioGroup systemRemoveGroup;
    public TextView groundTipView;
    /**
     * Review window code: 1 for the 15-minute button, 2 for 30 minutes, 3 for one hour. The
     * default 1 matches the 15-minute tip set in onCreate.
     */
    public int trialOption = 1;
    /**
     * 1 for rbSystemRemove and 2 for rbSystemNoRemove; the code changes only when a button in that
     * group is checked.
     */
    public int removeOption = 1;
    public OnOperationClickListener operationListener;

    public SecondTrialZoneGroundPop(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpop_second_trial_zone_ground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.tvCancel);
        sureView = findViewById(R.id.tvSure);
        trialGroup = findViewById(R.id.rgSecondTrial);
        RadioButton radioButton15 = findViewById(R.id.rb15SecondTrial);
        RadioButton radioButton30 = findViewById(R.id.rb30SecondTrial);
        RadioButton radioButton60 = findViewById(R.id.rb1HourTrial);
        groundTipView = findViewById(R.id.tvGroundTip);
        systemRemoveGroup = findViewById(R.id.rgSystemRemove);
        // This starting text matches the default code 1 and does not depend on which radio button
        // the layout checks.
        groundTipView.setText("上线15分钟审核，接单人提交验证后务必在15分钟内审核，否则超过15分钟将自动通过，发放佣金给接单人，不接受任何形式的追溯，请确认后上线。");
        trialGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Code and tip change together in each case, so the text shown belongs to the code
                // that will be sent. An unknown id changes neither.
                switch (i) {
                    case R.id.rb15SecondTrial:
                        trialOption = 1;
                        groundTipView.setText("上线15分钟审核，接单人提交验证后务必在15分钟内审核，否则超过15分钟将自动通过，发放佣金给接单人，不接受任何形式的追溯，请确认后上线。");
                        break;
                    case R.id.rb30SecondTrial:
                        trialOption = 2;
                        groundTipView.setText("上线30分钟审核，接单人提交验证后务必在30分钟内审核，否则超过30分钟将自动通过，发放佣金给接单人，不接受任何形式的追溯，请确认后上线。");
                        break;
                    case R.id.rb1HourTrial:
                        trialOption = 3;
                        groundTipView.setText("上线1小时审核，接单人提交验证后务必在1小时内审核，否则超过1小时将自动通过，发放佣金给接单人，不接受任何形式的追溯，请确认后上线。");
                        break;
                }
            }
        });
        systemRemoveGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbSystemRemove:
                        removeOption = 1;
                        break;
                    case R.id.rbSystemNoRemove:
                        removeOption = 2;
                        break;
                }
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operationListener != null) {
                    // Sends the option codes rather than minutes. The listener runs before dismiss().
                    // Cancel reports nothing.
                    operationListener.onOperation(trialOption, removeOption);
                }
                // The dialog closes whether or not a listener is set.
                SecondTrialZoneGroundPop.this.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SecondTrialZoneGroundPop.this.dismiss();
            }
        });
    }

    /**
     * Must be set before confirm is tapped; without a listener, confirm only closes the dialog.
     */
    public void setOperationOnClick(OnOperationClickListener listener) {
        operationListener = listener;
    }

    public interface OnOperationClickListener {
        void onOperation(int trialMinute, int removeOption);
    }
}
