/*
 * Shows a list of menu entries in a RecyclerView and opens the destination of a tapped entry.
 * initView builds the list and asks the presenter to load the menus. showMenus, the MenusView
 * callback, fills the adapter, dropping entries of type "2" and "5" when the stored SpecialCity
 * flag is set. A tap passes the entry's jump type, URL, name, description and type to handleJump,
 * which opens a native screen, an in-app web page or the system browser.
 */
package app.member;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltevia.kuaijianzhi.R;
import com.telsano.kuaijianzhi.activity.SignInActivity;
import com.telsano.kuaijianzhi.activity.use.EveryDayTaskActivity;
import com.telsano.kuaijianzhi.activity.use.MemberCenterActivity;
import com.telsano.kuaijianzhi.activity.use.NewbieTask2Activity;
import com.telsano.kuaijianzhi.activity.use.PromotionAwardActivity;
import com.telsano.kuaijianzhi.activity.web.WebActivity;
import com.telsano.kuaijianzhi.model.UserInfoModel;
import com.telsano.kuaijianzhi.model.bus.SignIntentHallBus;
import com.telsano.kuaijianzhi.model.json.FindMenusBeen;
import com.telsano.kuaijianzhi.model.json.FindMenusDataBeen;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.FindMenuAdapter;
import app.adapter.base.BaseMvpFragment;
import app.presenter.IndexMenuPresenter;
import app.util.UserSession;
import app.view.MenusView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseMvpFragment<MenusView, IndexMenuPresenter> implements MenusView {

    public RecyclerView recyclerView;
    public FindMenuAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initData() {
    }

    @Override
    public IndexMenuPresenter createPresenter() {
        return new IndexMenuPresenter();
    }

    public final void handleJump(int linkType, String link, String title, String articleId, String webType) {
        switch (linkType) {
            case 1://APP 页面
                // The route literals all differ, so at most one branch matches; a link that
                // matches none of them opens nothing.
                if (link.equals("/UserCenter/PersonalCenter")) {
                    // The profile route gets the current user's id, turned into a string, as the
                    // UserID extra.
                    UserInfoModel userInfo = UserSession.getUserInfo2();
                    ARouter.getInstance().build("/UserCenter/PersonalCenter").withString("UserID", userInfo.getId() + "").navigation();
                } else if (link.equals("/PageSignIn/SignIn")) {
                    Intent intent = new Intent(getContext(), SignInActivity.class);
                    getActivity().startActivity(intent);
                }
                if (link.equals("/HomePage/singleTaskRewardFragment")) {
                    ARouter.getInstance().build("/HomePage/singleTaskRewardFragment").navigation();
                }
                if (link.equals("/UserCenter/NewbieTaskActivity")) {
                    Intent intent = new Intent(getContext(), NewbieTask2Activity.class);
                    getActivity().startActivity(intent);
                }
                if (link.equals("/UserCenter/MemberCenterActivity")) {
                    Intent intent = new Intent(getContext(), MemberCenterActivity.class);
                    getActivity().startActivity(intent);
                }
                // Both the apprentice ranking route and the ranking list route open
                // PromotionAwardActivity.
                if (link.equals("/Invitation/ApprenticeRankingActivity")) {
                    Intent intent = new Intent(getContext(), PromotionAwardActivity.class);
                    getActivity().startActivity(intent);
                }
                if (link.equals("/HomePage/InvitationActivity")) {
                    // This route opens no screen here; it posts a SignIntentHallBus event with
                    // value 2 on the default EventBus for its subscribers to handle.
                    EventBus.getDefault().post(new SignIntentHallBus(2));
                }
                if (link.equals("/Ranking/RankingListActivity")) {
                    Intent intent = new Intent(getContext(), PromotionAwardActivity.class);
                    getActivity().startActivity(intent);
                }
                if (link.equals("/UserCenter/EveryDayTaskActivity")) {
                    Intent intent = new Intent(getContext(), EveryDayTaskActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case 2://APP 内置网页
                // An empty or null link returns before any intent is built.
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("LoadUrl", link);
                intent.putExtra("WebTitle", title);
                intent.putExtra("WebType", webType);
                getContext().startActivity(intent);
                break;
            case 3://APP外网页(系统浏览器)
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                // ACTION_VIEW with the parsed URI lets the system choose an app that can open the
                // link.
                Intent mIntent = new Intent();
                mIntent.setAction("android.intent.action.VIEW");
                mIntent.setData(Uri.parse(link));
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = view.findViewById(R.id.rvList);
        adapter = new FindMenuAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Requests the menu list from the presenter; showMenus is the callback that fills the
        // adapter.
        presenter.loadFindMenus();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The item is cast back to FindMenusBeen, and a null entry is ignored; its
                // description is passed in the articleId position.
                FindMenusBeen data = (FindMenusBeen) baseAdapter.getData().get(position);
                if (data != null) {
                    handleJump(data.getJumpType(), data.getUrl(), data.getName(), data.getDesc(), data.getType());
                }
            }
        });
    }

    @Override
    public void showMenus(FindMenusDataBeen data) {
        // A null menu list leaves the adapter unchanged.
        List<FindMenusBeen> findMenus = data.getFindMenus();
        if (findMenus != null) {
            // SpecialCity is read from the default SharedPreferences store through SPUtils and
            // counts as false when absent.
            if (com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("SpecialCity")) {
                List<FindMenusBeen> list = new ArrayList<>();
                for (FindMenusBeen findMenusBeen : findMenus) {
                    // Example: entries of types 1, 2, 3 and 5 yield a list of types 1 and 3; each
                    // entry's type must be non-null here.
                    if (!findMenusBeen.getType().equals("2") && !findMenusBeen.getType().equals("5")) {
                        list.add(findMenusBeen);
                    }
                }
                adapter.setList(list);
            } else {
                adapter.setList(findMenus);
            }
        }
    }
}
