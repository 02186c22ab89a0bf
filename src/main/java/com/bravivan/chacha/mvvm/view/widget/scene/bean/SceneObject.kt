/*
 * Holds one scene element's default size and position, image source, event and action codes, route
 * and children; only constructor properties are parcelled, so unparcelling resets the real pixel
 * fields to these defaults.
 */
package com.bravivan.chacha.mvvm.view.widget.scene.bean

import android.graphics.PointF
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 场景实体
 */
@Parcelize
data class SceneObject(
    var tag: String?,//标识
    var w: Int,//默认的宽度
    var h: Int,//默认的高度
    var x: Float,//默认的x坐标
    var y: Float,//默认的y坐标
    var src: String?,//图片资源地址
    var view: Int,//事件类型
    var action: Int,//操作类型
    var route: String?,//跳转路由
    var items: List<SceneObject>?//子项
) : Parcelable {

    //真实像素值
    @IgnoredOnParcel
    var realWidth = w
    @IgnoredOnParcel
    var realHeight = h
    @IgnoredOnParcel
    var realX = x
    @IgnoredOnParcel
    var realY = y

    /**
     * Builds a new point from the real values on each read, e.g. realX 10 and realWidth 20 give x
     * 20.
     */
    val centerPointF: PointF
        get() = PointF(realX + realWidth / 2f, realY + realHeight / 2f)

}
