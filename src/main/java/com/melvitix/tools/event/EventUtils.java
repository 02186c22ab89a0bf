/*
 * Static wrappers around the default EventBus. register and unregister first check whether the
 * subscriber is registered, so repeated calls are harmless. post sends an event on that same bus.
 */
package com.melvitix.tools.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息工具类
 */
public final class EventUtils {
    public static final EventUtils INSTANCE = new EventUtils();

    public static final void register(Object object) {
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        // Same lock the bus uses for its subscriber map
        synchronized (eventBus) {
            registered = eventBus.isRegistered(object);
        }
        // EventBus throws when a subscriber that is already registered registers again, so
        // registration happens only when the check found none.
        if (!registered) {
            EventBus.getDefault().register(object);
        }
    }

    public static final void unregister(Object object) {
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.isRegistered(object);
        }
        // Unregistering happens only for a registered object, so calling this twice or before
        // register does nothing.
        if (registered) {
            EventBus.getDefault().unregister(object);
        }
    }

    /**
     * Delivered to the default bus's subscribers for the event's type; no check or wrapping is
     * added.
     */
    public static final void post(Object object) {
        EventBus.getDefault().post(object);
    }

    private EventUtils() {
    }
}
