/*
 * Paged list of apprentices, filled through the presenter's callbacks. initView wires the list and
 * the refresh layout, then load asks the presenter for page pageNum of the type in the arguments.
 * Pull-to-refresh resets to page 1 and load-more advances pageNum, so showApprenticeData can tell
 * from pageNum whether to replace the items or append to them.
 */
package fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.telsano.kuaijianzhi.model.been.GetSpreadDataBeen;
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticeDataBeen;
import com.telsano.kuaijianzhi.model.json.ivitation.ApprenticePageBeen;
import com.weltevia.kuaijianzhi.R;

import app.adapter.ExtensionFriendAdapter;
import app.adapter.base.BaseMvpFragment;
import app.presenter3.ApprenticeListPresenter;
import app.view.ApprenticeDataView;

// 徒弟列表：参数 ApprenticeType "1" 一级、"2" 二级，按默认排序分页
public class ApprenticeListFragment extends BaseMvpFragment<ApprenticeDataView, ApprenticeListPresenter> implements ApprenticeDataView {
    private final ExtensionFriendAdapter adapter = new ExtensionFriendAdapter();
    private SmartRefreshLayout refreshLayout;
    private int pageNum = 1;

    @Override
    protected ApprenticeListPresenter createPresenter() {
        return new ApprenticeListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task1;
    }

    private void load() {
        // Without arguments or without an ApprenticeType entry, the type falls back to "1".
        String type = getArguments() == null ? "1" : getArguments().getString("ApprenticeType", "1");
        presenter.loadApprentices(pageNum, type, 2, "");
    }

    @Override
    public void initView(View view) {
        RecyclerView list = view.findViewById(R.id.rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.sflTaskManage);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNum = 1;
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                pageNum++;
                load();
            }
        });
        load();
    }

    @Override
    public void showApprenticeData(ApprenticeDataBeen data) {
        ApprenticePageBeen page = data.getPage();
        // Both indicators stop before the null check, so an empty or missing page still ends the
        // spinner.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == null || page.getList() == null) return;
        // Page 1 replaces the shown items; later pages append to them.
        if (pageNum == 1) adapter.setList(page.getList());
        else adapter.addData(page.getList());
        // Load-more stays on only while fewer items are shown than the server's total. With a
        // total of 25, showing 20 keeps it on and showing 25 turns it off; a null total turns it
        // off.
        refreshLayout.setEnableLoadMore(page.getTotal() != null && adapter.getData().size() < page.getTotal());
    }

    @Override
    public void showSpreadData(GetSpreadDataBeen data) {
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
