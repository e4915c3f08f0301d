/*
 * Declares an activity with an empty body, so all its behavior comes from Capacitor's
 * BridgeActivity.
 */
package gr.obvivia.open.fitness;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
