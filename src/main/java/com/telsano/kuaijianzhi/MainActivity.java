/*
 * Hosts five tab fragments in one container and switches between them by hiding and showing, so
 * each keeps its state once added. onCreate builds fresh fragments, then swaps in any the fragment
 * manager restored under tags tab0 to tab4 and hides them, before selecting the home tab. Tab
 * clicks and the two tab events from EventBus all go through selectTab, the one place that changes
 * current and the tab highlights. The mine tab first requires a login, while the receipt and bonus
 * buttons open other screens instead of tabs.
 */
package com.telsano.kuaijianzhi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.personal.ReceiptActivity;
import com.telsano.kuaijianzhi.activity.use.IntegralBonusActivity;
import com.telsano.kuaijianzhi.databinding.ActivityMainBinding;
import com.telsano.kuaijianzhi.fragment.HomeFragment;
import com.telsano.kuaijianzhi.fragment.InvitationFragmentNew;
import com.telsano.kuaijianzhi.model.bus.NewUserLoginGetConfigBus;
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus;
import com.telsano.kuaijianzhi.model.bus.TabQuickSwitchBus;
import com.telsano.kuaijianzhi.model.bus.TaskRefreshBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.member.DatingFragment;
import app.member.FindFragment;
import app.member.MineRoleFragment;
import app.util.UserSession;

/**
 * 底部导航首页: the five tabs in flContainer. The tab numbers are the ones SignIntentHallBus carries
 * (0 home, 1 hall, 2 invitation, 4 mine).
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int HOME = 0;
    public static final int HALL = 1;
    public static final int INVITATION = 2;
    public static final int FIND = 3;
    public static final int MINE = 4;

    private ActivityMainBinding binding;
    /**
     * Indexed by the tab constants; the array length bounds the indices selectTab accepts.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab shown yet, so the first selectTab hides nothing.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fragments[HOME] = new HomeFragment();
        fragments[HALL] = new DatingFragment();
        fragments[INVITATION] = new InvitationFragmentNew();
        fragments[FIND] = new FindFragment();
        fragments[MINE] = new MineRoleFragment();
        // After recreation the manager already holds the old fragments. Reusing them avoids adding
        // a second copy under the same tag, and hiding them lets selectTab show just one.
        FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
                restore.hide(restored);
            }
        }
        // commitNow applies the hides before selectTab builds its own transaction.
        restore.commitNow();
        for (View tab : new View[]{binding.ivHome, binding.tvHome, binding.rvDaTing, binding.rvFind,
                binding.rvInvitation, binding.fvMe, binding.butReceipt, binding.ivBonusTab}) {
            tab.setOnClickListener(this);
        }
        // Registered here and unregistered in onDestroy, so tab events reach this activity for its
        // whole life.
        EventBus.getDefault().register(this);
        selectTab(HOME);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivHome || v == binding.tvHome) {
            selectTab(HOME);
        } else if (v == binding.rvDaTing) {
            selectTab(HALL);
        } else if (v == binding.rvFind) {
            selectTab(FIND);
        } else if (v == binding.rvInvitation) {
            selectTab(INVITATION);
        } else if (v == binding.fvMe) {
            // Without a login this opens the login screen and keeps the current tab.
            if (!UserSession.isLoggedIn()) {
                UserSession.goToLogin();
                return;
            }
            selectTab(MINE);
        } else if (v == binding.butReceipt) {
            startActivity(new Intent(this, ReceiptActivity.class));
        } else if (v == binding.ivBonusTab) {
            startActivity(new Intent(this, IntegralBonusActivity.class));
        }
    }

    /** Shows the fragment of the tab, adding it on its first selection, and marks the tab. */
    public void selectTab(int tab) {
        // Ignores re-selecting the shown tab and any index outside 0 to 4, so a bad event value
        // does nothing.
        if (tab == current || tab < 0 || tab >= fragments.length) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added once, tagged tab plus its index, the tag onCreate looks up after
        // recreation.
        if (!fragments[tab].isAdded()) {
            transaction.add(binding.flContainer.getId(), fragments[tab], "tab" + tab);
        }
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // commitAllowingStateLoss lets an event switch tabs even after state was saved, at the
        // cost of that switch not surviving recreation.
        transaction.show(fragments[tab]).commitAllowingStateLoss();
        current = tab;
        // Each tab's icon and label are set from one comparison, so only the new tab's pair stays
        // selected.
        binding.ivHome.setSelected(tab == HOME);
        binding.tvHome.setSelected(tab == HOME);
        binding.ivDating.setSelected(tab == HALL);
        binding.tvDating.setSelected(tab == HALL);
        binding.ivFind.setSelected(tab == FIND);
        binding.tvFind.setSelected(tab == FIND);
        binding.ivInvitation.setSelected(tab == INVITATION);
        binding.tvInvitation.setSelected(tab == INVITATION);
        binding.ivMine.setSelected(tab == MINE);
        binding.tvMine.setSelected(tab == MINE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIntentHall(SignIntentHallBus bus) {
        // pageTab goes straight to selectTab, which drops values outside the fragments array.
        selectTab(bus.pageTab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabQuickSwitch(TabQuickSwitchBus bus) {
        selectTab(bus.index);
    }

    /** A login (or the new-user red packet used) asks for the new-user config: the home reloads, which fetches it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUserLoginGetConfig(NewUserLoginGetConfigBus bus) {
        EventBus.getDefault().post(new TaskRefreshBus(true));
    }

    /** The home feed's request failed with this HTTP code. */
    public void showError(int code) {
        // The HTTP code fills the placeholder of main_net_error.
        ToastUtils.showShort(getString(R.string.main_net_error, code));
    }
}
