/*
 * Shows rankings at three levels: each outer row holds a tab strip and a pager, each pager page is
 * one ranking detail, and each page lists rankings in a multi-type RecyclerView. Within a page,
 * entries are flattened group by group, with a spacer between groups. The current user's own rank
 * is drawn separately into a pinned row using the same RankingModel. RankingModel styles a row by
 * the current user, VIP state and rank, and renders a pet preview bitmap on an IO coroutine. Row
 * taps pass up through onModelClick at each level.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.animation.PetSpineRenderer
import app.animation.PetView
import coil.load
import com.melvitix.tools.R
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseMultipleModel
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter
import com.melvitix.tools.base.BaseMultipleViewHolder
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.databinding.FragmentRankingBinding
import com.bravivan.chacha.databinding.ItemFragmentRankingBinding
import com.bravivan.chacha.databinding.ItemRankingBinding
import com.bravivan.chacha.databinding.ItemRankingSpaceBinding
import com.bravivan.chacha.mvvm.model.bean.RankingBean
import globals.AppGlobals
import graphics.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RankingAdapter(context: Context) : BaseRecyclerViewAdapter<FragmentRankingBinding, RankingBean>(context) {

    var onModelClick: ((v: View, multipleModel: BaseMultipleModel<*, *>) -> Unit)? = null

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToRoot: Boolean
    ): FragmentRankingBinding = FragmentRankingBinding.inflate(inflater, parent, attachToRoot)

    /**
     * A null sublist leaves the pager with an empty adapter and skips the tab setup.
     */
    override fun onBind(binding: FragmentRankingBinding, data: RankingBean, position: Int) {
        val adapter = ItemAdapter(context)
        binding.vp.setAdapter(adapter)
        data.sublist?.let {
            with(BaseExtension) {
                // Tab labels are read from the sublist by tab index.
                binding.tl.setupWithViewPager(binding.vp) { tab, index -> tab.text = it[index].label }
            }
            adapter.set(it)
        }
        // The lambda reads onModelClick when a tap happens, so setting it after binding still
        // takes effect.
        adapter.onModelClick = { v, multipleModel -> onModelClick?.invoke(v, multipleModel) }
    }

    class ItemAdapter(context: Context) : BaseRecyclerViewAdapter<ItemFragmentRankingBinding, RankingBean.RankingDetail>(context) {

        var onModelClick: ((v: View, multipleModel: BaseMultipleModel<*, *>) -> Unit)? = null

        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): ItemFragmentRankingBinding = ItemFragmentRankingBinding.inflate(inflater, parent, attachToRoot)

        override fun onBind(binding: ItemFragmentRankingBinding, data: RankingBean.RankingDetail, position: Int) {
            val adapter = object : BaseMultipleRecyclerViewAdapter(context) {}
            binding.rv.setAdapter(adapter)
            // Example: groups [[a, b], [c], [d]] become a, b, space, c, space, d.
            data.list?.let { data ->
                val list = mutableListOf<BaseMultipleModel<*, *>>()
                data.forEach { items ->
                    items.forEach { item ->
                        list.add(RankingModel(item))
                    }
                    // 分组之间插入间隔，最后一组之后不插入
                    if (items != data.lastOrNull()) {
                        list.add(SpaceModel())
                    }
                }
                adapter.set(list.toList())
            }
            adapter.setOnItemClick { v, multipleModel -> onModelClick?.invoke(v, multipleModel) }

            // The pinned row sits outside the list. The model is attached to it through a
            // standalone holder before the no-arg onBind fills the views.
            data.userRank?.let {
                val model = RankingModel(it)
                model.onBind(adapter, BaseMultipleViewHolder(binding.my.root))
                model.onBind()
            }
        }

        /**
         * Carries no data and binds nothing; it only supplies a view type and its binding.
         */
        class SpaceModel : BaseMultipleModel<ItemRankingSpaceBinding, Any>(null) {

            override fun getViewType(): Int = 2131427657

            override fun onBindViewBinding(view: View): ItemRankingSpaceBinding =
                ItemRankingSpaceBinding.bind(view)

            override fun onBind() {
            }
        }

        class RankingModel(data: RankingBean.RankingDetail.RankingItem) :
            BaseMultipleModel<ItemRankingBinding, RankingBean.RankingDetail.RankingItem>(data) {

            override fun getViewType(): Int = 2131427656

            override fun onBindViewBinding(view: View): ItemRankingBinding =
                ItemRankingBinding.bind(view)

            override fun onBind() {
                data?.let { data ->
                    binding.root.setBackgroundResource(
                        if (data.uuid == AppGlobals.userLiveData.value?.data?.uuid) {
                            2131493201
                        } else {
                            R.color.transparent
                        }
                    )
                    binding.iv.load(data.avatar) {
                        placeholder(2131492962)
                        error(2131492962)
                    }
                    binding.tvName.text = data.userName
                    // The name color is chosen by VIP state, and the VIP icon is shown under the
                    // same condition.
                    binding.tvName.setTextColor(BaseExtension.getColor(if (data.isVip) 2131034150 else 2131034120))
                    binding.ivVip.isVisible = data.isVip
                    // Ranks 1 to 3 show an image and hide the number text; any other rank shows
                    // text. Example: rank 2 shows the second image, rank 7 shows "7", and rank 0
                    // shows "- -".
                    binding.ivRanking.isVisible = data.ranking in arrayOf(1, 2, 3)
                    // Any other rank gives null, so no image is loaded.
                    when (data.ranking) {
                        1 -> {
                            2131493198
                        }

                        2 -> {
                            2131493199
                        }

                        3 -> {
                            2131493200
                        }

                        else -> null
                    }?.also { resId ->
                        binding.ivRanking.load(resId)
                    }
                    binding.tvRanking.isVisible = data.ranking !in arrayOf(1, 2, 3)
                    binding.tvRanking.text = data.ranking.takeIf { it != 0 }?.toString() ?: "- -"
                    binding.tvSubtitle.text = data.score

                    (binding.ivPreview.tag as? Job)?.cancel()
                    // When the context yields no FragmentActivity, no render starts and the tag
                    // becomes null.
                    binding.ivPreview.tag = BaseExtension.getFragmentActivity(context)?.lifecycleScope?.launch(Dispatchers.IO) {
                        // With pets present the preview comes from a PetView built from them;
                        // otherwise a PetSpineRenderer is built with null.
                        var rb = data.pets?.let {
                            PetView(context, it)
                        } ?: PetSpineRenderer(context, null)
                        val bmp = rb.toBitmap()
                        // The load runs on the main thread as a child of the render job, so
                        // cancelling the stored job also stops it.
                        launch(Dispatchers.Main) {
                            binding.ivPreview.load(bmp)
                        }
                    }
                }

                onClick(binding.root)
            }
        }
    }
}
