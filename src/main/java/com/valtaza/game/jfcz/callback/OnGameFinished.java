/*
 * Reports how a pin level ends to whoever listens for the result.
 */
package com.valtaza.game.jfcz.callback;

public interface OnGameFinished {
    void onFail();

    void onSuccess();
}
