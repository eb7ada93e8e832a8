/*
 * Searches stored records for the typed text and lists the matches. The result list is created
 * once in onCreate and refilled on each search; while it is empty the ListView shows emptyView
 * instead of rows.
 */
package com.garsavik.tally;

import com.weltevia.kuaijianzhi.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import adapter.RecordAdapter;

import db.Record;
import db.RecordRepository;

import java.util.ArrayList;
import java.util.List;

// 搜索页面
public class SearchActivity extends AppCompatActivity {
    public EditText searchEdit;
    public ListView listView;
    public TextView emptyView;
    public List<Record> results;
    public RecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        bindViews();
        results = new ArrayList<>();
        adapter = new RecordAdapter(this, results);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
    }

    /**
     * Must run before the adapter and empty view are attached in onCreate, because those steps use
     * listView and emptyView.
     */
    public final void bindViews() {
        searchEdit = findViewById(R.id.search_et);
        listView = findViewById(R.id.search_lv);
        emptyView = findViewById(R.id.search_tv_empty);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.search_iv_back) {
            finish();
        } else if (id == R.id.search_iv_sh) {
            // The input is trimmed first, so text made only of spaces counts as empty: a toast is
            // shown and the previous results stay on screen.
            String text = searchEdit.getText().toString().trim();
            if(TextUtils.isEmpty(text)){
                Toast.makeText(this,"输入内容不能为空！",Toast.LENGTH_SHORT).show();
                return ;
            }
            List<Record> newRecords = RecordRepository.searchRecords(text);
            // Old results are replaced, not merged, and the same list object stays attached to the
            // adapter.
            results.clear();
            results.addAll(newRecords);
            adapter.notifyDataSetChanged();
        }
    }
}
