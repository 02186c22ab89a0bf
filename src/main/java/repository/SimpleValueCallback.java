/*
 * Two hooks that each pass one number, as an int or a long.
 */
package repository;

public interface SimpleValueCallback {
   public void onIntValue(int value);
   public void onLongValue(long value);
}
