// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves: only the members this project calls.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class FREContext {
    private Activity activity;
    // Stands for the ActionScript side: takes each status event's code and level.
    private BiConsumer<String, String> statusListener;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /** The runtime's side: the activity the context runs in and where its status events go. */
    public void setHost(Activity activity, BiConsumer<String, String> statusListener) {
        this.activity = activity;
        this.statusListener = statusListener;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Calls the listener at once on the caller's thread, unlike AIR, which queues the event for
     * ActionScript.
     */
    public void dispatchStatusEventAsync(String code, String level) {
        statusListener.accept(code, level);
    }
}
