package com.telsano.kuaijianzhi.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 只带 presenter 类型参数的页面基类。
 */
public class BiBaseActivity<P> extends AppCompatActivity {
}
