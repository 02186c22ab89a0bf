/*
 * Receives an index selection, an id selection or a reset signal.
 */
package repository;

public interface SimpleActionCallback {
   public void onIndexSelected(int index);
   public void onReset();
   public void onItemIdSelected(long id);
}
