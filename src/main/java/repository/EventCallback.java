package repository;

/**
 * Passes both the event name and a record string with each event.
 */
public interface EventCallback {
    /**
     * 记录事件
     *
     * @param event  事件名
     * @param record 事件记录
     */
    void onEventRecorded(String event, String record);
}
