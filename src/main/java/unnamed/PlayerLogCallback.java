/*
 * Ignores the received string; the type fixed at construction only picks which log line, if any,
 * is written. Types 0 and 4 log nothing. Types 1 to 3 log color injection or a lifecycle change.
 * Any other type logs the stringify message.
 */
package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

/**
 * Receives the result of a script run in the player's WebView; the type selects what is logged.
 */
public  final class PlayerLogCallback implements ValueCallback<String> {
    public final byte type;
    public PlayerLogCallback(byte type){
        this.type = type;
    }
    @Override
    public void onReceiveValue(String s) {
       switch(this.type){
           case 0: {
               // The unused read of AbstractArdPlayer.propertyDelegates still initializes that
               // class if it has not been initialized yet.
               vc5[] delegates = AbstractArdPlayer.propertyDelegates;

               break;
           }
           case 1: {

               vc5[] delegates = AbstractArdPlayer.propertyDelegates;
               Log.v("[ARDP][APlayer]", "color injection done");

               break;
           }
           case 2: {

               vc5[] delegates = AbstractArdPlayer.propertyDelegates;
               Log.i("[ARDP][APlayer]", "lifecycle: foreground");

               break;
           }
           case 3: {
               vc5[] delegates = AbstractArdPlayer.propertyDelegates;
               Log.i("[ARDP][APlayer]", "lifecycle: background");

               break;
           }
           case 4:


               break;
           default:

               Log.v("[ARDP][Tracking]", "Stringify delegates injected");
               break;
       }
    }
}
