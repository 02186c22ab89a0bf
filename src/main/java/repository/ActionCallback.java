/*
 * Receives a selected tab index and requests to refresh the data.
 */
package repository;

public interface ActionCallback {
   void onSelectTab(int index);
   void onRefreshRequested();
}
