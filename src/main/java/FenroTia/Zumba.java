/*
 * Runs as the MIDlet entry point: startApp launches the game directly once
 * VservManager.startMainApp is set, and otherwise fills a configuration table and calls
 * VservManager.showAtStart on the first call. startMainApp builds one GameCanvas, makes it current
 * and runs it on its own thread. Pausing stops sound and vibration and moves a paused game to
 * LOST.
 */
package FenroTia;

import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Zumba extends MIDlet {

    private GameCanvas gameCanvas;
    public boolean gamestart;
    static  Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning;
    


    public void startMainApp()
    {    try
        {
            // gamestart keeps repeated startApp calls from creating a second canvas and thread.
            if(!gamestart)
            {
                gameCanvas = new GameCanvas(this);
                Display.getDisplay(this).setCurrent(gameCanvas);
                Thread t = new Thread(gameCanvas);
                t.start();
                gamestart = true;
            }
        }catch(Exception e){}
    }


    protected void pauseMainApp() {
        try
        {
            gameCanvas.stopSound();
            gameCanvas.stopVibration();
            // Only a game already in PAUSE moves to LOST, with zoom reset to 1.4 and zoomStep to
            // -0.08.
            if(GameState.state == GameState.PAUSE)
            {  
                gameCanvas.zoomStep = -0.08f;
                gameCanvas.zoom = 1.4f;
                GameState.state = GameState.LOST;
            }
        }catch(Exception e){}
    }
    
    protected void destroyApp(boolean arg0){
        gameCanvas.stopSound();
        gameCanvas.stopVibration();
    }
    
    protected void pauseApp() {
        // Until VservManager.startMainApp is set, startMainApp has not run, so gameCanvas may not
        // exist yet.
        if(!VservManager.startMainApp)
            return;
        pauseMainApp();
    }

    public void constructorMainApp() {
        
    }


    protected void startApp() {
    	if(VservManager.startMainApp) {
            startMainApp();
            return;
        }
        // Later startApp calls return here, so only one VservManager is built.
        if(isStartInstanceRunning)
            return;
        isStartInstanceRunning = true;
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure", "false");
        configHashTable.put("staticAdTemplate", "staticAd_start.txt");
        configHashTable.put("zoneId","YOUR_ZONE_ID");   // Your Zone Id
        configHashTable.put("viewMandatory","true");
        configHashTable.put("staticAdPosition", "0");
        configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds", "true");
        VservManager vservManager = new VservManager(this,configHashTable);
        vservManager.showAtStart();
    }
}
