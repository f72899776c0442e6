/*
 * Gives ActionScript a single callable function, showAlert, handled by ShowAlertFunction. The
 * context keeps no state of its own, so dispose has nothing to release.
 */
package com.selnerio.ane.common;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class CommonContext extends FREContext {
    @Override
    public Map<String, FREFunction> getFunctions() {
        // Builds a new map on every call; each key is the name ActionScript passes when it calls
        // into the context.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        functions.put("showAlert", new ShowAlertFunction());

        return functions;
    }

    @Override
    public void dispose() {

    }
}
