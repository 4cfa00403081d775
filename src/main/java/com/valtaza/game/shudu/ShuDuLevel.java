/*
 * Sudoku difficulty: each level leaves more blanks on the board than the one before.
 */
package com.valtaza.game.shudu;

public enum ShuDuLevel {
    EASY(30), MIDDLE(40), DIFFICULTY(46), EXPERT(52);

    /**
     * How many cells the generator tries to blank out.
     */
    public final int blankCount;

    ShuDuLevel(int blankCount) {
        this.blankCount = blankCount;
    }
}
