// Stand-in for the Vserv ad SDK: it shows no ad and fetches nothing; it only hands
// the MIDlet its start back, as the SDK does once its start ad is over.
package FenroTia;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    static boolean startMainApp;
    Zumba midlet;

    public VservManager(MIDlet midlet1, Hashtable config) {
        midlet = (Zumba) midlet1;
    }

    public void showAtStart() {
        startMainApp = true;
        midlet.constructorMainApp();
        midlet.startMainApp();
    }
}
