/*
 * Fills the first annual report page from the user held in AppGlobals: the handle, then the first
 * pet's adoption date and the days since adoption. Numbers in both texts get the Anton asset font
 * and the words get a 16-unit size. A setFontStyle result passed as index makes the next search
 * start after that point.
 */
package com.bravivan.chacha.mvvm.view.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import com.melvitix.tools.base.BaseFragment
import com.melvitix.tools.utils.SizeUtils
import com.melvitix.tools.utils.TimeUtils
import com.melvitix.tools.widget.span.SpanUtils
import com.bravivan.chacha.databinding.FragmentAnnualReport1Binding
import globals.AppGlobals
import java.util.Calendar

class AnnualReport1Fragment : BaseFragment<FragmentAnnualReport1Binding>() {

    override fun getInflate(): (LayoutInflater) -> FragmentAnnualReport1Binding = FragmentAnnualReport1Binding::inflate

    override fun setListeners() {

    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        val dbUser = AppGlobals.userLiveData.value?.data
        binding.tvNickname.text = "@${dbUser?.name}"
        val dbPet = dbUser?.pets?.firstOrNull()
        // Only the first pet counts. With none, group g is hidden, a fixed message replaces the
        // report, and the let block below is skipped.
        if (dbPet == null) {
            binding.g.visibility = View.GONE
            binding.tv1.text = "你还没有领养茶茶"
        }
        dbPet?.let { p ->
            val sp16 = SizeUtils.getPx(16F)
            val mAnton = Typeface.createFromAsset(activity?.assets, "fonts/Anton-Regular.ttf")

            val calendar = Calendar.getInstance()
            // Read before the calendar is moved to the adoption time, so now stays the current
            // instant.
            val now = calendar.timeInMillis
            calendar.timeInMillis = p.adoptionTime
            val year = calendar[Calendar.YEAR]
            // Calendar months are zero-based, so an adoption in March reads 2 and is shown as 3.
            // The later set call subtracts the 1 again.
            val month = calendar[Calendar.MONTH] + 1
            val day = calendar[Calendar.DAY_OF_MONTH]
            with(SpanUtils) {
                "$year 年 $month 月 $day 日".toSpannableString {
                    // each number is searched after the previous one so equal digits are not matched twice
                    val yearEnd = setFontStyle("$year", typeface = mAnton)
                    val monthEnd = setFontStyle("$month", index = yearEnd, typeface = mAnton)
                    setFontStyle("$day", index = monthEnd, typeface = mAnton)
                    setFontStyle("年", size = sp16)
                    setFontStyle("月", size = sp16)
                    setFontStyle("日", size = sp16)
                }.load(binding.tvDate)
            }

            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            // date carries the adoption year, month and day. It is cut to the start of that day
            // before the day count up to now.
            val date = calendar.time

            val days = TimeUtils.daysBetween(now, TimeUtils.getStartTimeByDay(date).time)
            with(SpanUtils) {
                "今天是你与茶茶共同度过的第 $days 天".toSpannableString {
                    setFontStyle("$days", typeface = mAnton)
                    // The prefix itself contains 天. The standalone 天 is therefore searched from
                    // the end of the prefix, so that the final one is styled.
                    setFontStyle("天", index = setFontStyle("今天是你与茶茶共同度过的第", size = sp16), size = sp16)
                }.load(binding.tvDay)
            }
        }
    }

    override fun onClick(v: View?) {

    }

}
