/*
 * Listener for removing or resetting an item, resetting a range, clearing everything and
 * reloading.
 */
package repository;

public interface ResetCallback {
   void onItemRemoved(long id);
   void onItemReset(long index);
   void onClearAll();
   void onRangeReset(long id, long timestamp);
   void onReload();
}
