/*
 * Game menu screen: initView passes two containers to the stat proxy and registers four image
 * buttons, and onClickCallback maps each button id to a game. Two buttons start their activity
 * directly. The other two first show a LevelDialog and start their activity only from the dialog's
 * selection callback, after writing the chosen level into that activity's static field.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.PinInsertActivity;
import flc.ast.activity.SudokuActivity;
import flc.ast.activity.SweepGameActivity;
import flc.ast.activity.ThumbGameActivity;
import flc.ast.databinding.FragmentGameBinding;
import flc.ast.dialog.LevelDialog;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GameFragement extends BaseNoModelFragment<FragmentGameBinding> {


    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.bannerContainer);
        mDataBinding.czImg.setOnClickListener(this);
        mDataBinding.sdImg.setOnClickListener(this);
        mDataBinding.slImg.setOnClickListener(this);
        mDataBinding.zpImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Stays null for an id that matches no button, so the final check then starts nothing.
        Class<?> target = null;
        if (id == R.id.czImg) {
            target =PinInsertActivity.class;
        } else if (id == R.id.sdImg) {
            LevelDialog levelDialog = new LevelDialog(mContext);
            // Only this dialog is given a tag; the sweep dialog below keeps whatever LevelDialog
            // defaults to.
            levelDialog.setTag(2);
            levelDialog.setListener(new LevelDialog.LevelSelectListener() {
                @Override
                public void onLevelSelected(Integer dialogLevel) {
                    // Written before startActivity so the static level is already stored when
                    // SudokuActivity is launched.
                    SudokuActivity.levelNum = dialogLevel;
                    startActivity(SudokuActivity.class);
                }
            });
            levelDialog.show();
            // Returns here because this launch happens later in the dialog callback, not through
            // target.
            return;
        } else if (id == R.id.slImg) {
            LevelDialog levelDialog = new LevelDialog(mContext);
            levelDialog.setListener(new LevelDialog.LevelSelectListener() {
                @Override
                public void onLevelSelected(Integer dialogLevel) {
                    SweepGameActivity.sweepLevel = dialogLevel;
                    startActivity(SweepGameActivity.class);
                }
            });
            levelDialog.show();
            return;
        } else if (id == R.id.zpImg) {
            target =ThumbGameActivity.class;
        }
        if (target != null) {
            startActivity(target);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {

    }
}
