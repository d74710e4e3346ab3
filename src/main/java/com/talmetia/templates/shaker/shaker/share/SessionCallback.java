/*
 * Session status callback that starts the Facebook share once the session reports that it is open.
 * It ignores other states and any exception.
 */
package com.talmetia.templates.shaker.shaker.share;

import com.facebook.Session;
import com.facebook.Session.StatusCallback;
import com.facebook.SessionState;

class SessionCallback implements StatusCallback {
    final ShareHelper helper;

    SessionCallback(ShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        if (session.isOpened()) {
            helper.shareOnFacebook();
        }
    }
}
