/*
 * A list of NewFansBean whose Object-typed contains, indexOf, lastIndexOf and remove check the
 * argument's type first, then pass it to typed overloads that call the ArrayList versions. size()
 * and index removal go through getSize and removeAt.
 */
package com.bravivan.chacha.mvvm.model.bean;

import java.util.ArrayList;

public final class NewFansBeanArray extends ArrayList<NewFansBean> {
    public boolean contains(NewFansBean element) {
        return super.contains((Object)element);
    }

    public final boolean contains(Object o) {
        // A null or non-NewFansBean argument returns false without a search, so contains(null) is
        // false even if the list holds null.
        if (!(o instanceof NewFansBean)) {
            return false;
        }
        // The cast picks the typed overload. Passing o uncast would call this method again
        // endlessly.
        return this.contains((NewFansBean)o);
    }

    public int getSize() {
        // This must be super.size(), because size() calls getSize and this.size() would recurse.
        return super.size();
    }

    public int indexOf(NewFansBean element) {
        return super.indexOf((Object)element);
    }

    public final int indexOf(Object object) {
        if (!(object instanceof NewFansBean)) {
            return -1;
        }
        return this.indexOf((NewFansBean)object);
    }

    public int lastIndexOf(NewFansBean element) {
        return super.lastIndexOf((Object)element);
    }

    public final int lastIndexOf(Object object) {
        if (!(object instanceof NewFansBean)) {
            return -1;
        }
        return this.lastIndexOf((NewFansBean)object);
    }

    public NewFansBean removeAt(int index) {
        // The int argument picks ArrayList.remove(int), which returns the removed element and
        // throws IndexOutOfBoundsException outside 0..size-1.
        return this.remove(index);
    }

    public boolean remove(NewFansBean element) {
        return super.remove((Object)element);
    }

    public final boolean remove(Object object) {
        if (!(object instanceof NewFansBean)) {
            return false;
        }
        return this.remove((NewFansBean)object);
    }

    public final NewFansBean remove_2(int index) {
        return this.removeAt(index);
    }

    public final int size() {
        return this.getSize();
    }
}
