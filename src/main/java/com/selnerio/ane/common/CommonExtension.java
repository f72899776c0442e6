/*
 * Acts as the AIR native extension entry point, keeping the most recently created CommonContext in
 * a static field so static callers can send status events through it.
 */
package com.selnerio.ane.common;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CommonExtension implements FREExtension {
    private static CommonContext commonContext;

    @Override
    public FREContext createContext(String extId) {
        commonContext = new CommonContext();
        return commonContext;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void initialize() {

    }

    public static void dispatchStatusEventAsync(String code, String level) {
        // Events raised before createContext has run are silently dropped.
        if (null != commonContext) {
            commonContext.dispatchStatusEventAsync(code, level);
        }
    }
}
