/*
 * Lists the records of one month and lets the user switch months or delete a record. onCreate
 * starts on the current month. loadRecords swaps the contents of the shared records list and
 * notifies the adapter. The calendar pick and the delete confirmation both update that same list,
 * so records, adapter and listView must be set up in onCreate before any load or click.
 */
package com.garsavik.tally;

import com.weltevia.kuaijianzhi.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adapter.RecordAdapter;

import db.Record;
import db.RecordRepository;

import dialog.CalendarDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 历史页面
public class HistoryActivity extends AppCompatActivity {
    public ListView listView;
    public TextView timeView;
    public List<Record> records;
    public RecordAdapter adapter;
    public int currentYear;
    public int currentMonth;
    /**
     * Last calendar values picked, passed into each new CalendarDialog; both stay -1 until the
     * first pick.
     */
    public int selectedYear = -1;
    public int selectedMonth = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        listView = findViewById(R.id.history_lv);
        timeView = findViewById(R.id.history_tv_time);
        records = new ArrayList<>();
        adapter = new RecordAdapter(this, records);
        listView.setAdapter(adapter);
        initCurrentDate();
        timeView.setText("" + currentYear + "年" + currentMonth + "月");
        loadRecords(currentYear, currentMonth);
        setupItemLongClick();
    }

    public final void initCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January gives 0 and is stored as 1; the title and
        // loadRecords both use this 1-based month.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Clears and refills the same list object given to the adapter rather than assigning a new
     * one, then notifies the adapter so the ListView redraws; a month with no records leaves the
     * list empty.
     */
    public final void loadRecords(int year, int month) {
        List<Record> newRecords = RecordRepository.getRecordsByMonth(year, month);
        records.clear();
        records.addAll(newRecords);
        adapter.notifyDataSetChanged();
    }

    public final void setupItemLongClick() {
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // A long press on a row opens the confirmation for that record; the listener returns
            // false, so the long press is not reported as consumed.
            Record record = records.get(position);
            requestDelete(this, record);
            return false;
        });
    }

    public final void showDeleteDialog(Record record) {
        // The id is read before the dialog is built. Confirming deletes by this id in storage,
        // then removes the same object from the shown list instead of reloading the month. Cancel
        // has no listener and only closes the dialog.
        int id = record.getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示信息")
                .setMessage("您确定要删除这条记录么？")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RecordRepository.deleteRecordById(id);
                        records.remove(record);
                        adapter.notifyDataSetChanged();
                    }
                });
        builder.create().show();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.history_iv_back) {
            finish();
        } else if (id == R.id.history_iv_rili) {
            // Opens the picker with the previous pick. When a date is chosen, the title and list
            // switch to that year and month, and the callback's first argument and the month are
            // kept for the next opening.
            CalendarDialog calendarDialog = new CalendarDialog(this, selectedYear, selectedMonth);
            calendarDialog.show();
            calendarDialog.setDialogSize();
            calendarDialog.setOnDateSelectedListener(((selectedYear1, year, month) -> {
                timeView.setText(year + "年" + month + "月");
                reloadRecords(this, year, month);
                selectedYear = selectedYear1;
                selectedMonth = month;
            }));
        }
    }

    /**
     * Static forwarders to instance methods, called from the lambdas above.
     */
    public static void reloadRecords(HistoryActivity activity, int year, int month) {
        activity.loadRecords(year, month);
    }

    public static void requestDelete(HistoryActivity activity, Record record) {
        activity.showDeleteDialog(record);
    }
}
