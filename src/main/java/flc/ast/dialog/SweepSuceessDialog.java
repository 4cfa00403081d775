/*
 * Shows the win screen with the elapsed time and reports whether the player goes home or starts a
 * new game. setTime must store the time text before initView builds the label. onClick maps home
 * to 1 and new game to 2, calls SweepSuccessListener, and then dismisses the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSweepSuccessBinding;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseSmartDialog;

public class SweepSuceessDialog extends BaseSmartDialog<DialogSweepSuccessBinding> implements View.OnClickListener {
    private Integer tag = 0;
    private SweepSuccessListener listener;
    private String mTime;
    public interface SweepSuccessListener {
        // 1: home, 2: new game
        void onOptionSelected(Integer type);
    }

    private int flag = 0;

    public SweepSuceessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sweep_success;
    }

    private void initFtn() {
    }


    @Override
    public void initView(View view) {

        mDataBinding.homeBtn.setOnClickListener(this);
        mDataBinding.newBtn.setOnClickListener(this);
        // The time is read once, here. If setTime was not called first, mTime is null and string
        // concatenation shows the prefix followed by "null". A later setTime does not update the
        // label.
        mDataBinding.timeText.setText("用时："+mTime);
        initFtn();
    }

    @Override
    public void onClick(View v) {
        initFtn();
        int id = v.getId();
        Integer type = 1;
        // Other ids match neither case and leave the dialog open. The listener must be set before
        // a button is tapped.
        switch (id){
            case R.id.homeBtn:
                type = 1;
                listener.onOptionSelected(type);
                dismiss();
                break;
            case R.id.newBtn:
                type = 2;
                listener.onOptionSelected(type);
                dismiss();
                break;

        }

    }
    public void setListener(SweepSuccessListener listener){
        this.listener = listener;
    }

    public void setTime(String text) {
        this.mTime = text;
    }
}
