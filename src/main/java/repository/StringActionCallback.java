/*
 * Handlers for text input, as a single string or one of three distinct pairs, and for a timed
 * count. It also has lifecycle signals: start, retry, cancel and user refresh.
 */
package repository;

public interface StringActionCallback {
   public void handleTextPairA(String text1, String text2);
   public void handleTextPairB(String text1, String text2);
   public void handleTimedCount(long timestamp, int value);
   public void handleText(String text);
   public void onStart();
   public void refreshUser();
   public void onRetry();
   public void onCancel();
   public void handleTextPairC(String s1, String s2);
   public void handleTextAlt(String s);
}
