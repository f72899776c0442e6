/*
 * Drives showAlert through a real FREContext under Robolectric and checks the dialog it builds.
 * Every context gets a listener that records each status event as "code level", so a test can
 * compare the list against exact strings. Each test builds its context, shows an alert through the
 * showAlert helper, reads the dialog back from ShadowAlertDialog and, where it checks events, taps
 * a button and runs the main looper first.
 */
package com.selnerio.ane.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowAlertTest {
    /**
     * JUnit creates a new test instance for each method, so every test gets its own set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private FREContext newContext(List<String> events) {
        // A new extension is made on every call and initialize is never called on it; the tests
        // rely on createContext working without it.
        FREContext context = new CommonExtension().createContext("com.selnerio.ane.common");
        context.setHost(activity, (code, level) -> events.add(code + " " + level));
        return context;
    }

    /**
     * The title is an Object so a test can pass a non-String and see how getAsString failing is
     * handled. The message is always "Message".
     */
    private AlertDialog showAlert(FREContext context, Object title, String... labels) {
        FREObject[] items = new FREObject[labels.length];
        for (int i = 0; i < labels.length; i++) {
            items[i] = new FREObject(labels[i]);
        }
        context.getFunctions().get("showAlert").call(context, new FREObject[] {
                new FREObject(title), new FREObject("Message"), new FREArray(items)});
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    /**
     * Idling the main looper runs work the click posted, so its status event is in the list before
     * the assertions read it.
     */
    private static void tap(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threeLabelsShowInOrderAndTheTappedOneIsReported() {
        List<String> events = new ArrayList<>();
        AlertDialog dialog = showAlert(newContext(events), "Title", "Yes", "No", "Later");

        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());

        tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        // The level is the constant of the tapped button: BUTTON_NEGATIVE is -2, so tapping No
        // gives "alertClose -2".
        assertEquals(List.of("alertClose -2"), events);
    }

    @Test
    public void oneLabelShowsOnlyThePositiveButton() {
        AlertDialog dialog = showAlert(newContext(new ArrayList<>()), "Title", "OK");

        // With one label only the positive button shows; the two unused buttons must be GONE, not
        // just empty.
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void aTitleThatIsNotAStringShowsAsEmptyText() {
        // Here 42 is boxed as an Integer, and the stub's getAsString throws on it. The test
        // expects an empty title rather than a failure, while the message is still shown.
        AlertDialog dialog = showAlert(newContext(new ArrayList<>()), 42, "OK");

        assertEquals("", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void eventsGoToTheNewestContextAlone() {
        List<String> older = new ArrayList<>();
        List<String> newer = new ArrayList<>();
        // This older context is never shown an alert, so its list stays empty, while the newest
        // one's positive tap gives "alertClose -1".
        newContext(older);
        FREContext newest = newContext(newer);

        tap(showAlert(newest, "Title", "Yes"), DialogInterface.BUTTON_POSITIVE);

        assertEquals(List.of(), older);
        assertEquals(List.of("alertClose -1"), newer);
    }
}
