/*
 * Shows the about screen from its layout; the click handler finishes the activity whichever view
 * was clicked, returning to the previous screen.
 */
package com.garsavik.tally;

import com.weltevia.kuaijianzhi.R;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

// 关于页面
public class AboutActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    public void onClick(View view) {
        finish();
    }
}
