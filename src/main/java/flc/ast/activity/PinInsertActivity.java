/*
 * Runs a pin-insertion level game on a JfczView, starting at the level stored in
 * CollectRepository. Levels are loaded only after the view reports its point count through the
 * init callback, which builds the JfczLevelDataProvider. From then on, the previous/next buttons,
 * the level picker dialog and the success dialog all go through updateLevelData. That method sets
 * up the view and refreshes the button images and title. Pause saves each animated point's play
 * time and cancels its animator, and resume restarts the animators from those saved times.
 */
package flc.ast.activity;

import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.game.jfcz.JfczLevelData;
import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.JfczView;
import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChazhenGameBinding;
import flc.ast.dialog.BarrierDialog;
import flc.ast.dialog.PinErrorDialog;
import flc.ast.dialog.PinSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import jpkj.xiangce.tuku.R;

import pin.PinPoint;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

import repository.CollectRepository;

public class PinInsertActivity extends BaseAc<ActivityChazhenGameBinding> {
    /**
     * Level currently on screen; the 1 is replaced in initView by the stored level, and every
     * navigation path changes it before calling updateLevelData.
     */
    public int curLevel = 1;

    /**
     * Level numbers parsed from the JSON under "key_add_list"; saveLevel appends to it, so it must
     * first be created in initView.
     */
    private List<Integer> levelList;
    /**
     * Null until the view's init callback fires, so any updateLevelData call before then would
     * fail on the provider.
     */
    public JfczLevelDataProvider mLevelDataProvider;

