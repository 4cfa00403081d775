/*
 * Builds sudoku puzzles: a random full solution first, then cells blanked out in random order,
 * keeping a blank only while the puzzle still has one solution, until the level's blank count is
 * reached. 0 stands for a blank.
 */
package com.valtaza.game.shudu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ShuDuGenerator {

    private static final Random random = new Random();

    public static int[][] generate(ShuDuLevel level) {
        int[][] board = new int[9][9];
        fill(board, 0, 1);
        List<Integer> cells = new ArrayList<>();
        for (int i = 0; i < 81; i++) {
            cells.add(i);
        }
        Collections.shuffle(cells, random);
        int blanks = 0;
        for (int i = 0; i < cells.size() && blanks < level.blankCount; i++) {
            int r = cells.get(i) / 9, c = cells.get(i) % 9;
            int old = board[r][c];
            board[r][c] = 0;
            if (fill(copy(board), 0, 2) == 1) {
                blanks++;
            } else {
                board[r][c] = old;
            }
        }
        return board;
    }

    /**
     * Fills the blanks from cell pos on with digits in random order and counts the solutions, up
     * to limit. On reaching limit it stops with the last solution left in the board.
     */
    private static int fill(int[][] board, int pos, int limit) {
        while (pos < 81 && board[pos / 9][pos % 9] != 0) {
            pos++;
        }
        if (pos == 81) {
            return 1;
        }
        int r = pos / 9, c = pos % 9;
        int count = 0;
        int start = random.nextInt(9);
        for (int i = 0; i < 9; i++) {
            int n = (start + i) % 9 + 1;
            if (canPlace(board, r, c, n)) {
                board[r][c] = n;
                count += fill(board, pos + 1, limit - count);
                if (count >= limit) {
                    return count;
                }
            }
        }
        board[r][c] = 0;
        return count;
    }

    private static boolean canPlace(int[][] board, int r, int c, int n) {
        for (int i = 0; i < 9; i++) {
            if (board[r][i] == n || board[i][c] == n || board[r / 3 * 3 + i / 3][c / 3 * 3 + i % 3] == n) {
                return false;
            }
        }
        return true;
    }

    private static int[][] copy(int[][] board) {
        int[][] ret = new int[9][];
        for (int i = 0; i < 9; i++) {
            ret[i] = board[i].clone();
        }
        return ret;
    }
}
