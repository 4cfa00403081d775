/*
 * Fills the version text from AppUtils.getAppVersionName after a fixed label and a V prefix, and
 * closes the screen on the back icon.
 */
package com.valtaza.more.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;

import jpkj.xiangce.tuku.R;

/**
 * The about screen opened from Mine: the app's name and version, and a back button.
 */
public class DefAboutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, since they search it.
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tvVersion)).setText("版本号：V" + AppUtils.getAppVersionName());
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
