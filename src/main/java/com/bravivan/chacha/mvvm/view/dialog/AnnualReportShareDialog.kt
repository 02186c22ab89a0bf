/*
 * Builds a full-screen annual-report dialog from the current user's profile, pet and cached
 * bookkeeping entries, and lets the user save or share an image of the report. init fills the
 * header fields, sums the entries on an IO coroutine before writing the total back on the main
 * thread, and attaches two pet views to binding.sv. onStart, onStop and onDestroy pass lifecycle
 * calls through to binding.sv. The save and share clicks both take a snapshot through
 * createShareBitmap and insert it into the device image store.
 */
package com.bravivan.chacha.mvvm.view.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import graphics.toBitmap
import androidx.core.graphics.scale
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseDialogFragment
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.utils.ViewUtils
import com.melvitix.tools.utils.toast
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.R
import com.bravivan.chacha.app.utils.DecimalUtils
import com.bravivan.chacha.app.utils.SoundPoolUtils
import com.bravivan.chacha.databinding.DialogAnnualReportShareBinding
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean
import app.animation.PetSpineRenderer
import app.animation.PetView
import widget.AppCache
import globals.AppGlobals
import app.betting.detail.HomeClickListener
import app.betting.detail.NavClickListener
import coil.load
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Date

/**
 * 年度报告分享
 */
class AnnualReportShareDialog : BaseDialogFragment<DialogAnnualReportShareBinding>() {

    private val avatarSize = SizeUtils.getPx(216F)
    /**
     * Both pet views are created on first use with a square size of avatarSize pixels, the same
     * size createShareBitmap later scales its pet images to.
     */
    val petSpineRenderer by lazy { PetSpineRenderer(requireContext, null).apply { width = avatarSize.toInt(); height = avatarSize.toInt() }}
    val petView by lazy { PetView(requireContext, null).apply { width = avatarSize.toInt(); height = avatarSize.toInt() } }
    private val BLUR_OFFSET = SizeUtils.getPx(40F)
    private val ALPHA_THRESHOLD = SizeUtils.getPx(54F)
    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val inflate: (LayoutInflater) -> DialogAnnualReportShareBinding = DialogAnnualReportShareBinding::inflate

