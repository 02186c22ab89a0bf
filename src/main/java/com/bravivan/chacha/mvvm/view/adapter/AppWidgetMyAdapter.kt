/*
 * Lists the user's added home-screen widgets, each with a title and a preview chosen by its store
 * id. onBind first sets the image's aspect ratio, then picks one of three preview containers. The
 * first is a plain image with the bean's background colour. The second is a layout filled from the
 * 2_2_3 settings that AppWidgetUtils returns. The third is a layout whose animation comes from the
 * frame factory of the matching RemoteViewsService class.
 */
package com.bravivan.chacha.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import globals.AppGlobals
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.base.BaseRecyclerViewAdapter
import com.bravivan.chacha.app.utils.AppWidgetUtils
import com.bravivan.chacha.databinding.ItemAppWidgetMyBinding
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean
import com.bravivan.chacha.mvvm.view.appwidget.RemoteViewsService_2_2_2
import com.bravivan.chacha.mvvm.view.appwidget.RemoteViewsService_4_4_1

class AppWidgetMyAdapter(context: Context) : BaseRecyclerViewAdapter<ViewBinding, AppWidgetBean>(context) {

    override fun onCreateViewBinding(
        inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean
    ): ViewBinding {
        val binding = ItemAppWidgetMyBinding.inflate(inflater, parent, attachToRoot)
        return binding
    }

    override fun onBind(bind: ViewBinding, bean: AppWidgetBean, position: Int) {
        bind as ItemAppWidgetMyBinding
        bean as AppWidgetBean
        val context = bind.ivPreview.context

        // Only specs exactly equal to "4_2" get the wide 343:158 ratio; any other value, null
        // included, gives 1:1.
        bind.iv.run {
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = if (bean.specs == "4_2") "343:158" else "1:1"
        }

        // All previews are hidden first and each branch makes only its own preview visible, so a
        // recycled row does not keep a preview from an earlier store id.
        bind.ivPreview.visibility = View.GONE
        bind.clPreview223.visibility = View.GONE
        bind.clPreview441.visibility = View.GONE
        when (bean.storeId) {
            "2_2_2" -> {
                bind.ivPreview.visibility = View.VISIBLE
                bind.ivPreview.setImageResource(bean.getImage(context))
                bind.ivPreview.setBackgroundColor(bean.getBackgroundColor(context))

                // A new animation drawable is created on every bind and started at once.
                val frameDrawable = RemoteViewsService_2_2_2.frameFactory.createAnimation(context)
                bind.ivPreview.setImageDrawable(frameDrawable)
                frameDrawable.start()
            }
            "2_2_3" -> {
                bind.clPreview223.visibility = View.VISIBLE
                // This preview takes its icons, colours and text from the settings AppWidgetUtils
                // returns, not from the row's bean. If it returns null, the container is still
                // made visible but none of its views are set.
                val bean223 = AppWidgetUtils.getAppWidgetBean_2_2_3(context)
                if (bean223 != null) {
                    // A "00000000" colour on the row's bean removes the background. Any other
                    // value uses the colour resource from the 2_2_3 settings.
                    if (bean.color == "00000000") {
                        bind.iv.background = null
                    } else {
                        bind.iv.setBackgroundResource(bean223.color)
                    }
                    bind.iv.setImageResource(bean223.chaIcon)
                    bind.ivDays.setImageResource(bean223.daysIcon)
                    bind.tvDays.setTextColor(BaseExtension.getColor(bean223.daysTextColor))
                    // Shows the bookkeeping day count from the current user data. If the user, its
                    // data or the count is missing, the text is cleared.
                    bind.tvDays.text = AppGlobals.userLiveData.value?.data?.bookkeepingDays?.toString()
                    bind.tvText.text = bean223.text
                }
            }
            "4_4_1" -> {
                bind.clPreview441.visibility = View.VISIBLE
                bind.clPreview441.setBackgroundResource(bean.getImage(context))

                // The animation is placed in ivAnim, above the container's background image.
                val frameDrawable = RemoteViewsService_4_4_1.frameFactory.createAnimation(context)
                bind.ivAnim.setImageDrawable(frameDrawable)
                frameDrawable.start()
            }
            else -> {
                bind.ivPreview.visibility = View.VISIBLE
                bind.ivPreview.setImageResource(bean.getImage(context))
                bind.ivPreview.setBackgroundColor(bean.getBackgroundColor(context))
            }
        }
        bind.tvTitle.text = bean.title

        // The row, the desktop button and the delete button each report this row's bean and
        // position through the base onClick.
        onClick(bind.rl, bind, bean, position)
        onClick(bind.tvDesktop, bind, bean, position)
        onClick(bind.ivDelete, bind, bean, position)
    }

}
