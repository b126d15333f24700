/*
 * Holds game-wide constants and shared mutable settings as statics: scroll directions, actor type
 * codes, sound and vibrate option ids, state codes, and the current state, level, score, bonus and
 * speed. Every class reads and writes the same static copy.
 */
package FenroTia;

public final class GameState {

    public static final byte SCROLL_UP = 0x00;
    public static final byte SCROLL_RIGHT = 0x01;
    public static final byte SCROLL_DOWN = 0x02;
    public static final byte SCROLL_LEFT = 0x03;
    public static final byte TYPE_PACMAN = 8;
    public static final byte TYPE_SHADOW = 1;
    public static final byte TYPE_SPEEDY = 2;
    public static final byte TYPE_BASHFUL = 3;
    public static final byte TYPE_POKEY = 4;
    public static final byte TYPE_BLINKEY = 5;
    public static final byte TYPE_BONUS = 6;
    public static final byte TYPE_MARKER = 7;
    
    public static final byte SOUND = 0x00;
    public static final byte VIBRATE = 0x01;

    public static boolean soundOn = true;
    public static boolean vibrateOn = true;
    /**
     * Starts at 0x00, the same code as LOADING.
     */
    public static byte state = 0x00; //loading stat or menu state
    public static byte nextState = GameState.PLAY;
    public static byte startState = GameState.PLAY;
    public static byte level = 0x01;
    /**
     * Casting 0xFF to byte gives -1.
     */
    public static byte unsetValue = (byte) 0xFF;

    public static byte maxFrames = 25;
    /**
     * Held as a byte, so the score ranges -128..127.
     */
    public static byte score = 0; //SCORE VALUE
    public static float speed = 10;
    public static byte bonus = 0; //BONUS VALUE

    /*
     * ############## STATES #######################
     */
    public static final byte LOADING =  0x00;
    public static final byte MENU = 0x01;
    /**
     * PLAY_NEW_GAME_MENU shares 0x04 with FREEZE, and MAIN_MENU shares 0x05 with SCROLLING, so
     * comparisons against state cannot tell these pairs apart.
     */
    public static final byte PLAY_NEW_GAME_MENU = 0x04;
    public static final byte MAIN_MENU = 0x05;
    public static final byte PLAY = 0x02; //GAME STATE 
    public static final byte PAUSE = 0x03;
    public static final byte FREEZE = 0x04;
    public static final byte SCROLLING = 0x05;
    public static final byte LOST = 0x06;
    /**
     * These last four codes are 16 to 19 in decimal.
     */
    public static final byte GAME_SETTINGS = 0x10;
    public static final byte STAGE_COMPLETED = 0x11;
    public static final byte LEVEL_COMPLETED = 0x12;
    public static final byte GAME_COMPLETED = 0x13;
    public static final byte DEMO = 0x08;
    public static final byte SOUND_VIBRATE_SETTINGS = 0x09;
    public static final byte LEVEL_TRANSITION = 0x0b;
    public static final byte HELP = 0x0d;
}
