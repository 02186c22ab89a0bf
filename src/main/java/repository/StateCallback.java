/*
 * Three no-argument signals for resetting, updating and clearing state; implementers must override
 * all three.
 */
package repository;

public interface StateCallback {

    void onStateReset();

    void onStateUpdated();

    void onStateCleared();
}
