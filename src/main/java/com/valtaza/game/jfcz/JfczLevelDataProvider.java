package com.valtaza.game.jfcz;

/**
 * Level data for levels 1 to 270: more pins (at most a third of what fits round the disc for
 * each kind) and a faster disc as the level rises.
 */
public class JfczLevelDataProvider {
    public static final int MAX_LEVEL = 270;
    private int maxPointCount;

    public JfczLevelDataProvider(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    public void setMaxPointCount(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    public JfczLevelData getLevelData(int level) {
        if (level < 1 || level > MAX_LEVEL) {
            return null;
        }
        JfczLevelData data = new JfczLevelData();
        data.initCount = Math.min(maxPointCount / 3, 2 + (level - 1) / 20);
        data.restCount = Math.min(maxPointCount / 3, 4 + (level - 1) / 15);
        data.rotateSpeed = 45 + (level - 1) * 135f / (MAX_LEVEL - 1);
        data.biuSpeed = 1500;
        return data;
    }
}
