/*
 * Receives an item action with a label, value and position, or a note for an id.
 */
package repository;

public interface ItemActionCallback {
   void onItemAction(String label, int value, int position);
   void onItemNote(long id, String text);
}
