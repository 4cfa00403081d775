/*
 * Plays sudoku rounds at a difficulty that the caller sets through the static levelNum before this
 * screen opens. initView maps that value to a ShuDuLevel, generates the first puzzle and builds a
 * three-column grid of number buttons. initData then fills the grid with the digits 1–9, so it
 * relies on initView having created the adapter. Tapping a digit enters it into ShuDuView, and
 * btn2 checks the board. After a correct board, choosing option 2 in the dialog generates a new
 * puzzle and raises the round counter shown in the title.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.shudu.ShuDuGenerator;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;

import flc.ast.BaseAc;
import flc.ast.adapter.SdNumBtnAdapter;
import flc.ast.bean.SduNumBean;
import flc.ast.databinding.ActivityAshudokuGameBinding;
import flc.ast.dialog.SudoSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class SudokuActivity extends BaseAc<ActivityAshudokuGameBinding> {
    /**
     * Columns in the number grid, also passed to the adapter; the nine digits give three rows.
     */
    private static final int SPAN_COUNT = 3;
    /**
     * EXPERT is kept when levelNum is none of 1–4.
     */
    private ShuDuLevel mLevel = ShuDuLevel.EXPERT;
    /**
     * Set true after a correct check and cleared whenever a new puzzle is generated.
     */
    private boolean hasComplete = false;
    /**
     * Must be non-null before initView, since comparing it with int literals unboxes it.
     */
    public static Integer levelNum;
    public List<SduNumBean> sduNumBeans;
    public SdNumBtnAdapter sdNumBtnAdapter;
    /**
     * Round counter shown in the title; raised once per completed puzzle.
     */
    public int startNum = 1;

    /**
     * 进入下一关
     */
    private void goNextBreak() {
        // The view is reset before new numbers go in, and a fresh grid is generated every round,
        // so rounds never repeat a stored puzzle.
        hasComplete = false;
        mDataBinding.shuduView.reset();
        int[][] num = ShuDuGenerator.generate(mLevel);    // 每次都要生成新关卡数字

        mDataBinding.shuduView.setNumber(num);
    }

    @Override
    public void initData() {
        // Each bean's name is later parsed back to an Integer when tapped, so the names must stay
        // digit strings.
        sduNumBeans = new ArrayList<>();
        sduNumBeans.add(new SduNumBean(1, "1"));
        sduNumBeans.add(new SduNumBean(2, "2"));
        sduNumBeans.add(new SduNumBean(3, "3"));
        sduNumBeans.add(new SduNumBean(4, "4"));
        sduNumBeans.add(new SduNumBean(5, "5"));
        sduNumBeans.add(new SduNumBean(6, "6"));
        sduNumBeans.add(new SduNumBean(7, "7"));
        sduNumBeans.add(new SduNumBean(8, "8"));
        sduNumBeans.add(new SduNumBean(9, "9"));

        // Uses the adapter created in initView; initData running first would fail here.
        sdNumBtnAdapter.setList(sduNumBeans);

        refereData();
    }

    private void refereData() {
        mDataBinding.tvLevel.setText("第" + startNum + "关");
    }


    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // Maps 1 to 4 to easy, middle, difficult and expert, with matching label text.
        if (levelNum == 1) {
            mLevel = ShuDuLevel.EASY;
            mDataBinding.tvDifficulty.setText("容易");
        } else if (levelNum == 2) {
            mLevel = ShuDuLevel.MIDDLE;
            mDataBinding.tvDifficulty.setText("中等");
        } else if (levelNum == 3) {
            mLevel = ShuDuLevel.DIFFICULTY;
            mDataBinding.tvDifficulty.setText("困难");
        } else if (levelNum == 4) {
            mLevel = ShuDuLevel.EXPERT;
            mDataBinding.tvDifficulty.setText("专家");
        }
        mDataBinding.fhHome.setOnClickListener(this);
        // 开始显示界面
        goNextBreak();

        mDataBinding.tvLevel.setText("第" + startNum + "关");

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        mDataBinding.rvNumBtn.setLayoutManager(layoutManager);
        sdNumBtnAdapter = new SdNumBtnAdapter(SPAN_COUNT);
        // Digit taps are routed to onItemClickCallback below.
        sdNumBtnAdapter.setOnItemClickListener(this);
        mDataBinding.rvNumBtn.setAdapter(sdNumBtnAdapter);
        mDataBinding.btn1.setOnClickListener(this);
        mDataBinding.btn2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.fhHome:
                    onBackPressed();
                    break;
                case R.id.btn2:
                    // UNCOMPLETE and ERR each get a toast and a different button image; any other
                    // result counts as solved.
                    ShuDuView.PlayRet playRet = mDataBinding.shuduView.checkPlayRet();
                    if (playRet == ShuDuView.PlayRet.UNCOMPLETE) {
                        ToastUtils.showShort(R.string.game_uncomplete_tip);
                        mDataBinding.btn2.setImageResource(R.drawable.awancheng);
                    } else if (playRet == ShuDuView.PlayRet.ERR) {
                        ToastUtils.showShort(R.string.game_you_answer_err);
                        mDataBinding.btn2.setImageResource(R.drawable.atianwanxg);
                    } else {
                        hasComplete = true;
                        showCompleteDialog();
                    }
                    break;
                case R.id.btn1:
                    // Passes 0 in place of a digit to the view's number entry.
                    mDataBinding.shuduView.setNewNumber(0);
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    private void showCompleteDialog() {
        SudoSuccessDialog dialog = new SudoSuccessDialog(mContext);
        dialog.setListener(new SudoSuccessDialog.SudoSuccessListener() {
            @Override
            public void onOptionSelected(Integer option) {
                // Option 1 leaves the screen; any value besides 1 or 2 only closes the dialog.
                if (option == 1) {
                    onBackPressed();
                } else if (option == 2) { // 进入下一关
                    // A new puzzle is generated before startNum rises, and refereData then shows
                    // the new round number.
                    goNextBreak();
                    startNum++;
                    refereData();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        // Converts the tapped bean's name to the number, e.g. "7" becomes 7, and sends it to the
        // view.
        SduNumBean item = (SduNumBean) adapter.getItem(position);
        mDataBinding.shuduView.setNewNumber(Integer.valueOf(item.name));

    }

    @Override
    public int onCreate() {
        // Layout inflated for this screen's binding.
        return R.layout.activity_ashudoku_game;
    }

    @Override
    public void setStatusBar() {
        // Status bar setup is the same as on the pin game screen.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}
