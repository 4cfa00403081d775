/*
 * Shows the failure screen for a round and reports whether the player goes home or retries.
 * setTag, called before initView, decides whether timeText is shown. onClick turns the home and
 * retry buttons into codes 1 and 3 for SweepErrorListener, then closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSweepErrorBinding;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseSmartDialog;

public class SweepErrorDialog extends BaseSmartDialog<DialogSweepErrorBinding> implements View.OnClickListener {
    private Integer tag = 0;
    private SweepErrorListener listener;
    public interface SweepErrorListener {
        // 1: home, 3: play again
        void onOptionSelected(Integer type);
    }

    private int flag = 0;

    public SweepErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sweep_error;
    }

    private void initFtn() {
    }


    @Override
    public void initView(View view) {

      mDataBinding.homeBtn.setOnClickListener(this);
      mDataBinding.anewBtn.setOnClickListener(this);

      // Only tags 1 and 2 change timeText. The default 0, or any other value, leaves the
      // visibility set in the layout.
      if (tag == 1){
          mDataBinding.timeText.setVisibility(View.VISIBLE);
      }else if (tag == 2){
          mDataBinding.timeText.setVisibility(View.GONE);
      }
      initFtn();


    }

    @Override
    public void onClick(View v) {
        initFtn();
        int id = v.getId();

        Integer type = 1;
        // setListener must have been called before a tap. Ids other than the two buttons fall
        // through, and the dialog stays open.
        switch (id){
            case R.id.homeBtn:
                type = 1;
                listener.onOptionSelected(type);
                dismiss();
                break;
            case R.id.anewBtn:
                type = 3;
                listener.onOptionSelected(type);
                dismiss();
                break;

        }

    }
    public void setListener(SweepErrorListener listener){
        this.listener = listener;
    }

    /**
     * Read only in initView, so a later call does not change the time label's visibility.
     */
    public void setTag(int tag) {
        this.tag = tag;
    }

}
