/*
 * Parses CSV bill exports into an ImportBean. read tries UTF-8 and then GBK, looks for a line
 * whose cells equal one ImportEnum header, and turns the rows after it into bills until it meets a
 * short or empty row. toBill maps each source's column names onto amount, kind, time, category and
 * note, and parseTime tries the patterns in order. Rows that can't be read are dropped without
 * being reported.
 */
package com.bravivan.chacha.app.utils

import com.bravivan.chacha.mvvm.model.bean.ImportBean
import com.bravivan.chacha.mvvm.model.bean.ImportBillBean
import com.bravivan.chacha.mvvm.model.bean.ImportEnum
import java.io.File
import java.nio.charset.Charset
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * 读取其他记账软件、支付宝、微信导出的账单（CSV）
 */
object ImportUtils {

    /**
     * Order matters. Patterns with seconds come before those with only minutes or only a day, and
     * parseTime requires the whole text to be consumed, so a time without seconds fails the first
     * pattern and matches the second.
     */
    private val timePatterns = listOf(
        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm",
        "yyyy年MM月dd日 HH:mm:ss", "yyyy年MM月dd日 HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "yyyy年MM月dd日"
    )

    /**
     * 按 ImportEnum 的表头识别文件来源并读出账单；不是已知格式时返回 null
     */
    fun read(file: File): ImportBean? {
        // The whole file is read into memory once, then decoded again for each charset.
        val bytes = file.readBytes()
        // 微信等导出为 UTF-8，支付宝导出为 GBK
        for (charset in listOf(Charsets.UTF_8, Charset.forName("GBK"))) {
            // The byte-order mark is removed so that the first header cell can compare equal.
            val lines = String(bytes, charset).removePrefix("\uFEFF").lines()
            for ((index, line) in lines.withIndex()) {
                val cells = parseLine(line)
                // Both the line and each known header go through parseLine, so quoting and spaces
                // around cells do not affect the match. If no line matches under UTF-8, the same
                // bytes are tried as GBK.
                val type = ImportEnum.values().firstOrNull { cells == parseLine(it.header) } ?: continue
                val bills = lines.drop(index + 1)
                    .map { parseLine(it) }
                    .takeWhile { it.size >= cells.size - 1 && it.any { cell -> cell.isNotEmpty() } }
                    .mapNotNull { row -> toBill(type, cells.zip(row).toMap(), row) }
                return ImportBean(type.type, type.typeName, file.name, bills)
            }
        }
        return null
    }

    /**
     * 一行 CSV：逗号分隔，双引号内的逗号不分隔，"" 表示一个引号；每格去掉首尾空白
     */
    private fun parseLine(line: String): List<String> {
        val cells = mutableListOf<String>()
        val cell = StringBuilder()
        var quoted = false
        var i = 0
        while (i < line.length) {
            val c = line[i]
            when {
                // Inside quotes, a doubled quote adds one quote character and skips the second.
                quoted && c == '"' && i + 1 < line.length && line[i + 1] == '"' -> { cell.append('"'); i++ }
                c == '"' -> quoted = !quoted
                c == ',' && !quoted -> { cells.add(cell.toString().trim()); cell.clear() }
                else -> cell.append(c)
            }
            i++
        }
        // The last cell is added after the loop, so an empty line gives one empty cell and "a,"
        // gives two cells.
        cells.add(cell.toString().trim())
        return cells
    }

    /**
     * 一行转为账单：classify 1 支出（金额带负号）、2 收入；不计收支、金额或时间读不出的行跳过
     */
    private fun toBill(type: ImportEnum, row: Map<String, String>, cells: List<String>): ImportBillBean? {
        val money: String?
        val kind: String?
        val time: String?
        val category: String?
        val desc: String?
        var id: String? = null
        when (type) {
            ImportEnum.支付宝_Web, ImportEnum.支付宝_App -> {
                kind = row["收/支"]; money = row["金额"]; time = row["交易时间"]; category = row["交易分类"]
                desc = listOf(row["交易对方"], row["商品说明"]).filter { !it.isNullOrBlank() }.joinToString(" ")
                id = row["交易订单号"]
            }
            ImportEnum.微信 -> {
                kind = row["收/支"]; money = row["金额(元)"]; time = row["交易时间"]; category = row["交易类型"]
                desc = listOf(row["交易对方"], row["商品"]).filter { !it.isNullOrBlank() && it != "/" }.joinToString(" ")
                id = row["交易单号"]
            }
            ImportEnum.薄荷记账, ImportEnum.薄荷记账2 -> {
                kind = row["类型"]; money = row["金额"]; time = row["日期"]; category = row["分类"]; desc = row["备注"]
            }
            ImportEnum.钱迹 -> {
                kind = row["类型"]; money = row["金额"]; time = row["时间"]; category = row["分类"]; desc = row["备注"]
                id = row["ID"]
            }
            ImportEnum.喵喵记账 -> {
                kind = null; money = row["金额"]; time = row["时间"]; category = row["分类"]; desc = row["备注"]
            }
            ImportEnum.鲨鱼记账 -> {
                kind = row["收支类型"]; money = row["金额"]; time = row["日期"]; category = row["类别"]; desc = row["备注"]
            }
        }
        // Currency signs, thousands commas and spaces are stripped, so "¥1,234.50" becomes
        // 1234.50; an unreadable amount drops the row.
        val amount = money?.replace(Regex("[¥￥,\\s]"), "")?.toBigDecimalOrNull() ?: return null
        // 没有收支列时按金额正负区分
        val classify = when (kind) {
            "支出" -> 1L
            "收入" -> 2L
            // For example, -3.00 counts as expenditure, while 3.00 or 0 counts as income; any
            // other kind text drops the row.
            null -> if (amount.signum() < 0) 1L else 2L
            else -> return null
        }
        val millis = parseTime(time ?: return null) ?: return null
        // The stored amount is the absolute value rounded to two places, with a leading minus only
        // for expenditure.
        val abs = DecimalUtils.format00(amount.abs())
        // When a source has no id of its own, a name-based UUID is built from the enum name and
        // the raw cells, so importing the same row twice yields the same id.
        return ImportBillBean(
            id?.takeIf { it.isNotBlank() } ?: UUID.nameUUIDFromBytes("${type.name}$cells".toByteArray()).toString(),
            category.orEmpty(),
            classify,
            if (classify == 1L) "-$abs" else abs,
            millis,
            0,
            desc = desc?.takeIf { it.isNotBlank() },
            updateTime = System.currentTimeMillis()
        )
    }

    private fun parseTime(text: String): Long? {
        for (pattern in timePatterns) {
            // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling
            // them over.
            val format = SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }
            val position = ParsePosition(0)
            val date = format.parse(text, position)
            // A pattern counts only if parsing consumed the whole text; a prefix match with
            // leftover text moves on to the next pattern.
            if (date != null && position.index == text.length) return date.time
        }
        return null
    }
}
