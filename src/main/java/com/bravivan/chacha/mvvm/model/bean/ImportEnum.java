/*
 * Describes each bill-import source by a numeric type, a display name and its expected header
 * line, which is a comma-joined list of column names.
 */
package com.bravivan.chacha.mvvm.model.bean;

public enum ImportEnum {
    /**
     * This header and the one for 支付宝_App end with a trailing comma, so any exact comparison has
     * to include that comma.
     */
    支付宝_Web(1, "支付宝（Web）", "收/支,交易对方,对方账号,商品说明,收/付款方式,金额,交易状态,交易分类,交易订单号,商家订单号,交易时间,"),
    微信(2, "微信", "交易时间,交易类型,交易对方,商品,收/支,金额(元),支付方式,当前状态,交易单号,商户单号,备注"),
    薄荷记账(3, "薄荷记账", "类型,货币,金额,汇率（相对本位币）,项目,分类,父类,账户,付款,收款,商家,地址,日期,标签,备注"),
    /**
     * Shares type 3 and the display name with 薄荷记账 and differs only by an extra 作者 column before
     * 备注, so the type alone does not pick one header.
     */
    薄荷记账2(3, "薄荷记账", "类型,货币,金额,汇率（相对本位币）,项目,分类,父类,账户,付款,收款,商家,地址,日期,标签,作者,备注"),
    钱迹(4, "钱迹", "ID,时间,分类,类型,金额,账户1,账户2,备注,已报销,记账者,账单标记,账单图片"),
    喵喵记账(5, "喵喵记账", "分类,时间,金额,账户,账本,货币,备注"),
    鲨鱼记账(6, "鲨鱼记账", "日期,收支类型,类别,金额,备注"),
    支付宝_App(7, "支付宝（App）", "交易时间,交易分类,交易对方,对方账号,商品说明,收/支,金额,收/付款方式,交易状态,交易订单号,商家订单号,备注,"),
    ;

    ImportEnum(int type, String typeName, String header) {
        this.type = type;
        this.typeName = typeName;
        this.header = header;
    }

    private final int type;
    private final String typeName;
    private final String header;

    public final int getType() {
        return type;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final String getHeader() {
        return header;
    }
}
