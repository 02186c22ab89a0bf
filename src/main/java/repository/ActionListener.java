/*
 * Generic UI event listener. Every method is abstract, so implementers must override all of them,
 * covering search and text input, dialogs, tabs, paging, refresh, navigation, timing and a
 * withdrawal submit.
 */
package repository;

public interface ActionListener {

    void onSearch(String text);

    void onClose();

    void onConfirm();

    void onTextInput(String text);

    void onItemSelected(int position);

    void onDismiss();

    void onShowDialog();

    void onTabSelected(int position);

    void onRefresh();

    void onLoadMore();

    void onPageChanged(int page,int size);

    void onRetryAction();

    void onBack();

    void onSubmitWithdraw(float amount, int type, String account, String certificate);

    void onSkip();

    void onCancel();

    void onStart();

    void onStop();

    void onTimeSelected(long time);
}
