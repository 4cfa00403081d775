package com.valtaza.game.jfcz.callback;

public interface JfczInitListener {
    // Called once the view knows its size, with how many pins fit round the disc
    void onInit(int pointCount);
}
