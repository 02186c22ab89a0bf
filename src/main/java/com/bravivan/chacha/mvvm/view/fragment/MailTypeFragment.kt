package com.bravivan.chacha.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.BaseEvent
import com.melvitix.tools.event.EventUtils
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.FragmentMailTypeBinding
import com.bravivan.chacha.mvvm.model.bean.MyMsgBean
import com.bravivan.chacha.mvvm.model.bean.MyMsgData
import com.bravivan.chacha.mvvm.model.bean.OfficialMsgBean
import com.bravivan.chacha.mvvm.view.activity.MessageDetailActivity
import com.bravivan.chacha.mvvm.view.activity.MessageTypeActivity
import com.bravivan.chacha.mvvm.view.activity.ReportActivity
import com.bravivan.chacha.mvvm.view.adapter.MyMsgAdapter
import com.bravivan.chacha.mvvm.view.adapter.OfficialMsgAdapter
import com.bravivan.chacha.mvvm.viewmodel.MsgCenterViewModel
import navigation.start
import repository.MessageCallback
import repository.PageCallback

class MailTypeFragment : BaseFragment<FragmentMailTypeBinding>(), MessageCallback {
    override fun getInflate(): (LayoutInflater) -> FragmentMailTypeBinding = FragmentMailTypeBinding::inflate
    /**
     * Null when no "type" argument is passed, which makes isOfficialType false and selects the
     * personal-message layout.
     */
    private val msgType by lazy { arguments?.getString("type") }
    private val isOfficialType get() = msgType == "官方通知"
    private val officialAdapter by lazy { OfficialMsgAdapter(requireContext) }
    private val myMsgAdapter by lazy { MyMsgAdapter(requireContext) }
    /**
     * Registers this fragment as the MessageCallback, so onOfficialMessages and onMyMessages
     * arrive here once the lazy value is first touched.
     */
    private val msgViewModel: PageCallback by lazy {
        ViewModelProvider(this)[MsgCenterViewModel::class.java].also { it.build(this) }
    }

    override fun init() {
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(requireContext)
        // The tab type is fixed for the fragment's lifetime, so only one adapter is ever attached,
        // though setListeners wires both.
        binding.rv.adapter = if (isOfficialType) officialAdapter else myMsgAdapter
        if (isOfficialType) {
            msgViewModel.onPageHidden()
        }
    }

    override fun onClick(v: View?) {
    }

    override fun setListeners() {
        // Only items with is_jump open the detail screen. The click sound and the delay on the
        // view run for every item.
        officialAdapter.setOnItemClick { view, _, data, _ ->
            if (data.is_jump) {
                val bundle = Bundle()
                bundle.putString("type", "通知详情")
                bundle.putString("subtitle", data.subtitle)
                bundle.putString("title", data.title)
                bundle.putString("date", data.date)
                bundle.putString("text_content", data.text_content)
                bundle.putString("content", data.content)
                ActivityUtils.currentActivity?.start(MessageDetailActivity::class.java, bundle)
            }
            with(ViewUtils) { view?.delay() }
            SoundPoolUtils.playClick(requireContext)
        }
        myMsgAdapter.setOnItemClick { view, _, data, _ ->
            when (data.type) {
                1 -> {
                    val bundle = Bundle()
                    bundle.putString("type", "系统消息")
                    ActivityUtils.currentActivity?.start(MessageTypeActivity::class.java, bundle)
                }

                2 -> {
                    val bundle = Bundle()
                    bundle.putString("type", "我的访客记录")
                    ActivityUtils.currentActivity?.start(MessageTypeActivity::class.java, bundle)
                }

                3 -> {
                    val bundle = Bundle()
                    bundle.putString("type", "新增粉丝")
                    ActivityUtils.currentActivity?.start(MessageTypeActivity::class.java, bundle)
                }

                4 -> {
                    ActivityUtils.currentActivity?.start(ReportActivity::class.java)
                }
            }
            with(ViewUtils) { view?.delay() }
            SoundPoolUtils.playClick(requireContext)
        }
    }

    override fun onOfficialMessages(bean: Bean<OfficialMsgBean>) {
        if (bean.code == 0) {
            bean.data?.let {
                // Event 6001 carries whether any official message is unread.
                val isMsg = it.unreadNum > 0
                EventUtils.post(BaseEvent(6001, isMsg))
                officialAdapter.set(it.list)
            }
            // The empty view belongs to the official tab only. It is also re-evaluated when data
            // is null, using whatever the adapter already holds.
            if (isOfficialType) {
                binding.gNull.visibility =
                    if (officialAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onMyMessages(bean: Bean<MyMsgBean>) {
        if (bean.code == 0) {
            bean.data?.let {
                // Event 6002 is true as soon as any one of the three counts is positive. Zero or
                // negative counts all count as "nothing new".
                if (it.visitors <= 0 && it.system <= 0 && it.follow <= 0) {
                    EventUtils.post(BaseEvent(6002, false))
                } else {
                    EventUtils.post(BaseEvent(6002, true))
                }
                // The order is fixed: system (1), visitors (2), follow (3), then entry 4 with a
                // count that is always 0.
                val list = ArrayList<MyMsgData>()
                list.add(MyMsgData(it.system, 1))
                list.add(MyMsgData(it.visitors, 2))
                list.add(MyMsgData(it.follow, 3))
                list.add(MyMsgData(0, 4))
                myMsgAdapter.set(list)
            }
        } else {
            toast(bean.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // The personal-message counts are requested on every resume, so badges refresh after
        // returning from a detail screen.
        if (!isOfficialType) {
            msgViewModel.onPageShown()
        }
    }
}
