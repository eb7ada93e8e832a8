/*
 * Ranking list whose period is monthMode. initView loads with the stored mode, and setMonthMode
 * can switch it later. Each result from the presenter replaces the adapter's list with its awards.
 */
package fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsano.kuaijianzhi.model.json.RecWeekSortBeen;
import com.weltevia.kuaijianzhi.R;

import app.adapter.PromotionAwardAdapter;
import app.adapter.base.BaseMvpFragment;
import app.presenter.WeekSortPresenter;
import app.view.RecWeekSortView;

// 接单榜：按 monthMode（1 上月、2 本月）加载接单排行
public class OrderRankingFragment extends BaseMvpFragment<RecWeekSortView, WeekSortPresenter> implements RecWeekSortView {
    private final PromotionAwardAdapter adapter = new PromotionAwardAdapter();
    private int monthMode = 1;

    public void setMonthMode(int monthMode, boolean reload) {
        this.monthMode = monthMode;
        // A call made before a presenter exists only stores the mode, which initView then uses;
        // reload false also just stores it.
        if (reload && presenter != null) presenter.loadWeekSort(monthMode);
    }

    @Override
    protected WeekSortPresenter createPresenter() {
        return new WeekSortPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    public void initView(View view) {
        RecyclerView list = view.findViewById(R.id.rv);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        presenter.loadWeekSort(monthMode);
    }

    @Override
    public void showWeekSort(RecWeekSortBeen data) {
        // Replaces rather than appends, so switching months shows only the new period's entries.
        adapter.setList(data.getAwards());
    }

    @Override
    public void showMessage(String msg) {
        toast(msg);
    }
}
