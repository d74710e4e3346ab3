/*
 * Reports the result of a web feed dialog with short toasts. With no error, a post id means the
 * story was posted, and a missing id means the user cancelled. A
 * FacebookOperationCanceledException also means cancelled, and any other error shows a failure
 * message.
 */
package com.talmetia.templates.shaker.shaker.share;

import android.os.Bundle;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog.OnCompleteListener;

class FeedDialogListener implements OnCompleteListener {
    final ShareHelper helper;

    FeedDialogListener(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onComplete(Bundle values, FacebookException error) {
        if (error == null) {
            // When the story is posted, echo the success
            // and the post Id.
            final String postId = values.getString("post_id");
            if (postId != null) {
                // The success toast uses the activity itself, while every other branch uses the
                // application context.
                Toast.makeText(helper.activity,
                        "Posted story, id: " + postId, Toast.LENGTH_SHORT)
                        .show();
            } else {
                // User clicked the Cancel button
                Toast.makeText(helper.activity
                                .getApplicationContext(),
                        "Publish cancelled", Toast.LENGTH_SHORT).show();
            }
        } else if (error instanceof FacebookOperationCanceledException) {
            // User clicked the "x" button
            Toast.makeText(helper.activity
                            .getApplicationContext(), "Publish cancelled",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Generic, ex: network error
            Toast.makeText(helper.activity
                            .getApplicationContext(), "Error posting story",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
