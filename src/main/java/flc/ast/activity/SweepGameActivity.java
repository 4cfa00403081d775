/*
 * Runs one timed minesweeper round on the CrazyBombView. The static sweepLevel, set before the
 * screen opens, picks the board size, the layout height and a 30 or 40 second CountDownTimer in
 * initView. Timer ticks refresh the clock and counters, and the board listener ends the round on a
 * bomb or once every safe box is open. A loss, a timeout and a win each open a dialog, and its
 * choice goes through errorListener, where 1 leaves the screen and 3 deals a new board and
 * restarts the timer.
 */
package flc.ast.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valtaza.game.view.CrazyBombView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySweepGameBinding;
import flc.ast.dialog.SweepErrorDialog;
import flc.ast.dialog.SweepSuceessDialog;

import game.SweepConfig;

import jpkj.xiangce.tuku.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.StatusBarUtils;

import com.blankj.utilcode.util.TimeUtils;

public class SweepGameActivity extends BaseAc<ActivitySweepGameBinding> {

    /**
     * Created in initView, so onDestroy needs initView to have run; it is stopped on a bomb, on a
     * win and in onDestroy, and restarted for a new round.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * Static, so initView of the next instance reads it; 1, 2 and 3 each pick a board, and any
     * other value, including the default 0, keeps the view's own grid and gets the 40 second
     * timer.
     */
    public static int sweepLevel = 0;
    /**
     * Holds the clock text from the latest tick, and the win dialog shows it as the player's time.
     */
    public String sweepTime;

