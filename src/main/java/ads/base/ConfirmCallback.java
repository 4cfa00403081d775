package ads.base;

import android.app.Activity;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The sure button of statPage's confirm dialog: shows the page's ad type through the controller,
 * which answers the callback, and resets the page's state, as statPage does without the dialog.
 */
public class ConfirmCallback implements Runnable {
    private final BaseAdController controller;
    private final Activity activity;
    private final AppConfigManager.PageFFTConfig page;
    private final IEventStat.IStatEventCallback callback;

    public ConfirmCallback(BaseAdController controller, Activity activity, AppConfigManager.PageFFTConfig page, IEventStat.IStatEventCallback callback) {
        this.controller = controller;
        this.activity = activity;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void run() {
        controller.showAdByType(activity, page.getADType(), callback);
        page.resetState();
    }
}
