/*
 * Closes a won round by asking whether to go home or move on, and reports the answer through
 * PinSuccessListener. The home and next buttons both route to onClick. onClick turns each into its
 * type code, calls the listener and then dismisses the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPinSuccessBinding;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseSmartDialog;

public class PinSuccessDialog extends BaseSmartDialog<DialogPinSuccessBinding> implements View.OnClickListener {
    private Integer tag = 0;
    private PinSuccessListener listener;
    public interface PinSuccessListener {
        // 1: home, 2: next level
        void onOptionSelected(Integer type);
    }

    private int flag = 0;

    public PinSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pin_success;
    }

    private void initFtn() {
    }


    @Override
    public void initView(View view) {

      mDataBinding.homeBtn.setOnClickListener(this);
      mDataBinding.nextBtn.setOnClickListener(this);
      initFtn();

    }

    @Override
    public void onClick(View v) {
        initFtn();
        int id = v.getId();
        Integer type = 1;
        // Any id other than the two buttons falls through and nothing happens. setListener must be
        // called before either button is tapped, since the listener is called before dismiss.
        switch (id){
            case R.id.homeBtn:
                type = 1;
                listener.onOptionSelected(type);
                dismiss();
                break;
            case R.id.nextBtn:
                type = 2;
                listener.onOptionSelected(type);
                dismiss();
                break;

        }

    }
    public void setListener(PinSuccessListener listener){
        this.listener = listener;
    }

}