    /**
     * Copied from the board after its grid is set and again after each restart; the win test
     * compares openCount with totalNum minus bombNum.
     */
    public int bombNum = 1, totalNum;
    private int standard;
    /**
     * Only shown in tvLevel on each tick; nothing in this class changes it from 1.
     */
    int level = 1;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCountDownTimer.stop();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sweep_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        // Level 1 calls no initGrid, so the board keeps the size it was created with and only the
        // container height changes.
        if (sweepLevel == 1) {
            standard = 1;
            SweepConfig.level = 1;
            mDataBinding.tvDifficulty.setText("容易");
            LinearLayout.LayoutParams layoutParamscbv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1384);
            layoutParamscbv.leftMargin = 42;
            layoutParamscbv.rightMargin = 42;
            mDataBinding.llContent.setLayoutParams(layoutParamscbv);
        } else if (sweepLevel == 2) {
            standard = 2;
            SweepConfig.level = 2;
            mDataBinding.tvDifficulty.setText("中等");
            LinearLayout.LayoutParams layoutParamscbv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1544);
            layoutParamscbv.leftMargin = 42;
            layoutParamscbv.rightMargin = 42;
            mDataBinding.bombView.initGrid(48, 3, 6);
            mDataBinding.llContent.setLayoutParams(layoutParamscbv);

            // Levels 2 and 3 also push cbvView down with a top margin of 50; the cast needs its
            // layout params to be margin params.
            View mineLouXing = findViewById(R.id.cbvView);
            ViewGroup.MarginLayoutParams layoutParamsLouXing = (ViewGroup.MarginLayoutParams) mineLouXing.getLayoutParams();
            layoutParamsLouXing.topMargin = 50;
            mineLouXing.setLayoutParams(layoutParamsLouXing);
        } else if (sweepLevel == 3) {
            standard = 3;
            SweepConfig.level = 3;
            mDataBinding.tvDifficulty.setText("困难");
            LinearLayout.LayoutParams layoutParamscbv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1568);
            layoutParamscbv.leftMargin = 42;
            layoutParamscbv.rightMargin = 42;
            mDataBinding.bombView.initGrid(80, 3, 8);
            mDataBinding.llContent.setLayoutParams(layoutParamscbv);

            View mineLouXing = findViewById(R.id.cbvView);
            ViewGroup.MarginLayoutParams layoutParamsLouXing = (ViewGroup.MarginLayoutParams) mineLouXing.getLayoutParams();
            layoutParamsLouXing.topMargin = 50;
            mineLouXing.setLayoutParams(layoutParamsLouXing);
        }

        // Read after initGrid so the counts match the chosen board rather than the default one.
        bombNum = mDataBinding.bombView.getBombCount();
        totalNum = mDataBinding.bombView.getTotalCount();

        // Level 3 gets 30 seconds and every other level 40; the label is set by hand because no
        // tick has arrived yet.
        if (sweepLevel == 3) {
            mCountDownTimer = new CountDownTimer(30);
            mDataBinding.tvTime.setText("00:30");
        } else {
            mCountDownTimer = new CountDownTimer(40);
            mDataBinding.tvTime.setText("00:40");
        }

        mCountDownTimer.setListener(new CountDownTimer.IListener() {
            @Override
            public void onUpdateTime(int seconds) {
                // Seconds become milliseconds for the mm:ss pattern, so 25 seconds left shows as
                // 00:25.
                mDataBinding.tvTime.setText(TimeUtils.millis2String(seconds * 1000, "mm:ss"));
                sweepTime = TimeUtils.millis2String(seconds * 1000, "mm:ss");
                mDataBinding.tvBombCount.setText(bombNum + " ");
                mDataBinding.tvLevel.setText("第" + level + "关");
            }

            @Override
            public void onEnd() {
                // The time ran out, so the loss dialog gets tag 1; a bomb tap uses tag 2.
                dialogErrorFtn(1);
            }
        });

        mDataBinding.bombView.setListener(new CrazyBombView.GameListener() {
            @Override
            public void onClickBox(boolean hasBomb) {
                if (hasBomb) {
                    mCountDownTimer.stop();
                    dialogErrorFtn(2);
                } else if (mDataBinding.bombView.openCount == totalNum - bombNum) {
                    mCountDownTimer.stop();
                    SweepSuceessDialog sweepSuceessDialog = new SweepSuceessDialog(mContext);
                    sweepSuceessDialog.setTime(sweepTime);
                    // The win dialog's choice 2 becomes 3, so it replays the board through the
                    // loss handler; other choices, such as 1 for leaving, pass through unchanged.
                    sweepSuceessDialog.setListener(type -> errorListener().onOptionSelected(type == 2 ? 3 : type));
                    sweepSuceessDialog.show();
                }
            }

            @Override
            public void onGameOver() {
            }
        });

        // The board takes taps only while this flag is on.
        mDataBinding.bombView.setmHasStart(true);
        //开始倒计时
        mCountDownTimer.start();
        mDataBinding.ivBack.setOnClickListener(view -> onBackClick(view));
    }

    public final void dialogErrorFtn(int dialogType) {
        // A lost board takes no more taps until play again starts it.
        mDataBinding.bombView.setmHasStart(false);
        SweepErrorDialog sweepErrorDialog = new SweepErrorDialog(mContext);
        // A type other than 1 or 2 leaves the dialog's tag unset.
        if (dialogType == 1) {
            sweepErrorDialog.setTag(1);
        } else if (dialogType == 2) {
            sweepErrorDialog.setTag(2);
        }
        sweepErrorDialog.setListener(errorListener());
        sweepErrorDialog.show();
    }

    /**
     * Shared by the loss and win dialogs. Option 1 leaves the screen, option 3 resets the clock
     * label, restarts the timer and deals a new board, and any other value does nothing.
     */
    private SweepErrorDialog.SweepErrorListener errorListener() {
        return new SweepErrorDialog.SweepErrorListener() {
            @Override
            public void onOptionSelected(Integer select) {
                //退出界面
                if (select == 1) {
                    SweepGameActivity.this.onBackPressed();
                } else if (select == 3) {
                    //重新开始游戏
                    mDataBinding.bombView.setmHasStart(false);
                    if (sweepLevel == 3) {
                        mDataBinding.tvTime.setText("00:30");
                    } else {
                        mDataBinding.tvTime.setText("00:40");
                    }
                    mCountDownTimer.restart();
                    mDataBinding.bombView.setmHasStart(true);
                    CrazyBombView bomb = mDataBinding.bombView;
                    // openCount is reset before new data replaces the board. totalCount and
                    // bombCount are reused, so the grid size stays the same.
                    bomb.openCount = 0;
                    bomb.adapter.data = bomb.createBombList(bomb.totalCount, bomb.bombCount);
                    bomb.adapter.notifyDataSetChanged();
                    // Read again so the win test uses the new board's counts.
                    bombNum = mDataBinding.bombView.getBombCount();
                    totalNum = mDataBinding.bombView.getTotalCount();
                }
            }
        };
    }

    @Override
    public void initData() {


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
