/*
 * Fetches NPC lists, NPC dialogs and next-range data through `model` and publishes each result
 * into its own live-data field. `init` builds the `NpcModel` and attaches an observer to each
 * field. Each handler wraps one model fetch in a launcher, sets the matching field on success and
 * passes a failure to a handler object that only prints its message.
 */
package com.bravivan.chacha.mvvm.viewmodel

import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseModel
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.bravivan.chacha.mvvm.model.bean.NpcBean
import com.bravivan.chacha.mvvm.model.bean.NpcDialogBean
import com.bravivan.chacha.mvvm.model.bean.NpcNextBean
import app.model.NpcModel
import app.mvvm.observer.MultiViewModelObserver
import app.mvvm.observer.NpcObserver
import repository.NpcApi
import repository.NpcCallback
import repository.ProgressCallback

class NpcViewModel : BaseViewModel<NpcCallback, NpcApi>(), ProgressCallback {

    val npcListLive = BaseLiveData<Bean<List<NpcBean>>>()
    val dialogLive = BaseLiveData<Bean<NpcDialogBean>>()
    val nextLive = BaseLiveData<Bean<NpcNextBean>>()

    override fun init(): BaseModel {
        val npcModel = NpcModel()
        // The two `NpcObserver` instances differ only in their second argument: 0 for the list and
        // 1 for next data.
        observe(npcListLive, NpcObserver(this, 0))
        observe(dialogLive, MultiViewModelObserver(this, 0))
        observe(nextLive, NpcObserver(this, 1))
        return npcModel
    }

    override fun onIndexChanged(index: Int) {
        launcher { model.fetchNpcList(index) }
            .success { npcListLive.set(it) }
            .fail(GetNpcErrorHandler).launch()
    }

    override fun onIdChanged(id: Long) {
        launcher { model.fetchNpcDialog(id) }
            .success { dialogLive.set(it) }
            .fail(GetDialogErrorHandler).launch()
    }

    override fun onRangeUpdated(start: Long, end: Long) {
        launcher { model.fetchNpcNext(start, end) }
            .success { nextLive.set(it) }
            .fail(NextErrorHandler).launch()
    }

    /**
     * A failed fetch writes nothing to the live-data fields, so their observers receive no update
     * after an error.
     */
    private object GetNpcErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            println(p1.message)
        }
    }

    private object GetDialogErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            println(p1.message)
        }
    }

    private object NextErrorHandler : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            println(p1.message)
        }
    }
}
