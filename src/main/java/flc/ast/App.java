package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import ads.plain.PlainAdController;

import jpkj.xiangce.tuku.R;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;

/**
 * Sets up what the screens share: AndroidUtilCode, the ad controller behind EventStatProxy and the
 * content API's host setting.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        EventStatProxy.getInstance().setEventStat(new PlainAdController());
        StkResApi.setHost(getString(R.string.api_host));
    }
}
