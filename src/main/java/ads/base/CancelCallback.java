package ads.base;

import android.app.Activity;

/**
 * The cancel button of statPage's confirm dialog: the dialog has closed and no ad is shown. No
 * callback is handed to it, so nothing is answered.
 */
public class CancelCallback implements Runnable {

    public CancelCallback(BaseAdController controller, Activity activity) {
    }

    @Override
    public void run() {
    }
}
