/*
 * Robolectric tests for the tools module's helpers, run under ToolsTestApplication so that the
 * preferences store and the activity stack are in place. One test stores values in preferences and
 * reads them back through two readers. Another checks the start and end of a day and the day gap
 * between two times. A third follows the activity stack as activities are created, finished and
 * destroyed. The last reads the same text from files written in UTF-8 and in GBK.
 */
package com.melvitix.tools

import androidx.fragment.app.FragmentActivity
import com.melvitix.tools.base.BaseExtension
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.utils.ActivityUtils
import com.melvitix.tools.utils.FileUtils
import com.melvitix.tools.utils.SharedPreferencesUtils
import com.melvitix.tools.utils.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.charset.Charset
import java.util.Calendar

/** The module's own application: it sets up SharedPreferences and the activity stack. */
class ToolsTestApplication : BaseApplication()

@RunWith(RobolectricTestRunner::class)
@Config(application = ToolsTestApplication::class)
class ToolsTest {

    @Test
    fun valuesKeptInPreferencesComeBack() {
        SharedPreferencesUtils.put("user", Bean(0, "ok", listOf("a", "b")))
        // Reading with the full generic type lets the list inside the Bean come back as
        // List<String>, compared by value below.
        val user = BaseExtension.get<Bean<List<String>>>("user")!!
        assertEquals(0, user.code)
        assertEquals(listOf("a", "b"), user.data)

        SharedPreferencesUtils.put("PIN", "1234")
        assertEquals("1234", BaseExtension.get<String>("PIN"))
        // The same key read through the plain getter gives the same string as BaseExtension.get.
        assertEquals("1234", SharedPreferencesUtils.get<String?>("PIN", null))
        SharedPreferencesUtils.put("syncTime2", 5L)
        assertEquals(5L, SharedPreferencesUtils.getLong("syncTime2", -1L))

        // a removed key and a value that is not JSON both read as absent
        SharedPreferencesUtils.remove("PIN")
        assertNull(SharedPreferencesUtils.get<String?>("PIN", null))
        SharedPreferencesUtils.put("broken", "{")
        // "{" is not valid JSON, so the typed read yields null instead of throwing.
        assertNull(BaseExtension.get<Bean<Any>>("broken"))
    }

    @Test
    fun dayBoundsEncloseTheDay() {
        // 15:30:45.123 on 10 March in the default time zone; the bounds below must drop the time
        // to midnight and raise it to the last millisecond.
        val time = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 10, 15, 30, 45); set(Calendar.MILLISECOND, 123) }.time
        val start = TimeUtils.getStartTimeByDay(time)
        val end = TimeUtils.getEndTimeByDay(time)
        assertEquals("2024-03-10 00:00:00.000", TimeUtils.longToString(start.time, "yyyy-MM-dd HH:mm:ss.SSS"))
        assertEquals("2024-03-10 23:59:59.999", TimeUtils.longToString(end.time, "yyyy-MM-dd HH:mm:ss.SSS"))
        assertEquals(start.time, TimeUtils.stringToLong("2024-03-10 00:00:00.000", "yyyy-MM-dd HH:mm:ss.SSS"))
        // end plus two days is 2024-03-12 23:59:59.999; against the start of 10 March that span is
        // nearly three days, yet the expected result is 2.
        assertEquals(2L, TimeUtils.daysBetween(end.time + 2 * 86_400_000L, start.time))
    }

    @Test
    fun activityStackFollowsTheActivities() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The activity set up last is current and the one before it is previous.
        assertSame(second.get(), ActivityUtils.currentActivity)
        assertSame(first.get(), ActivityUtils.prevActivity)
        assertTrue(ActivityUtils.exist(FragmentActivity::class.java))

        // Every other activity in the stack is asked to finish, so first is finishing and second
        // is not.
        ActivityUtils.closeAllExceptThis(second.get())
        assertTrue(first.get().isFinishing)
        assertFalse(second.get().isFinishing)
        first.destroy()
        assertSame(second.get(), ActivityUtils.currentActivity)
        second.destroy()
        // Once second is destroyed, it must no longer be reported as current.
        assertFalse(ActivityUtils.currentActivity === second.get())
    }

    @Test
    fun textFilesReadInTheirOwnEncoding() {
        // The Chinese characters are encoded differently in UTF-8 and GBK, so both reads match
        // only if file2String reads each file in its own encoding.
        val text = "时间,金额\n早餐,12.5"
        val utf8 = File.createTempFile("utf8", ".csv").apply { writeText(text, Charsets.UTF_8) }
        val gbk = File.createTempFile("gbk", ".csv").apply { writeText(text, Charset.forName("GBK")) }
        assertEquals(text, FileUtils.file2String(utf8))
        assertEquals(text, FileUtils.file2String(gbk))
    }
}
