package com.valtaza.game.view;

/**
 * TurnTableView's rotate modes and the value of its mode attribute for each.
 */
public class TurnModeUtil {

    public static int[] getModes() {
        return new int[]{1, 2, 3};
    }

    /**
     * The mode attribute's value for a mode is the mode itself.
     */
    public static int getValue(int mode) {
        return mode;
    }
}
