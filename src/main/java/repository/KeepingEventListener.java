/*
 * Reports tag selection by id, the start and end of editing, a range given as a start index plus a
 * count, and text input.
 */
package repository;

public interface KeepingEventListener {

    void onTagSelected(int tagId);

    void onStartEdit();

    void onFinishEdit();

    void onRangeSelected(int startIndex, int count);

    void onTagNameChanged(String name);

    void onSearchKeyword(String keyword);
}
