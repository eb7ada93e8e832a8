package com.telsano.kuaijianzhi.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 无 presenter 的普通页面基类。
 */
public class BaseCommonActivity extends AppCompatActivity {
}
