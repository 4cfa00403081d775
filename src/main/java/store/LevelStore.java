package store;

/**
 * The number of levels of the pin game (the level grid's 270).
 */
public class LevelStore {
    public static int count = 270;
}
