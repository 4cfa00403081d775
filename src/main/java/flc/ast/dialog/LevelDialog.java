/*
 * Lets the player pick a difficulty tier and reports it through LevelSelectListener as a code from
 * 1 to 4. initView wires all four tier views to onClick, resets the first three, then marks Easy
 * as the starting choice. The Expert view is made visible only when setTag(2) has been called.
 * Each click resets the tiers, highlights the tapped one and starts a thread that closes the
 * dialog two seconds later.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogGameLevelBinding;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseSmartDialog;

public class LevelDialog extends BaseSmartDialog<DialogGameLevelBinding> implements View.OnClickListener {
    private Integer content = 0;
    private LevelSelectListener listener;


    /**
     * Written by setTag and read only in initView, where just the value 2 has an effect.
     */
    private int flag = 0;

    public interface LevelSelectListener {
        void onLevelSelected(Integer level);
    }

    public LevelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_level;
    }

    /**
     * Clears the selected state and sets the dimmed text color on Easy, Medium and Difficult, and
     * gives Easy its unselected background. tvExpert is not touched, so its state carries over
     * between clicks.
     */
    private void initFtn() {
        mDataBinding.tvEasy.setSelected(false);
        mDataBinding.tvMedium.setSelected(false);
        mDataBinding.tvDifficult.setSelected(false);
        mDataBinding.tvEasy.setTextColor(Color.parseColor("#BDBDBD"));
        mDataBinding.tvMedium.setTextColor(Color.parseColor("#BDBDBD"));
        mDataBinding.tvDifficult.setTextColor(Color.parseColor("#BDBDBD"));
        mDataBinding.tvEasy.setBackgroundResource(R.drawable.adengjiwxz);
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvEasy.setOnClickListener(this);
        mDataBinding.tvMedium.setOnClickListener(this);
        mDataBinding.tvDifficult.setOnClickListener(this);
        mDataBinding.tvExpert.setOnClickListener(this);
        initFtn();
        // Overrides the reset just done, so the dialog opens with Easy shown as chosen.
        mDataBinding.tvEasy.setTextColor(Color.parseColor("#FFE93A"));
        mDataBinding.tvEasy.setBackgroundResource(R.drawable.adengjixz);

        if (flag == 2) {
            mDataBinding.tvExpert.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        initFtn();
        // Assigned in every case that reaches thread.start(). The default branch returns first, so
        // an unknown view id never starts a thread.
        Thread thread;
        int id = v.getId();
        boolean selected = true;
        // Each choice closes the dialog after a two-second delay
        switch (id) {
            case R.id.tvEasy:

                mDataBinding.tvEasy.setSelected(selected);
                mDataBinding.tvEasy.setTextColor(Color.parseColor("#FFE93A"));


                // Easy calls the listener from inside this worker thread after the two-second
                // wait. The callback therefore runs off the main thread, and only after the delay.
                thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            listener.onLevelSelected(1);
                            dismiss();
                        } catch (InterruptedException e) {
                            // If the sleep is interrupted, the exception is rethrown unchecked,
                            // and both the Easy callback and dismiss are skipped.
                            throw new RuntimeException(e);
                        }
                    }
                };
                break;
            case R.id.tvMedium:

                mDataBinding.tvMedium.setSelected(selected);
                mDataBinding.tvMedium.setTextColor(Color.parseColor("#FFE93A"));
                // Medium, Difficult and Expert call the listener at once on the clicking thread,
                // and only dismiss waits the two seconds.
                listener.onLevelSelected(2);
                thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            dismiss();
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                };
                break;
            case R.id.tvDifficult:
                mDataBinding.tvDifficult.setSelected(selected);
                mDataBinding.tvDifficult.setTextColor(Color.parseColor("#FFE93A"));
                listener.onLevelSelected(3);
                thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            dismiss();
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                };
                break;
            case R.id.tvExpert:
                // Expert only gets the selected state and no text color change, unlike the other
                // three tiers.
                mDataBinding.tvExpert.setSelected(selected);
                listener.onLevelSelected(4);
                thread = new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            dismiss();
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                };
                break;
            default:
                return;

        }
        thread.start();
    }

    public void setListener(LevelSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The stored value is read only in initView, so it must be set before that runs to affect the
     * Expert view.
     */
    public void setTag(int tag) {
        this.flag = tag;
    }

}
