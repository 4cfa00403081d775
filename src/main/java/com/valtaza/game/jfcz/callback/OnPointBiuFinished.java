package com.valtaza.game.jfcz.callback;

public interface OnPointBiuFinished {
    // index: the order in which the landed pin was fired, from 0
    void onPointFinished(int index);
}
