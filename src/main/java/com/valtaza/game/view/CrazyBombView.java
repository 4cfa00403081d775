/*
 * A grid game of hidden bombs: it builds a list of boxes with a fixed number of bombs placed at
 * random and shows them in a RecyclerView grid. Each box is drawn as a cover image over a bomb or
 * safe image. Tapping a cover marks that box opened, hides the cover through a rebind, counts the
 * open and reports whether the box held a bomb to the GameListener. When every box is open,
 * onGameOver fires. setBombCount deals a fresh board on the same adapter.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jpkj.xiangce.tuku.R;

import stark.common.basic.bean.SelBean;

public class CrazyBombView extends FrameLayout {

    /**
     * Bombs placed per board; setBombCount clamps it to totalCount.
     */
    public int bombCount = 1;
    public int spanCount = 4;
    /**
     * Number of boxes on the board; the constructor defaults it to five rows of spanCount columns,
     * so 4 columns give 20 boxes.
     */
    public int totalCount;

    public Drawable coverDrawable, bombDrawable, safeDrawable;
    public RecyclerView recyclerView;
    public BombAdapter adapter;
    /**
     * Boxes opened on the current board; reaching totalCount ends the game, and setBombCount
     * resets it to zero.
     */
    public int openCount = 0;
    public GameListener gameListener;
    /**
     * Taps open boxes only while this is true.
     */
    public boolean mHasStart;

    public CrazyBombView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, com.valtaza.game.R.styleable.CrazyBombView);
        spanCount = ta.getInteger(com.valtaza.game.R.styleable.CrazyBombView_cbvSpanCount, 4);
        totalCount = ta.getInteger(com.valtaza.game.R.styleable.CrazyBombView_cbvTotalCount, spanCount * 5);
        bombCount = ta.getInteger(com.valtaza.game.R.styleable.CrazyBombView_cbvBombCount, 1);
        coverDrawable = ta.getDrawable(com.valtaza.game.R.styleable.CrazyBombView_cbvCoverDrawable);
        // Cover and bomb images fall back to built-in drawables, but the safe image has no
        // fallback, so an unset safe image leaves a safe box blank when it is opened.
        if (coverDrawable == null) {
            coverDrawable = getResources().getDrawable(R.drawable.ic_game_cbv_cover);
        }
        safeDrawable = ta.getDrawable(com.valtaza.game.R.styleable.CrazyBombView_cbvSafeDrawable);
        bombDrawable = ta.getDrawable(com.valtaza.game.R.styleable.CrazyBombView_cbvBombDrawable);
        if (bombDrawable == null) {
            bombDrawable = getResources().getDrawable(R.drawable.ic_game_cbv_bomb);
        }
        ta.recycle();

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        adapter = new BombAdapter(createBombList(totalCount, bombCount));
        recyclerView.setAdapter(adapter);
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getBombCount() {
        return bombCount;
    }

    public void setmHasStart(boolean mHasStart) {
        this.mHasStart = mHasStart;
    }

    /**
     * Deals a fresh board of totalCount boxes with bombCount bombs on spanCount columns.
     */
    public void initGrid(int totalCount, int bombCount, int spanCount) {
        this.totalCount = totalCount;
        this.bombCount = bombCount;
        this.spanCount = spanCount;
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
        openCount = 0;
        adapter.data = createBombList(totalCount, bombCount);
        adapter.notifyDataSetChanged();
    }

    /**
     * Asking for the current count returns early and keeps the board. Any other count resets
     * openCount and swaps in a new list, and notifyDataSetChanged rebinds every cell so old covers
     * and click handlers go away.
     */
    public void setBombCount(int bombCount) {
        if (this.bombCount == bombCount) {
            return;
        }
        if (totalCount <= 0) {
            throw new RuntimeException("setTotalBombSpanCount: the param totalCount >= 1.");
        }
        // Clamped because createBombList removes one candidate per bomb; for example 20 boxes and
        // 25 bombs becomes 20 bombs, which fills every box.
        if (bombCount > totalCount) {
            bombCount = totalCount;
        }
        this.totalCount = totalCount;
        this.bombCount = bombCount;
        openCount = 0;
        adapter.data = createBombList(totalCount, bombCount);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds totalCount empty boxes, then picks bombs from a copy of the list and removes each
     * pick, so no box is picked twice. For example, with 20 boxes and 3 bombs the picks draw from
     * 20, then 19, then 18 candidates. Random.nextInt needs a positive bound, so bombCount must
     * not exceed totalCount.
     */
    public final List<DataBean> createBombList(int totalCount, int bombCount) {
        List<DataBean> list = new ArrayList<>();
        for (int i = 0; i < totalCount; i++) {
            list.add(new DataBean());
        }
        List<DataBean> candidates = new ArrayList<>(list);
        Random random = new Random();
        for (int i = 0; i < bombCount; i++) {
            int index = random.nextInt(candidates.size());
            candidates.get(index).hasBomb = true;
            candidates.remove(index);
        }
        return list;
    }

    /**
     * Owns the board list in data; click handlers read and write openCount and gameListener on the
     * outer view.
     */
    public class BombAdapter extends RecyclerView.Adapter {

        public List<DataBean> data;

        public BombAdapter(List<DataBean> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_cbv_data, null);
            return new BombViewHolder(view);
        }

        /**
         * Shows the cover unless the box is selected, so notifyItemChanged after a tap leaves only
         * the bomb or safe image visible.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BombViewHolder bombViewHolder = (BombViewHolder) holder;
            DataBean dataBean = data.get(position);
            bombViewHolder.coverView.setVisibility(dataBean.isSelected() ? INVISIBLE : VISIBLE);
            bombViewHolder.bombView.setImageDrawable(dataBean.hasBomb ? bombDrawable : safeDrawable);
            // The handler keeps the position from bind time. Taps after every box is open only
            // repeat onGameOver, and taps on an open box are ignored, so openCount counts each box
            // once.
            bombViewHolder.coverView.setOnClickListener(v -> {
                if (!mHasStart) {
                    return;
                }
                if (openCount >= totalCount) {
                    if (gameListener != null) {
                        gameListener.onGameOver();
                    }
                    return;
                }
                DataBean clicked = data.get(position);
                if (clicked.isSelected()) {
                    return;
                }
                clicked.setSelected(true);
                openCount++;
                notifyItemChanged(position);
                if (gameListener != null) {
                    gameListener.onClickBox(clicked.hasBomb);
                }
                if (openCount >= totalCount) {
                    if (gameListener != null) {
                        gameListener.onGameOver();
                        return;
                    }
                }
            });
        }

        /**
         * A null list counts as an empty grid.
         */
        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        /**
         * The cover image is set once when the holder is made, because every cell shares the same
         * cover.
         */
        public class BombViewHolder extends RecyclerView.ViewHolder {

            public ImageView coverView, bombView;

            public BombViewHolder(@NonNull View itemView) {
                super(itemView);
                coverView = itemView.findViewById(R.id.ivCover);
                coverView.setImageDrawable(coverDrawable);
                bombView = itemView.findViewById(R.id.ivBomb);
            }
        }
    }

    /**
     * The selection flag inherited from SelBean marks an opened box.
     */
    public class DataBean extends SelBean {
        public boolean hasBomb = false;

        /**
         * Private, so boxes are only made by createBombList.
         */
        private DataBean() {
        }
    }


    public void setListener(GameListener listener) {
        this.gameListener = listener;
    }

    /**
     * 游戏监听
     */
    public interface GameListener {

        /**
         * 玩家点击了盒子
         *
         * @param hasBomb 是否有炸弹
         */
        void onClickBox(boolean hasBomb);

        /**
         * 游戏结束
         */
        void onGameOver();
    }
}
