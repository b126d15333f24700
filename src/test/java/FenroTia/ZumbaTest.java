/*
 * Boots the Zumba MIDlet in a headless emulator inside the test JVM and checks startup, reloading,
 * the dancer's power updates and pause handling. start and await are also used by StorageTest. All
 * tests share the static GameState with the canvas thread, which keeps running, so they poll for
 * conditions instead of assuming timing.
 */
package FenroTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class ZumbaTest {

    static GameCanvas game;

    // starts the MIDlet in this JVM once, as the host does, and gives its game canvas
    static GameCanvas start() throws InterruptedException {
        // The canvas is cached in a static field, so only the first call boots the MIDlet, and
        // later calls reuse it.
        if (game == null) {
            Headless.main(new String[] {"--appclassloader", "system", "--logCallLocation", "false", "FenroTia.Zumba"});
            // The canvas becomes current only after VservManager hands the start back to the
            // MIDlet.
            await(() -> Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent() instanceof GameCanvas);
            game = (GameCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
            // Returns only once loading has finished and play has begun.
            await(() -> GameState.state == GameState.PLAY);
        }
        return game;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds, then asserts, so a condition that
        // never holds fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startShowsTheGameAfterTheAdAndLoadsOnce() throws Exception {
        GameCanvas canvas = start();
        assertTrue(VservManager.startMainApp);
        // Zeroing maxPower and reloading shows that loading sets it from the level again.
        canvas.dancer.maxPower = 0;
        GameState.state = GameState.LOADING;
        await(() -> GameState.state == GameState.PLAY);
        assertEquals(GameState.level, canvas.dancer.maxPower);
        // A second startApp must keep the same canvas on screen.
        MIDletBridge.getMIDletAccess().startApp();
        assertSame(canvas, Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent());
    }

    @Test
    public void dancerGetsOnePowerInEighteenUpdates() throws Exception {
        Dancer dancer = start().dancer;
        // Pausing stops the loop from calling update, and the sleep lets a pass already running
        // finish, so only the manual calls below count.
        GameState.state = GameState.PAUSE;
        Thread.sleep(100);
        dancer.maxPower = 3;
        int powers = 0;
        // Over 18 updates the test expects exactly one power, between 1 and maxPower, with the
        // dancer held at the screen centre and a valid direction.
        for (int i = 0; i < 18; i++) {
            dancer.update();
            if (dancer.power != 0) {
                powers++;
                assertTrue(dancer.power >= 1 && dancer.power <= 3);
            }
            assertEquals(game.mazeWidth / 2.0F, dancer.posX, 0);
            assertEquals(game.mazeHeight / 2.0F, dancer.posY, 0);
            assertTrue(dancer.direction >= GameState.SCROLL_UP && dancer.direction <= GameState.SCROLL_LEFT);
        }
        assertEquals(1, powers);
        // With maxPower 0 no update may give any power.
        dancer.maxPower = 0;
        for (int i = 0; i < 18; i++) {
            dancer.update();
            assertEquals(0, dancer.power);
        }
    }

    @Test
    public void phonePauseLosesAPausedGameAndKeysPauseAndResume() throws Exception {
        GameCanvas canvas = start();
        GameState.state = GameState.PAUSE;
        // A phone pause during a game pause must turn it into a loss, and the zoom animation must
        // settle at 1.0.
        MIDletBridge.getMIDletAccess().pauseApp();
        assertEquals(GameState.LOST, GameState.state);
        await(() -> canvas.zoomStep == 0);
        assertEquals(1.0F, canvas.zoom, 0);
        GameState.state = GameState.PLAY;
        // During play a phone pause leaves the state unchanged.
        MIDletBridge.getMIDletAccess().pauseApp();
        assertEquals(GameState.PLAY, GameState.state);
        canvas.keyPressed(Canvas.KEY_NUM5);
        assertEquals(GameState.PAUSE, GameState.state);
        // The second key returns to GameState.startState, which this test expects to be PLAY.
        canvas.keyPressed(Canvas.KEY_NUM5);
        assertEquals(GameState.PLAY, GameState.state);
    }
}
