/*
 * Settings screen whose only action besides going back is wiping every stored record after a
 * confirmation dialog.
 */
package com.garsavik.tally;

import com.weltevia.kuaijianzhi.R;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import db.RecordRepository;

// 设置页面
public class SettingActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.setting_iv_back) {
            finish();
        } else if (id == R.id.setting_tv_clear) {
            showClearDialog();
        }
    }

    /**
     * The positive button carries the 取消 label with no listener, so it only closes the dialog. The
     * 确定 label is on the negative button, which deletes all records through RecordRepository and
     * shows a success toast. The deletion cannot be undone from here.
     */
    public final void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除提示")
                .setMessage("您确定要删除所有记录么？\n注意：删除后无法恢复，请慎重选择！")
                .setPositiveButton("取消",null)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RecordRepository.deleteAllRecords();
                        Toast.makeText(SettingActivity.this,"删除成功！",Toast.LENGTH_SHORT).show();
                    }
                });
        builder.create().show();
    }
}
