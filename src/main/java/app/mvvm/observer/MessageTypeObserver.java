/*
 * Sends each observed value, cast to Bean, to the SocialMsgCallback view of a
 * MessageTypeViewModel. Index 0 sends it to onVisitorsLoaded; any other index sends it to
 * onVisitLoaded.
 */
package app.mvvm.observer;

import androidx.lifecycle.Observer;

import com.melvitix.tools.bean.Bean;
import com.bravivan.chacha.mvvm.viewmodel.MessageTypeViewModel;

import repository.SocialMsgCallback;

/*
 *  Observer for MessageTypeViewModel
 *  (the index selects which view callback receives the value)
 * */
public final class MessageTypeObserver implements Observer {
    /**
     * Only 0 is singled out; every other int reaches the visit callback.
     */
    public final int caseIndex;
    public final MessageTypeViewModel viewModel;

    public MessageTypeObserver(MessageTypeViewModel model, int i) {
        caseIndex = i;
        viewModel = model;
    }

    @Override
    public final void onChanged(Object o) {
        switch (caseIndex) {
            case 0:
                Bean bean = (Bean) o;
                // A view that does not implement SocialMsgCallback throws ClassCastException.
                SocialMsgCallback socialMsgCallback = (SocialMsgCallback) viewModel.getView();
                socialMsgCallback.onVisitorsLoaded(bean);
                break;
            default:
                Bean bean2 = (Bean) o;
                // The local declared in case 0 stays in scope for the whole switch block, so this
                // branch assigns it instead of declaring a new one. Java requires that assignment
                // before use.
                socialMsgCallback = (SocialMsgCallback) viewModel.getView();
                socialMsgCallback.onVisitLoaded(bean2);
                break;
        }
    }
}
