/*
 * Wraps one MIDP Player that is built from a classpath resource and prefetched once. play rewinds
 * and restarts it only while GameState.soundOn is set, and stop halts it. Every exception is
 * caught, so a sound that failed to load makes later calls do nothing.
 */
package FenroTia;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class Sound {

    Player player;

    public Sound(String resource, String type) {
        try {
            player = Manager.createPlayer(getClass().getResourceAsStream(resource), type);
            player.prefetch();
        } catch (Exception e) {
        }
    }

    public final void play() {
        try {
            if (GameState.soundOn) {
                // Stopping and rewinding first makes a repeated play start from the beginning,
                // even mid-playback.
                player.stop();
                player.setMediaTime(0);
                player.start();
            }
        } catch (Exception e) {
        }
    }

    public final void stop() {
        try {
            player.stop();
        } catch (Exception e) {
        }
    }
}
