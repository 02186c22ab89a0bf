/*
 * One no-argument hook named config; it passes no payload.
 */
package repository;

public interface ConfigCallback {
   public void config();
}
