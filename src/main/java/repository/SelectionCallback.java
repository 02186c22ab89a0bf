/*
 * Single-method listener given the int position of a selected item.
 */
package repository;

public interface SelectionCallback {
    void onItemSelected(int position);
}
