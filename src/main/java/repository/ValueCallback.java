/*
 * Listener receiving paired values for score, level and count updates; only the score pair mixes
 * an int with a long.
 */
package repository;

public interface ValueCallback {
    /**
     * 分数更新回调
     */
    void onScoreUpdated(int score1, long score2);

    /**
     * 等级更新回调
     */
    void onLevelUpdated(int level1, int level2);

    /**
     * 统计更新回调
     */
    void onCountUpdated(int count1, int count2);
}
