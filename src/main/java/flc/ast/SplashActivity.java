/*
 * Carries the launch through to the main screen. The stat object that App put into EventStatProxy
 * must be a BaseAdController for the cast to work. When the load callback runs, it records the
 * launch, opens MainActivity and closes the splash.
 */
package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.base.BaseAdController;

import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Launcher: asks the ad controller to load and, when it reports back, opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    public interface SplashAdCallback extends BaseAdController.AdEventHook {
        void onLoadFinished(boolean success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAdController adController = (BaseAdController) EventStatProxy.getInstance().getEventStat();
        // Casting the lambda picks the SplashAdCallback type. Its success flag is ignored, so the
        // main screen opens either way.
        adController.loadAdThen(this, AppConfigManager.getInstance().getADConfig(), (SplashAdCallback) success -> {
            EventStatProxy.getInstance().statLaunch(this);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing the splash keeps the back button on the main screen from returning to it.
            finish();
        });
    }
}
