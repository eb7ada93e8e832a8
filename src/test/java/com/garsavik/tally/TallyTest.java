/*
 * Robolectric tests of the bookkeeping screens, run under UniteApp. Each test writes rows straight
 * into the record table of tally.db through add, then opens one activity through open. It reads
 * the result from the views: row remarks through remarks, all shown texts through texts, and the
 * table size through count. Every record is dated on day 1 of its month. In the chart test, the
 * kind 0 rows add up to the spending total and the kind 1 row to the income total.
 */
package com.garsavik.tally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weltevia.kuaijianzhi.R;

import adapter.RecordPagerAdapter;
import fragment.RecordListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The bookkeeping screens under their own application: each shows, finds or deletes records of the local store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UniteApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TallyTest {
    private SQLiteDatabase db;
    private int year, month;

    @Before
    public void setUp() {
        // OPEN_READWRITE does not create the file, so tally.db must already exist when setUp runs.
        db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("tally.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added to match the month column that add writes.
        month = c.get(Calendar.MONTH) + 1;
    }

    /** Stores a record as the shell's (absent) entry screen would. */
    private long add(String type, String remark, float money, int y, int m, int kind) {
        ContentValues v = new ContentValues();
        v.put("typename", type);
        v.put("remark", remark);
        v.put("money", money);
        // The time text is year-month-1 10:00, with the month not zero-padded.
        v.put("time", y + "-" + m + "-1 10:00");
        v.put("year", y);
        v.put("month", m);
        v.put("day", 1);
        v.put("kind", kind);
        // Returns the new row id, or -1 when the insert fails.
        return db.insert("record", null, v);
    }

    private long count() {
        return DatabaseUtils.queryNumEntries(db, "record");
    }

    private static <T extends Activity> T open(Class<T> cls) {
        T a = Robolectric.buildActivity(cls).setup().get();
        // Runs the work posted to the main looper during setup before the caller reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The remarks the list shows, one per row. */
    private static List<String> remarks(ListView lv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Each row is built from the adapter without a recycled view, so rows off screen are
            // counted too.
            View row = lv.getAdapter().getView(i, null, lv);
            out.add(((TextView) row.findViewById(R.id.item_record_tv_remark)).getText().toString());
        }
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        // Walks the view tree depth first and collects the text of each TextView in tree order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void recordScreenListsThisMonthAndChartsItsSums() {
        add("餐饮", "午饭", 20f, year, month, 0);
        add("餐饮", "晚饭", 30f, year, month, 0);
        add("工资", "月薪", 100f, year, month, 1);
        // A record from the same month a year earlier must appear neither in the list nor in the
        // chart.
        add("交通", "去年的车票", 7f, year - 1, month, 0);
        RecordActivity a = open(RecordActivity.class);

        assertEquals("明细", a.tabLayout.getTabAt(0).getText());
        ListView list = (ListView) ((RecordListFragment) ((RecordPagerAdapter) a.viewPager.getAdapter()).getItem(0)).getView();
        // The list holds only this month's three rows, in the reverse of the order add stored
        // them.
        assertEquals(List.of("月薪", "晚饭", "午饭"), remarks(list));

        a.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> chart = new ArrayList<>();
        texts(a.viewPager, chart);
        // Spending is 20 + 30 = 50.0 and income is 100.0, and the type line shows the 50.0 that
        // both meals share. On failure, the message prints every collected text.
        assertTrue(chart.toString(), chart.contains("支出 ￥50.0") && chart.contains("收入 ￥100.0") && chart.contains("餐饮  ￥50.0"));
        assertTrue(chart.toString(), !chart.toString().contains("交通"));
    }

    @Test
    public void historyShowsAPickedMonthAndDeletesALongPressedRecord() {
        // The month after the current one, wrapping after 12: month 12 gives 12 % 12 + 1 = 1, and
        // month 5 gives 6.
        int other = month % 12 + 1;
        add("餐饮", "本月午饭", 20f, year, month, 0);
        add("购物", "另一月的鞋", 90f, year, other, 0);
        HistoryActivity a = open(HistoryActivity.class);
        // The screen opens on the current month, so only that month's record is listed.
        assertEquals(year + "年" + month + "月", a.timeView.getText().toString());
        assertEquals(List.of("本月午饭"), remarks(a.listView));

        a.findViewById(R.id.history_iv_rili).performClick();
        View calendar = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks the other month in the calendar dialog by clicking the view whose text is exactly
        // that month label.
        clickText(calendar, other + "月");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(year + "年" + other + "月", a.timeView.getText().toString());
        assertEquals(List.of("另一月的鞋"), remarks(a.listView));

        // Calls the long-click listener for row 0 directly, then confirms the dialog with its
        // positive button.
        a.listView.getOnItemLongClickListener().onItemLongClick(a.listView, null, 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.listView.getAdapter().getCount());
        // Only the shown record is deleted. The other month's record is still in the table.
        assertEquals(1, count());
    }

    private static boolean clickText(View v, String text) {
        // Clicks the first TextView, depth first, whose text equals the given text, and stops
        // there. Returns false when no view matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void searchFindsRemarksAndRefusesBlankInput() {
        add("餐饮", "公司楼下午饭", 20f, year, month, 0);
        add("餐饮", "家里晚饭", 30f, year - 1, 3, 0);
        add("交通", "地铁", 4f, year, month, 0);
        SearchActivity a = open(SearchActivity.class);

        a.findViewById(R.id.search_iv_sh).performClick();
        // Searching with the field empty is refused with a toast.
        assertEquals("输入内容不能为空！", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.search_et)).setText("饭");
        a.findViewById(R.id.search_iv_sh).performClick();
        // The search matches remarks that contain the text in any month, including last year's
        // record, and leaves out the row without it. The later-inserted match is listed first.
        assertEquals(List.of("家里晚饭", "公司楼下午饭"), remarks(a.listView));
    }

    @Test
    public void settingDeletesAllRecordsAfterConfirming() {
        add("餐饮", "午饭", 20f, year, month, 0);
        add("交通", "地铁", 4f, year - 1, 1, 0);
        SettingActivity a = open(SettingActivity.class);

        a.findViewById(R.id.setting_tv_clear).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // Both records are gone, this month's and last year's.
        assertEquals(0, count());
    }

    @Test
    public void aboutClosesOnBack() {
        AboutActivity a = open(AboutActivity.class);

        a.findViewById(R.id.iv_back).performClick();

        // The back button finishes the activity.
        assertTrue(a.isFinishing());
    }
}
