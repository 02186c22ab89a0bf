package com.tencent.connect.common;

import com.tencent.tauth.IUiListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the QQ open SDK's listener registry (see com.tencent.tauth.Tencent): the listener of a
 * pending request, by action, until its result is taken. The stand-in knows one request: sign-in.
 */
public final class UIListenerManager {
    private static final UIListenerManager INSTANCE = new UIListenerManager();
    private final Map<String, IUiListener> listeners = new HashMap<>();

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    /** The action of a request code: 11101 is sign-in; the stand-in makes no other request. */
    public static String getAction(int requestCode) {
        return requestCode == 11101 ? "action_login" : null;
    }

    public synchronized void setListener(String action, IUiListener listener) {
        listeners.put(action, listener);
    }

    public synchronized IUiListener getListener(String action) {
        return listeners.remove(action);
    }
}
