package game;

/**
 * The sweep game's chosen difficulty (1 to 3), set by SweepGameActivity.
 */
public class SweepConfig {
    public static int level;
}
