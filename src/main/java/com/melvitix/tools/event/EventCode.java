/*
 * Holds the event code PHOTO_OPEN_END (999 by default) in a mutable static. The INSTANCE getter
 * and setter share that one value.
 */
package com.melvitix.tools.event;

/**
 * 事件code
 */
public final class EventCode {
    public static final EventCode INSTANCE = new EventCode();

    public static int PHOTO_OPEN_END = 999;

    private EventCode() {
    }

    public final int getPHOTO_OPEN_END() {
        return PHOTO_OPEN_END;
    }

    public final void setPHOTO_OPEN_END(int PHOTO_OPEN_END) {
        EventCode.PHOTO_OPEN_END = PHOTO_OPEN_END;
    }
}
