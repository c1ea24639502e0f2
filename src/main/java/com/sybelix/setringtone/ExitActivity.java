package com.sybelix.setringtone;

import android.os.Bundle;

import unnamed.BaseActivity;

public class ExitActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole process here instead of returning to an earlier screen.
        System.exit(0);
        finish();
    }
}
