/*
 * Has a single abstract method, so it can be implemented with a lambda.
 */
package repository;

public interface RetryCallback {
    void onRetry();
}
