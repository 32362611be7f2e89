package com.raldania.library.base;

import android.support.v7.app.AppCompatActivity;

/**
 * 库内界面的基类
 */
public class XActivity extends AppCompatActivity {
}
