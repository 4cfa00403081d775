package com.valtaza.game.jfcz;

/**
 * One level: pins already on the disc, pins to fire, the disc's speed in degrees a second and
 * the fired pin's speed in dp a second.
 */
public class JfczLevelData {
    public int initCount;
    public int restCount;
    public float rotateSpeed;
    public float biuSpeed;
}
