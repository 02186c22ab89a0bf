/*
 * Listener for time events given as long timestamps: begin, end, tick, skip, reset, clear, a range
 * with three boxed Long values that may be null, and indexed adjust and shift.
 */
package repository;

public interface TimestampCallback {
   public void onTimeClear();
   public void onTimeSkip(long timestamp);
   public void onTimeTick(long l);
   public void onTimeRange(long timestamp, Long first, Long second, Long third);
   public void onTimeReset(long timestamp);
   public void onTimeAdjust(int index, long timestamp, int value);
   public void onTimeShift(int index, long timestamp, int value);
   public void onTimeEnd(long timestamp);
   public void onTimeBegin(long timestamp);
}
