/*
 * Runs a countdown that starts a FingerTurnView game when two fingers are down. When the view
 * reports two fingers, a Runnable posted on mHandler ticks once per second: it shows the count,
 * then a start tip with the view's bitmaps, and finally hides the tip and starts the turn. Lifting
 * a finger cancels the pending tick and shows a ready tip. The next two-finger touch restarts the
 * count from DEF_COUNT_TIME, and onDestroy removes any tick still pending.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valtaza.game.view.FingerTurnView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityThumbGameBinding;

import jpkj.xiangce.tuku.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.ViewUtil;

public class ThumbGameActivity extends BaseAc<ActivityThumbGameBinding> {

    /**
     * Created on the main thread, so the countdown runs on the UI thread that owns the views it
     * changes.
     */
    private Handler mHandler = new Handler();

    // 倒数时间
    private int mCountTime = DEF_COUNT_TIME;
    /**
     * A static constant, so it already holds 3 when the instance field above copies it.
     */
    private static final int DEF_COUNT_TIME = 3;

    public View mViewReplay;
    public TextView mTvTip;
    public FingerTurnView mFingerTurnView;


    /**
     * Starting from 3, the ticks are 3, 2 and 1 (count text), then 0 (start text and bitmaps),
     * then -1 (tip hidden, turn begins); the -1 tick returns before posting again, so the chain
     * ends there.
     */
    private Runnable mTaskCountDown = new Runnable() {
        @Override
        public void run() {
            if (mCountTime <= 0) {
                if (mCountTime == 0) {
                    // 倒计时结束
                    updateTip(true, getString(R.string.game_start));
                    Bitmap animBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ahong);
                    Bitmap selBmp = BitmapFactory.decodeResource(getResources(), R.drawable.axuanzz);
                    mFingerTurnView.setAnimBmp(animBmp);
                    mFingerTurnView.setSelDrawableBmp(selBmp);
                } else if (mCountTime == -1) {
                    updateTip(false, null);
                    // 隐藏提示文本，开始游戏
                    mFingerTurnView.running = true;
                    mFingerTurnView.advanceTurn(true);
                    return;
                }
            } else {
                // 倒计时
                updateTip(true, getString(R.string.game_count_down_fmt, mCountTime));
            }
            // Each tick posts the next one a second later; only the -1 branch leaves without doing
            // so.
            mCountTime--;
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Does nothing until initView has set mTvTip; a null tip changes only the visibility and keeps
     * the current text.
     */
    private void updateTip(boolean visible, @Nullable String tip) {
        if (mTvTip == null) {
            return;
        }
        mTvTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (tip != null) {
            mTvTip.setText(tip);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_thumb_game;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A countdown still pending would otherwise start the turn on this finished screen.
        mHandler.removeCallbacks(mTaskCountDown);
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(this);

        mFingerTurnView = mDataBinding.fingerTurnView;
        // Without the game view, neither the listener nor mTvTip is set, so updateTip does
        // nothing.
        if (mFingerTurnView == null) return;

        mFingerTurnView.setListener(new FingerTurnView.FingerTurnListener() {
            @Override
            public void onTwoFingers() {
                // Any tick still pending is removed first, so two quick two-finger touches never
                // run two chains at once.
                mHandler.removeCallbacks(mTaskCountDown);
                mCountTime = DEF_COUNT_TIME;
                // Shows the tip with its old text; the first tick, posted right after, replaces
                // that text with the count.
                updateTip(true, null);
                mHandler.post(mTaskCountDown);
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.ahong);
                mFingerTurnView.setAnimBmp(bmp);
            }

            @Override
            public void onOneFingerLeft() {
                // Stops the chain but leaves mCountTime as it is; onTwoFingers resets it before
                // starting again.
                mHandler.removeCallbacks(mTaskCountDown);
                updateTip(true, getString(R.string.game_ready_finger_tip));
            }

            @Override
            public void onGameOver() {
                ViewUtil.setViewVisibility(mViewReplay, View.VISIBLE);
            }
        });

        mTvTip = mDataBinding.tvTip;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are ignored; fhHome goes back and any other
        // id falls through to the base class.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.fhHome:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
            }
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
