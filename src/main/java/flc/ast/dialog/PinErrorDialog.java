/*
 * Offers two choices after a failed round and reports the tapped one through PinErrorListener
 * before closing. initView registers the dialog as the click handler for the home and retry
 * buttons. onClick maps each button to its type code, calls the listener and then dismisses.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPinErrorBinding;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseSmartDialog;

public class PinErrorDialog extends BaseSmartDialog<DialogPinErrorBinding> implements View.OnClickListener {
    private Integer tag = 0;
    private PinErrorListener listener;
    public interface PinErrorListener {
        // 1: home, 2: play again
        void onOptionSelected(Integer type);
    }

    private int flag = 0;

    public PinErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pin_error;
    }

    private void initFtn() {
    }


    @Override
    public void initView(View view) {

      mDataBinding.homeBtn.setOnClickListener(this);
      mDataBinding.anewBtn.setOnClickListener(this);
      initFtn();

    }

    @Override
    public void onClick(View v) {
        initFtn();
        int id = v.getId();
        Integer type = 1;
        // Only the two registered button ids match, and any other id falls through with the dialog
        // left open. The listener must be set beforehand, and it is called before dismiss, so the
        // caller receives the choice while the dialog is still showing.
        switch (id){
            case R.id.homeBtn:
                type = 1;
                listener.onOptionSelected(type);
                dismiss();
                break;
            case R.id.anewBtn:
                type = 2;
                listener.onOptionSelected(type);
                dismiss();
                break;

        }

    }
    public void setListener(PinErrorListener listener){
        this.listener = listener;
    }

}