    override fun init() {
        setDimAmount(0.8F)
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

        // With no user, or a user without pets, userBean and petBean stay null; the fields below
        // then fall back to false, 0L or a null text.
        val userBean = AppGlobals.userLiveData.value?.data
        val petBean = userBean?.pets?.firstOrNull()

        //头像
        binding.ivAvatar.load(userBean?.avatar){
            // Hardware bitmaps are turned off, so the loaded avatar can be drawn into the software
            // canvas when the preview is snapshotted.
            allowHardware(false)
            placeholder(R.mipmap.shape_circle)
            error(R.mipmap.shape_circle)
        }
        //是否是会员
        val vipEnable = userBean?.vipEnable ?: false
        val pureVipEnable = userBean?.pureVipEnable ?: false
        //昵称
        binding.tvNickname.text = "@${userBean?.name}"
        binding.tvNickname.setTextColor(BaseExtension.getColor(when {
            vipEnable -> R.color.color_40D6C3
            else -> R.color.color_FFFFFF
        }))
        // A user with both flags gets the first medal, because vipEnable is checked first; a user
        // with neither gets a transparent colour resource.
        binding.ivMedal.setImageResource(when {
            vipEnable -> R.mipmap.medal
            pureVipEnable -> R.mipmap.medal_model
            else -> com.melvitix.tools.R.color.transparent
        })
        //注册时间
        val registeredTime = userBean?.registrationTime?:0L
        val time = TimeUtils.longToString(registeredTime, "yyyy.MM.dd")
        val startOfDay = TimeUtils.getStartTimeByDay(Date(registeredTime))
        val days = TimeUtils.daysBetween(System.currentTimeMillis(), startOfDay.time)
        val timeString = SpanUtils.toSpannableString(string = "你的注册日期是 ${time}，注册天数为 ${days} 天"){
            with(SpanUtils) {
                // 天数从日期之后开始查找
                val start = setFontStyle(time, color = BaseExtension.getColor(R.color.color_4CA5FF))
                // Searching from start, the end of the date match, keeps a day count whose digits
                // also appear in the date from colouring the date instead.
                setFontStyle(days.toString(), start, color = BaseExtension.getColor(R.color.color_4CA5FF))
            }
        }
        with(SpanUtils) { timeString.load(binding.tvTime) }
        //剩余财产
        lifecycleScope.launch(Dispatchers.IO) {
            var surplus = BigDecimal.valueOf(0)
            for (keepingDetail: KeepingDetailBean in AppCache.keepingDetails) {
                val keepingBean = keepingDetail.keepingBean
                val money = keepingBean.money
                surplus = surplus.add(BigDecimal(money))
            }
            launch(Dispatchers.Main) {
                binding.tvSurplus.text = DecimalUtils.format00(surplus)
                val float = surplus.toFloat()
                //收支关键词
                val string: String = when {
                    float < -10000 -> "负债累累"
                    float < -5000 -> "一贫如洗"
                    float < 0 -> "入不敷出"
                    float < 1000 -> "收支平衡"
                    float < 3000 -> "小有盈余"
                    float < 5000 -> "财大气粗"
                    float < 10000 -> "日进斗金"
                    else -> "财富自由"
                }
                binding.tvKeywords.text = string
            }
        }
        //宠物
        lifecycleScope.launch {
            binding.sv.addSpine(petSpineRenderer, petView)
            petSpineRenderer.updatePet(petBean)
            petView.updatePet(petBean)
        }
        //宠物名称
        binding.tvPetName.text = petBean?.name
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            com.melvitix.tools.R.id.cl -> { dismiss() }
            // The image is named from a timestamp down to the second; insertImage returns the
            // stored image's URI string, or null when the insert fails, and then no toast is
            // shown.
            R.id.cl_share_save -> {
                val dateString = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val bitmap = createShareBitmap()
                //保存图片到相册
                val insertImage = MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver,
                    bitmap,
                    "chacha - share - $dateString",
                    "茶茶账 - 分享 - $dateString"
                )
                insertImage?.let {
                    toast("已保存至相册：$it")
                }
                // The same delay helper is called after the share branch, on the clicked view.
                with(ViewUtils) { view.delay() }
            }
            // Sharing reuses the saved image's URI as the stream of an ACTION_SEND chooser, so
            // nothing is shared if the insert returns null.
            R.id.cl_share_more -> {
                val dateString = TimeUtils.getCurrentDate("yyyyMMddHHmmss")
                val bitmap = createShareBitmap()
                //保存图片到相册
                val insertImage = MediaStore.Images.Media.insertImage(
                    requireContext.contentResolver,
                    bitmap,
                    "chacha - share - $dateString",
                    "茶茶账 - 分享 - $dateString"
                )
                insertImage?.let {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND;
                    val uri = Uri.parse(it);
                    intent.type = "image/*";
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(intent, "分享到"))
                }
                with(ViewUtils) { view.delay() }
            }
        }
        // The click sound plays after any click that reaches this method, including the one that
        // dismisses the dialog.
        SoundPoolUtils.playClick(requireContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.sv.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        binding.sv.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.sv.onStop()
    }

    /**
     * Only cl, clShareSave and clShareMore are routed to onClick; the preview and share containers
     * use their own listeners.
     */
    override fun setListeners() {
        binding.cl.setOnClickListener(this)
        binding.clPreview.setOnClickListener(HomeClickListener.BETTING_DETAILS_SHARE)
        binding.clShare.setOnClickListener(NavClickListener.ANNUAL_REPORT_SHARE)
        binding.clShareSave.setOnClickListener(this)
        binding.clShareMore.setOnClickListener(this)
    }

    /**
     * Returns null when the preview cannot be captured; otherwise it draws on that bitmap and
     * returns it.
     */
    fun createShareBitmap(): Bitmap? {
        val bitmap = ViewUtils.createBitmap(binding.clPreview) ?: return null
        val canvas: Canvas = Canvas(bitmap)
        val size = avatarSize.toInt()
        // 添加宠物Spine绘制
        if (petSpineRenderer.enabled) {
            val spineRenderer = PetSpineRenderer(requireContext,petSpineRenderer.pet)
            canvas.drawBitmap(spineRenderer.toBitmap().scale(size, size, false), binding.sv.x, binding.sv.y, null)
        }
        // 添加宠物绘制
        if (petView.enabled) {
            val drawable = PetView(requireContext,petView.pet)
            canvas.drawBitmap(drawable.toBitmap().scale(size, size, false), binding.sv.x, binding.sv.y, null)
        }
        return bitmap
    }

    private val colorLazy = lazy { ContextCompat.getColor(requireContext, R.color.color_8EB268) }
    private val blurPaintLazy = lazy { Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#2E89723B")
        maskFilter = BlurMaskFilter(
            80F,
            BlurMaskFilter.Blur.NORMAL
        )
    } }
}
