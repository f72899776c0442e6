/*
 * Follows the extension's lifecycle in order: initialize, createContext, setHost, call showAlert,
 * tap a button, then dispose of the context before the extension. The status listener plays
 * ActionScript and prints each event it gets. Nothing is asserted, so the run fails only if
 * something throws.
 */
package com.selnerio.ane.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Does the AIR runtime's part under Robolectric: loads the extension, asks it for a context,
 * calls showAlert as ActionScript would, taps a button and prints the status event that comes back.
 * Run it with: mvn -B -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        CommonExtension extension = new CommonExtension();
        extension.initialize();
        FREContext context = extension.createContext("com.selnerio.ane.common");
        // This must come before showAlert, because the stub's dispatchStatusEventAsync calls this
        // listener directly, and an unset listener would throw a NullPointerException.
        context.setHost(activity, (code, level) ->
                System.out.println("status event: code=" + code + " level=" + level));

        // Labels fill the buttons in order: Yes is positive, No is negative, Later is neutral, as
        // ShowAlertTest checks.
        FREArray labels = new FREArray(new FREObject("Yes"), new FREObject("No"), new FREObject("Later"));
        // The arguments are positional: title, message, then the label array.
        context.getFunctions().get("showAlert").call(context, new FREObject[] {
                new FREObject("Save the hat?"), new FREObject("Your hat has changes."), labels});

        // Robolectric keeps track of the most recently shown dialog, so this is the one showAlert
        // just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("title: " + shadowOf(dialog).getTitle());
        System.out.println("message: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        System.out.println("positive: " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        System.out.println("negative: " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        System.out.println("neutral: " + dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());

        System.out.println("tapping: " + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Running the queued main-looper work lets the click's status event go out before the test
        // ends. For the negative button it should print code=alertClose level=-2.
        shadowOf(Looper.getMainLooper()).idle();

        // Released in reverse order of creation.
        context.dispose();
        extension.dispose();
    }
}
