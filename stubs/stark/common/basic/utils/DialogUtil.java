/*
 * Stand-in for the maker's stark.common.basic.utils.DialogUtil (not served): the yes / no confirm
 * dialog. Its view is built in code: a header image (id iv_header, in a RelativeLayout), an ad
 * container (id rl_container), the title, the text and the buttons. Each button closes the
 * dialog and then runs its callback.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import stark.common.api.R;

public class DialogUtil {

    /**
     * Shows the dialog and returns its root view. sure runs on the sure button; cancel on the
     * cancel button, and on the extra button shown when extraText is not empty. Either callback
     * may be null.
     */
    public static FrameLayout asYNCConfirm(Activity activity, String title, String content, String cancelText,
            String sureText, String extraText, Runnable sure, Runnable cancel) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);

        RelativeLayout headerBox = new RelativeLayout(activity);
        ImageView header = new ImageView(activity);
        header.setId(R.id.iv_header);
        header.setScaleType(ImageView.ScaleType.CENTER_CROP);
        headerBox.addView(header);
        card.addView(headerBox);

        RelativeLayout adContainer = new RelativeLayout(activity);
        adContainer.setId(R.id.rl_container);
        card.addView(adContainer);

        if (!TextUtils.isEmpty(title)) {
            card.addView(text(activity, title, 18));
        }
        card.addView(text(activity, content, 15));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(button(activity, dialog, cancelText, cancel), new LinearLayout.LayoutParams(0, -2, 1));
        if (!TextUtils.isEmpty(extraText)) {
            buttons.addView(button(activity, dialog, extraText, cancel), new LinearLayout.LayoutParams(0, -2, 1));
        }
        buttons.addView(button(activity, dialog, sureText, sure), new LinearLayout.LayoutParams(0, -2, 1));
        card.addView(buttons);

        FrameLayout root = new FrameLayout(activity);
        root.addView(card, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return root;
    }

    private static TextView text(Activity activity, String s, int sp) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(24, 24, 24, 24);
        return tv;
    }

    private static View button(Activity activity, Dialog dialog, String s, Runnable callback) {
        TextView tv = text(activity, s, 16);
        tv.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.run();
            }
        });
        return tv;
    }
}
