/*
 * Shows the exit layout; pressing Back here ends the whole app process through System.exit(0)
 * instead of only closing this screen.
 */
package com.sybelix.setringtone;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
    }

    @Override
    public void onBackPressed() {
        System.exit(0);
        finish();
    }
}
