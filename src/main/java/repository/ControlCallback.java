/*
 * Listener for panel open, close and reset, plus grid, range, item-change and item-selection
 * events that carry indices, ids and timestamps.
 */
package repository;

public interface ControlCallback {
   public void onGridChanged(int index, int value, int state);
   public void onRangeSelected(long id, long timestamp);
   public void onPanelOpen();
   public void onItemChanged(long timestamp);
   public void onPanelClose();
   public void onItemSelected(long index);
   public void onPanelReset();
}
