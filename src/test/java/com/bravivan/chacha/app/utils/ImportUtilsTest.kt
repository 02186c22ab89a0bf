/*
 * Feeds bill exports in seven recognised layouts to ImportUtils.read. Each call checks the type
 * number it assigns and every record it turns into an add entry. check writes the text in the
 * given charset to a temporary file and reads it back. It then compares the file name and each
 * record's category name, classify, money, time and description, in file order. Files whose header
 * matches no layout read as null, and so do empty files.
 */
package com.bravivan.chacha.app.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportUtilsTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every expected time uses this one pattern, so a layout that gives only a date, or no
     * seconds, is compared at midnight or at zero seconds.
     */
    private fun time(text: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text)!!.time

    /** 文件内容 -> 期望的 (类型, 分类, 收支, 金额, 时间, 备注) */
    private fun check(name: String, charset: Charset, content: String, type: Int, vararg expected: List<Any?>) {
        val file = folder.newFile(name).apply { writeBytes(content.toByteArray(charset)) }
        // The !! fails the check at once if read returns null for a layout that should be known.
        val bean = ImportUtils.read(file)!!
        assertEquals(name, type, bean.type)
        assertEquals(name, file.name, bean.filename)
        assertEquals(name, expected.toList(), bean.add.map { listOf(it.categoryName, it.classify, it.money, it.time, it.desc) })
    }

    @Test
    fun readsEachFormat() {
        // Two preamble lines come before the header, and a dashed footer with a count follows the
        // rows; neither adds a record. The third row, marked neither income nor expense, is
        // skipped, and the padded 支出 still reads as an expense. The expense money becomes -3.50,
        // with the counterparty and the item joined by a space.
        check(
            "alipay.csv", Charset.forName("GBK"),
            "支付宝交易记录明细查询\n账号:[x]\n" +
                "收/支,交易对方,对方账号,商品说明,收/付款方式,金额,交易状态,交易分类,交易订单号,商家订单号,交易时间,\n" +
                "支出      ,便利店,a***,饮料,余额,3.50,交易成功,餐饮美食,2023001,m1,2023-05-01 08:30:00,\n" +
                "收入,张三,b***,转账,,100.00,交易成功,转账红包,2023002,,2023-05-02 09:00:00,\n" +
                "不计收支,余额宝,,收益,,0.01,交易成功,投资理财,2023003,,2023-05-03 10:00:00,\n" +
                "------------------------------------------------------------------------------------\n" +
                "共3笔记录\n",
            1,
            listOf("餐饮美食", 1L, "-3.50", time("2023-05-01 08:30:00"), "便利店 饮料"),
            listOf("转账红包", 2L, "100.00", time("2023-05-02 09:00:00"), "张三 转账")
        )
        // The leading BOM does not stop the header from matching, and the ¥ sign is dropped from
        // the money. The quoted item keeps its comma, and a / item leaves only the counterparty in
        // the description.
        check(
            "wechat.csv", Charsets.UTF_8,
            "\uFEFF微信支付账单明细,,,,,,,,,,\n----------------------微信支付账单明细列表--------------------,,,,,,,,,,\n" +
                "交易时间,交易类型,交易对方,商品,收/支,金额(元),支付方式,当前状态,交易单号,商户单号,备注\n" +
                "2023-06-01 12:00:00,商户消费,餐厅,\"午餐,套餐\",支出,¥25.00,零钱,支付成功,w1,s1,/\n" +
                "2023-06-02 13:00:00,微信红包,李四,/,收入,¥8.88,/,已存入零钱,w2,/,/\n",
            2,
            listOf("商户消费", 1L, "-25.00", time("2023-06-01 12:00:00"), "餐厅 午餐,套餐"),
            listOf("微信红包", 2L, "8.88", time("2023-06-02 13:00:00"), "李四")
        )
        // Amounts such as 12.5 and 5000 come out with two decimals, and the expense gets a minus
        // sign.
        check(
            "mint.csv", Charsets.UTF_8,
            "类型,货币,金额,汇率（相对本位币）,项目,分类,父类,账户,付款,收款,商家,地址,日期,标签,备注\n" +
                "支出,CNY,12.5,1,,早餐,餐饮,现金,,,,,2023-07-01 07:00,,包子\n",
            3,
            listOf("早餐", 1L, "-12.50", time("2023-07-01 07:00:00"), "包子")
        )
        // This file has an extra author column and still reads as type 3; its date-only time reads
        // as midnight, and its empty note gives null.
        check(
            "mint2.csv", Charsets.UTF_8,
            "类型,货币,金额,汇率（相对本位币）,项目,分类,父类,账户,付款,收款,商家,地址,日期,标签,作者,备注\n" +
                "收入,CNY,5000,1,,工资,收入,银行卡,,,,,2023-07-10,,我,\n",
            3,
            listOf("工资", 2L, "5000.00", time("2023-07-10 00:00:00"), null)
        )
        // Row q2 is a transfer and yields no record; 4 becomes -4.00 because its type column says
        // expense.
        check(
            "qianji.csv", Charsets.UTF_8,
            "ID,时间,分类,类型,金额,账户1,账户2,备注,已报销,记账者,账单标记,账单图片\n" +
                "q1,2023/08/01 18:20,交通,支出,4,支付宝,,地铁,,,,\n" +
                "q2,2023/08/02 18:20,,转账,100,支付宝,银行卡,,,,,\n",
            4,
            listOf("交通", 1L, "-4.00", time("2023-08-01 18:20:00"), "地铁")
        )
        // Here the sign of the amount decides classify: -99.9 is an expense and 200 is income.
        check(
            "miaomiao.csv", Charsets.UTF_8,
            "分类,时间,金额,账户,账本,货币,备注\n购物,2023-09-01 10:00:00,-99.9,微信,日常,CNY,衣服\n奖金,2023-09-02 10:00:00,200,微信,日常,CNY,\n",
            5,
            listOf("购物", 1L, "-99.90", time("2023-09-01 10:00:00"), "衣服"),
            listOf("奖金", 2L, "200.00", time("2023-09-02 10:00:00"), null)
        )
        // A date written as 2023年10月01日 reads as midnight of that day.
        check(
            "shark.csv", Charsets.UTF_8,
            "日期,收支类型,类别,金额,备注\n2023年10月01日,支出,日用,-15.00,纸巾\n",
            6,
            listOf("日用", 1L, "-15.00", time("2023-10-01 00:00:00"), "纸巾")
        )
        // The fields match the first layout, but the header comes first with no preamble, and the
        // file reads as type 7.
        check(
            "alipay_app.csv", Charset.forName("GBK"),
            "交易时间,交易分类,交易对方,对方账号,商品说明,收/支,金额,收/付款方式,交易状态,交易订单号,商家订单号,备注,\n" +
                "2023-11-11 11:11:11,日用百货,超市,c***,洗衣液,支出,39.90,花呗,交易成功,a7,,,\n",
            7,
            listOf("日用百货", 1L, "-39.90", time("2023-11-11 11:11:11"), "超市 洗衣液")
        )
    }

    @Test
    fun rejectsUnknownFormat() {
        // Three columns that match no layout give null.
        val file = folder.newFile("other.csv").apply { writeText("日期,金额,说明\n2023-01-01,10,午饭\n") }
        assertNull(ImportUtils.read(file))
        assertNull(ImportUtils.read(folder.newFile("empty.csv")))
    }
}
