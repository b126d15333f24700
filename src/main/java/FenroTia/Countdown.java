/*
 * Holds a remaining count and phase; restart sets the count and phase to 5.
 */
package FenroTia;

public final class Countdown {

    int remaining = -1;
    byte phase = 0;

    public Countdown(int dose, int time) {
    }

    public final void restart(int remain) {
        remaining = remain;
        phase = 5;
    }
}
