/*
 * ViewPager2 adapter whose pages are a list of ready-made Fragment instances. Each page's item id
 * is the fragment's hashCode. containsItem searches the list for a fragment with that hash, which
 * lets the underlying FragmentStateAdapter tell which pages are still present after set replaces
 * the list.
 */
package com.melvitix.tools.base;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 适配Fragment的Adapter
 */
public abstract class BaseFragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> data = new ArrayList<>();

    public BaseFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
    }

    public BaseFragmentAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    }

    public BaseFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public final List<Fragment> getData() {
        return data;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new one, so the list holds the
        // fragments given to the pager.
        return data.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        Fragment first = null;
        Iterator<Fragment> iterator = data.iterator();
        boolean next;
        while (true) {
            next = iterator.hasNext();
            if (!next) {
                break;
            }
            Object element = iterator.next();
            // The int hash is widened to long for this compare, which matches the ids produced by
            // getItemId.
            if (element.hashCode() == itemId) {
                first = (Fragment) element;
                break;
            }
        }
        next = first == null;
        if (next) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public long getItemId(int position) {
        return data.get(position).hashCode();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void set(final List<? extends Fragment> list) {
        // Replaces the whole list with the given items and then refreshes every page; an empty
        // list leaves the pager with no pages.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
