/*
 * A full-screen MIDP canvas that runs its own endless loop and reads and writes the static fields
 * of GameState shared with the rest of the program. Each pass acts on the current state: LOADING
 * sets up or reads the record stores and then switches to GameState.nextState, while PLAY advances
 * the dancer. Each pass also eases zoom back to 1.0, requests a repaint and sleeps for one frame.
 * paint draws the dancer as a disc scaled by zoom, with a status line for the same state.
 * keyPressed pauses play, or returns to GameState.startState after a pause or a loss.
 */
package FenroTia;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public class GameCanvas extends Canvas implements Runnable {

    /**
     * Kept for stopVibration, which needs the MIDlet to find its Display.
     */
    Zumba midlet;
    Random random;
    /**
     * Width and height come from the screen size at construction, and directionCount counts the
     * four scroll directions.
     */
    int mazeWidth,
            mazeHeight,
            directionCount;
    Sound powerSound;
    Dancer dancer;
    Storage storage;
    /**
     * zoom scales the drawn disc; a nonzero zoomStep makes run move zoom by that much each frame
     * until it reaches 1.0.
     */
    float zoom,
            zoomStep;

    public GameCanvas(Zumba midlet1) {
        midlet = midlet1;
        setFullScreenMode(true);
        random = new Random();
        // Read after full-screen mode is set, so the sizes cover the whole screen.
        mazeWidth = getWidth();
        mazeHeight = getHeight();
        directionCount = 4; // GameState.SCROLL_UP .. GameState.SCROLL_LEFT
        powerSound = new Sound("/power.wav", "audio/x-wav");
        dancer = new Dancer(this);
        storage = new Storage();
        zoom = 1.0F;
        zoomStep = 0;
    }

    public void run() {
        while (true) {
            if (GameState.state == GameState.LOADING) {
                try {
                    // An empty score store marks the first run, so zeroed score and star records
                    // are written only then.
                    if (storage.scoreStore.getNumRecords() == 0) { // first run
                        storage.initScoreRecords();
                        storage.initStarRecords();
                    }
                    // Without a saved level record, GameState.level keeps its current value.
                    if (storage.levelStore.getNumRecords() > 0) {
                        GameState.level = (byte) storage.readLevelValue();
                    }
                } catch (Exception e) {
                }
                // Runs even if loading threw, so maxPower always follows the level in effect.
                dancer.maxPower = GameState.level;
                GameState.state = GameState.nextState;
            } else if (GameState.state == GameState.PLAY) {
                dancer.update();
            }
            if (zoomStep != 0) {
                zoom += zoomStep;
                // stop once the zoom has come to 1.0
                if ((zoom - 1.0F) * zoomStep >= 0) {
                    zoom = 1.0F;
                    zoomStep = 0;
                }
            }
            repaint();
            try {
                // Integer division gives the frame delay, e.g. a maxFrames of 20 gives 50 ms.
                Thread.sleep(1000 / GameState.maxFrames);
            } catch (Exception e) {
            }
        }
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        // 24 pixels at zoom 1.0, and 36 at zoom 1.5.
        int size = (int) (24 * zoom);
        g.setColor(0xFF8000);
        g.fillArc((int) dancer.posX - size / 2, (int) dancer.posY - size / 2, size, size, 0, 360);
        // States other than PLAY, PAUSE and LOST, such as LOADING, draw no text.
        String text = "";
        if (GameState.state == GameState.PLAY) {
            text = "Level " + GameState.level + "  Power " + dancer.power;
        } else if (GameState.state == GameState.PAUSE) {
            text = "Paused";
        } else if (GameState.state == GameState.LOST) {
            text = "Lost";
        }
        g.setColor(0xFFFFFF);
        g.drawString(text, 2, 2, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * The key code is ignored, so any key toggles.
     */
    protected void keyPressed(int keyCode) {
        if (GameState.state == GameState.PLAY) {
            GameState.state = GameState.PAUSE;
        } else if (GameState.state == GameState.PAUSE || GameState.state == GameState.LOST) {
            GameState.state = GameState.startState;
        }
    }

    public void stopSound() {
        powerSound.stop();
    }

    public void stopVibration() {
        // A duration of zero stops any running vibration.
        Display.getDisplay(midlet).vibrate(0);
    }
}
