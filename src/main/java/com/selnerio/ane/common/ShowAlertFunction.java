/*
 * Shows a native Android alert dialog from an AIR call. It reads a title, a message and up to
 * three button labels, builds the dialog on the context's activity, and reports each button press
 * back through CommonExtension as an "alertClose" status event.
 */
package com.selnerio.ane.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowAlertFunction implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        final Activity activity = context.getActivity();

        String title = "";
        String message = "";
        FREArray btns = (FREArray) args[2];

        // A title or message that cannot be read as a string keeps its empty default, so the
        // dialog still opens.
        try {
            title = args[0].getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            message = args[1].getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);

        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);

        // One listener serves every button, and the level is Android's which value as text: "-1"
        // for positive, "-2" for negative, "-3" for neutral.
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                CommonExtension.dispatchStatusEventAsync("alertClose", String.valueOf(i));
            }
        };

        // If the length cannot be read, len stays 0 and the dialog shows with no buttons.
        int len = 0;

        try {
            len = (int) btns.getLength();
        } catch (Exception e) {

        }

        // Labels map by position: index 0 is positive, 1 negative, 2 neutral, and any further
        // entries are ignored.
        if (len > 0) {
            String btnYes = "";

            try {
                btnYes = btns.getObjectAt(0).getAsString();
            } catch (Exception e) {

            }

            alertBuilder.setPositiveButton(btnYes, clickListener);
        }

        if (len > 1) {
            String btnNo = "";

            try {
                btnNo = btns.getObjectAt(1).getAsString();
            } catch (Exception e) {

            }

            alertBuilder.setNegativeButton(btnNo, clickListener);
        }

        if (len > 2) {
            String btnN = "";

            try {
                btnN = btns.getObjectAt(2).getAsString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            alertBuilder.setNeutralButton(btnN, clickListener);
        }

        AlertDialog alertDialog = alertBuilder.create();

        alertDialog.show();

        // Nothing is returned, and the result arrives later as the status event.
        return null;
    }
}
