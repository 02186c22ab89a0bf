/*
 * Static registry of swipe layouts' hide callbacks, grouped by an int id and keyed by layout
 * hashCode: binding registers onHide and tags the layout with its group, hide runs a group's
 * callbacks, and remove drops a group.
 */
package com.melvitix.tools.widget.swipe;

import kotlin.Unit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SwipeManager {

    public static final SwipeManager INSTANCE = new SwipeManager();
    private final static Map<Integer, Map<Integer, Function0<Unit>>> list = new LinkedHashMap();
    /**
     * Creates and stores an empty group on first access, so even hide on an unknown group leaves
     * an entry behind.
     */
    private static final Map<Integer, Function0<Unit>> get(int group) {
         Map<Integer, Map<Integer, Function0<Unit>>> groups = list;
        Map<Integer, Function0<Unit>> map = groups.get(group);
        if (map == null) {
            map = new LinkedHashMap();
             com.melvitix.tools.widget.swipe.SwipeManager.list.put(group, map);
        }
        return map;
    }
    public static final int getCount() {
         int count = 0;
        Iterator iterator = list.values().iterator();
        while (iterator.hasNext()) {
            Map item = (Map)iterator.next();
            // Counts callbacks across all groups, not groups.
            count += item.size();
        }
        return count;
    }

    public static final Map<Integer, Map<Integer, Function0<Unit>>> getList() {
         return list;
    }

    public static final Map<Integer, Function0<Unit>> remove(int group) {
         return list.remove(group);
    }

    public static final void binding(int group, SwipeLayout swipeLayout) {
        // Keyed by hashCode: binding the same layout twice overwrites its entry, storing the
        // onHide it has at that moment.
        Intrinsics.checkNotNullParameter(swipeLayout, "swipeLayout");
        get(group).put(swipeLayout.hashCode(), swipeLayout.getOnHide());
        swipeLayout.setGroup(group);
    }

    public static final void hide(int group) {
        Iterator iterator = get(group).values().iterator();
        while (iterator.hasNext()) {
            Function0 it = (Function0)iterator.next();
            // Callbacks must not bind new layouts into this group, since changing the map while
            // iterating throws ConcurrentModificationException.
            it.invoke();
        }
    }

    private SwipeManager() {
    }
}