    /**
     * Stores i as the single level under "key_zhuan_level", then appends it to the list and
     * rewrites the whole list as JSON; no duplicate check, so saving 3 twice stores 3 twice.
     */
    private void saveLevel(int i) {
        CollectRepository.spHelper.prefs.edit().putInt("key_zhuan_level", i).apply();
        levelList.add(i);
        String jsonString = GsonUtils.toJson(levelList);
        CollectRepository.spHelper.prefs.edit().putString("key_add_list", jsonString).apply();
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        levelList = new ArrayList<>();
        // With the empty default, the parsed result can be null, which the check below handles by
        // leaving the list empty.
        String levelNew = CollectRepository.spHelper.prefs.getString("key_add_list", "");
        List<Integer> levels = GsonUtils.fromJson(levelNew, new TypeToken<List<Integer>>() {
        }.getType());
        if (levels != null && levels.size() != 0) {
            levelList.addAll(levels);
        }
        // Resume point for play; the same stored value later caps how far the next button can go.
        curLevel = CollectRepository.getLevel();
        // Shown immediately, then rewritten by updateLevelData (with spaces) once the view
        // finishes initializing.
        mDataBinding.tvCurLevel.setText("第" + curLevel + "关");
        // 装换位置有多少个棋子
        mDataBinding.jfczView.setInitListener(new JfczInitListener() {
            @Override
            public void onInit(int pointCount) {
                // The provider is created only once; later init calls only update its maximum
                // point count.
                if (mLevelDataProvider == null) {
                    mLevelDataProvider = new JfczLevelDataProvider(pointCount);
                }
                mLevelDataProvider.setMaxPointCount(pointCount);
                // The first level is loaded here rather than in initView because the provider
                // cannot exist before the point count is known.
                updateLevelData(curLevel);
            }
        });
        mDataBinding.jfczView.setOnGameFinishedListener(new OnGameFinished() {
            @Override
            public void onFail() {
                showCurLevelRetDialog(false);
            }

            @Override
            public void onSuccess() {
                showCurLevelRetDialog(true);
            }

        });

        mDataBinding.jfczView.setOnPointBiuFinishedListener(new OnPointBiuFinished() {
            @Override
            public void onPointFinished(int index) {
                Log.i("dzb", "onPointFinished: index = " + index);
            }
        });
        mDataBinding.fhHome.setOnClickListener(this);
        mDataBinding.pauseBtn.setOnClickListener(this);
        mDataBinding.tvGoOn.setOnClickListener(this);
        mDataBinding.preLevel.setOnClickListener(this);
        mDataBinding.nextLevel.setOnClickListener(this);
        mDataBinding.levelMode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Runs before the fast-click filter, so even an ignored click shows the pause button
        // again; the pause case then hides it once more.
        btnChange();
        // Taps that FastClickUtil flags as too quick are dropped and do nothing beyond btnChange.
        if (!FastClickUtil.isFastClick()) {
            JfczView v = mDataBinding.jfczView;
            switch (view.getId()) {
                case R.id.fhHome:
                    onBackPressed();
                    break;
                case R.id.levelMode:
                    BarrierDialog barrierDialog = new BarrierDialog(mContext);
                    barrierDialog.setListener(new BarrierDialog.BarrierSelectListener() {
                        @Override
                        public void onBarrierSelected(Integer num) {
                            // The picked level replaces curLevel before loading, so if the
                            // provider has no data it keeps the new number while the view keeps
                            // the old level.
                            curLevel = num;
                            updateLevelData(curLevel);
                        }
                    });
                    barrierDialog.show();
                    break;
                case R.id.nextLevel:
                    // Next is allowed only below the stored level: with curLevel 3 and a stored 5
                    // it moves to 4, while at 5 it shows the greyed image and a toast.
                    if (curLevel < CollectRepository.getLevel()) {
                        curLevel++;
                        mDataBinding.nextLevel.setImageResource(R.drawable.axiayig);
                        updateLevelData(curLevel);
                    } else {
                        mDataBinding.nextLevel.setImageResource(R.drawable.axiayigwu);
                        ToastUtils.showShort("请先通过本关卡，才能进入下一关");
                    }
                    // curLevel may have just changed, so the previous-button image is refreshed to
                    // its greyed form only at level 1.
                    if (curLevel == 1) {
                        mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguanwu);
                    } else {
                        mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguan);
                    }
                    break;
                case R.id.preLevel:
                    // Level 1 is the floor; returning here skips the break but has the same
                    // effect.
                    if (curLevel == 1) {
                        mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguanwu);
                        ToastUtils.showShort("没有上一关了");
                        return;
                    } else {
                        curLevel--;
                        mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguan);
                        updateLevelData(curLevel);
                    }
                    break;
                case R.id.tvGoOn:
                    //继续
                    v.playing = true;
                    // Each animator is started and then seeked to the time saved on pause, so the
                    // point continues from where it stopped rather than from zero; points without
                    // an animation are skipped.
                    for (int i = 0, size = v.flyingPoints.size(); i < size; i++) {
                        PinPoint point = v.flyingPoints.get(i);
                        if (point.anim != null) {
                            point.anim.animator.start();
                            point.anim.animator.setCurrentPlayTime(point.anim.playTime);
                        }
                    }
                    // Pinned points are restored the same way as flying ones.
                    for (int i = 0, size = v.pinnedPoints.size(); i < size; i++) {
                        PinPoint point = v.pinnedPoints.get(i);
                        if (point.anim != null) {
                            point.anim.animator.start();
                            point.anim.animator.setCurrentPlayTime(point.anim.playTime);
                        }
                    }
                    break;
                case R.id.pauseBtn:
                    //暂停
                    mDataBinding.pauseBtn.setVisibility(View.GONE);
                    mDataBinding.tvGoOn.setVisibility(View.VISIBLE);
                    // 停止动画
                    v.playing = false;
                    // The play time must be read before cancel, which ends the animation; resume
                    // seeks back to this saved value.
                    for (int i = 0, size = v.flyingPoints.size(); i < size; i++) {
                        PinPoint point = v.flyingPoints.get(i);
                        if (point.anim != null) {
                            point.anim.playTime = point.anim.animator.getCurrentPlayTime();
                            point.anim.animator.cancel();
                        }

                    }
                    // Pinned points are paused the same way, so both lists freeze together.
                    for (int i = 0, size = v.pinnedPoints.size(); i < size; i++) {
                        PinPoint point = v.pinnedPoints.get(i);
                        if (point.anim != null) {
                            point.anim.playTime = point.anim.animator.getCurrentPlayTime();
                            point.anim.animator.cancel();
                        }
                    }
                    break;

                default:
                    super.onClick(view);
                    break;
            }
        }
    }

    /**
     * Resets the controls to the running state: pause shown, continue hidden.
     */
    private void btnChange() {
        mDataBinding.tvGoOn.setVisibility(View.GONE);
        mDataBinding.pauseBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Advances only when curLevel is at or above the stored level, e.g. stored 4 and curLevel 4
     * moves to 5, while curLevel 3 gets a toast.
     */
    private void clickNextLevel() {
        int levelCount = CollectRepository.getLevel();
        if (curLevel < levelCount) {
            ToastUtils.showShort("'没有下一关'");
            return;
        }
        curLevel++;
        updateLevelData(curLevel);
    }


    @Override
    public int onCreate() {
        // Layout inflated for this screen's binding.
        return R.layout.activity_chazhen_game;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * A result of 1 leaves the screen, and 2 moves on while the provider has a next level. Any
     * other value only closes the dialog.
     */
    private void showCurLevelRetDialog(boolean success) {
        // Typed as the shared base so both dialog variants reach the single show call at the end.
        BaseSmartDialog dialog;
        if (success) {
            dialog = new PinSuccessDialog(mContext);
            ((PinSuccessDialog) dialog).setListener(new PinSuccessDialog.PinSuccessListener() {
                @Override
                public void onOptionSelected(Integer option) {
                    if (option == 1) {
                        onBackPressed();
                    } else if (option == 2) { // 进入下一关
                        // The next level is checked before incrementing, so curLevel never points
                        // past the provider's data.
                        if (mLevelDataProvider.getLevelData(curLevel + 1) == null) {
                            ToastUtils.showShort("没有更多关卡数据了");
                            return;
                        }
                        curLevel++;
                        // Stored progress only rises: stored 5 and curLevel 3→4 writes nothing,
                        // while stored 5 and 5→6 writes 6 under the key saveLevel also uses.
                        if (curLevel > CollectRepository.getLevel()) {
                            CollectRepository.spHelper.prefs.edit().putInt("key_zhuan_level", curLevel).apply();
                        }
                        updateLevelData(curLevel);
                    }
                }
            });
        } else {
            dialog = new PinErrorDialog(mContext);
            // 重来
            ((PinErrorDialog) dialog).setListener(new PinErrorDialog.PinErrorListener() {
                @Override
                public void onOptionSelected(Integer option) {
                    if (option == 1) {
                        onBackPressed();
                    } else if (option == 2) {
                        // Retry clears the view and restarts it with the current level's settings,
                        // then puts the controls back to the running state.
                        JfczView v = mDataBinding.jfczView;
                        v.clear();
                        v.start(true);
                        mDataBinding.pauseBtn.setVisibility(View.VISIBLE);
                        mDataBinding.tvGoOn.setVisibility(View.GONE);
                    }
                }
            });
        }

        dialog.show();
    }

    /**
     * Returns false with a toast and leaves the view untouched when the provider has no data for
     * the level; needs mLevelDataProvider to be set.
     */
    private boolean updateLevelData(int level) {
        JfczLevelData levelData = mLevelDataProvider.getLevelData(level);
        if (levelData == null) {
            ToastUtils.showShort("没有更多关卡数据了");
            return false;
        }
        // The level's counts, rotation speed and fire speed are applied together before the button
        // images are refreshed.
        mDataBinding.jfczView.initLevel(levelData.initCount, levelData.restCount);
        mDataBinding.jfczView.setRotateSpeed(levelData.rotateSpeed);
        mDataBinding.jfczView.setBiuSpeed(levelData.biuSpeed);

        // Button images are chosen from curLevel, not the argument; every caller shown passes
        // curLevel.
        if (curLevel == 1) {
            mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguanwu);
        } else {
            mDataBinding.preLevel.setImageResource(R.drawable.ashangyiguan);
        }
        // The next button looks active only while curLevel is below the stored level, matching the
        // check in the next-level click handler.
        if (curLevel < CollectRepository.getLevel()) {
            mDataBinding.nextLevel.setImageResource(R.drawable.axiayig);
        } else {
            mDataBinding.nextLevel.setImageResource(R.drawable.axiayigwu);
        }
        // The title uses the argument and has spaces around the number, unlike the initial text
        // set in initView.
        mDataBinding.tvCurLevel.setText("第 " + level + " 关");
        return true;
    }

    @Override
    public void setStatusBar() {
        // Sets up the status bar for this screen through the shared utility.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
