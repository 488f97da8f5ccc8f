/*
 * Opened from a vivo notification tap, this activity sets its layout, calls getIntent() and
 * finishes within onCreate, so nothing stays on screen.
 */
package com.yd.zytrade.push.vivo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yd.zytrade.R;

/**
 * vivo 点击通知栏时，跳转的activity，其中不要有耗时操作
 */
public class VivoMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vivo_message);
        getIntent();
        finish();
    }
}
