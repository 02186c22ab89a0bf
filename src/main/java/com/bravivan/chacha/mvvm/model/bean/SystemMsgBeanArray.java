/*
 * A list of SystemMsgBean whose Object-typed contains, indexOf, lastIndexOf and remove check the
 * argument's type first, then pass it to typed overloads that call the ArrayList versions. size()
 * and index removal go through getSize and removeAt.
 */
package com.bravivan.chacha.mvvm.model.bean;

import java.util.ArrayList;

public final class SystemMsgBeanArray extends ArrayList<SystemMsgBean> {
    public boolean contains(SystemMsgBean element) {
        return super.contains((Object)element);
    }

    public final boolean contains(Object o) {
        if (!(o instanceof SystemMsgBean)) {
            return false;
        }
        return this.contains((SystemMsgBean)o);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SystemMsgBean element) {
        return super.indexOf((Object)element);
    }

    public final int indexOf(Object object) {
        // A null or foreign-typed argument yields -1, the same as "not found", even when the list
        // holds null.
        if (!(object instanceof SystemMsgBean)) {
            return -1;
        }
        return this.indexOf((SystemMsgBean)object);
    }

    public int lastIndexOf(SystemMsgBean element) {
        return super.lastIndexOf((Object)element);
    }

    public final int lastIndexOf(Object object) {
        if (!(object instanceof SystemMsgBean)) {
            return -1;
        }
        // Without the cast this would resolve to lastIndexOf(Object) itself and recurse without
        // end.
        return this.lastIndexOf((SystemMsgBean)object);
    }

    public SystemMsgBean removeAt(int index) {
        return this.remove(index);
    }

    public boolean remove(SystemMsgBean element) {
        return super.remove((Object)element);
    }

    public final boolean remove(Object object) {
        if (!(object instanceof SystemMsgBean)) {
            return false;
        }
        // A remove(Object) of a non-SystemMsgBean leaves the list unchanged and returns false.
        return this.remove((SystemMsgBean)object);
    }

    public final SystemMsgBean remove_2(int index) {
        return this.removeAt(index);
    }

    public final int size() {
        return this.getSize();
    }
}
