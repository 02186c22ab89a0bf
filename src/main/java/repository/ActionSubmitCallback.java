/*
 * Listener with start and end hooks, plus hooks that receive form fields, a single id or an index.
 */
package repository;

public interface ActionSubmitCallback {
   void onSubmitStart();
   void onSubmitForm(String text, long id, long otherId, int mode, int type);
   void onSubmitId(long id);
   /**
    * The record id comes first here and the text second, so arguments are not in the same order as
    * onSubmitForm.
    */
   void onSubmitAltForm(long recordId, String text, long otherId, int mode, int type);
   void onSubmitEnd();
   void onSubmitIndex(int index);
}
