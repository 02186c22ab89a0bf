/*
 * Static catalogue for home-screen widgets, filled during class initialization so INSTANCE holds
 * no state of its own. Three specs link a size name to a widget class and layout. styleMap keys
 * each style by the id it repeats as its second argument, names its spec in the first, and
 * iterates in declaration order: 2_2_3, 2_2_2, 2_2_1, 4_2_2, 4_2_1, 4_4_1. widgetBeans lists
 * content entries, each with an IntRange. currentWidget and currentGoTo start null as shared
 * mutable slots, and findSpecs turns a spec name back into its spec.
 */
package widget;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean_2_2_3;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetGoToBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetSpecsBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetStyleBean;
import com.bravivan.chacha.mvvm.view.appwidget.AppWidget_2_2;
import com.bravivan.chacha.mvvm.view.appwidget.AppWidget_4_2;
import com.bravivan.chacha.mvvm.view.appwidget.AppWidget_4_4;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 小组件数据信息存储类
 */
public final class WidgetStyleRepository {

    /**
     * INSTANCE is kept for Java callers that hold the repository. In widgetBeans, the
     * entries whose first argument is 0 cover 0 to 24 in ranges that share their end points (0-5,
     * 5-8, ... 22-24). The entries whose first argument is 1 do the same in three ranges (0-11,
     * 11-20, 20-24). An added or moved entry must keep its group contiguous with its neighbours.
     */
    public static final WidgetStyleRepository INSTANCE = new WidgetStyleRepository();

    //维度数据
    public static final AppWidgetSpecsBean widget2x2Spec = new AppWidgetSpecsBean("2_2", AppWidget_2_2.class, R.layout.appwidget_2_2);
    /**
     * The spec name strings must match findSpecs' cases and the first argument of each styleMap
     * entry, so renaming one means changing all three places.
     */
    public static final AppWidgetSpecsBean widget4x2Spec = new AppWidgetSpecsBean("4_2", AppWidget_4_2.class, R.layout.appwidget_4_2);
    /**
     * 4_4_1 is the only styleMap entry whose first argument points back to this spec.
     */
    public static final AppWidgetSpecsBean widget4x4Spec = new AppWidgetSpecsBean("4_4", AppWidget_4_4.class, R.layout.appwidget_4_4);

    //样式数据
    public static final LinkedHashMap<String, AppWidgetStyleBean> styleMap = (LinkedHashMap<String, AppWidgetStyleBean>) MapsKt.linkedMapOf(new Pair[]{
      new Pair<>("2_2_3",new AppWidgetStyleBean(
              "2_2", "2_2_3", 0, "百变表情茶-小",
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.BackgroundData[]{
                new AppWidgetStyleBean.BackgroundData( "99b4ff", 2131492955, 0),
                new AppWidgetStyleBean.BackgroundData( "00000000", 2131492954, 1)
              }),
              0,
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.StyleData[]{
                new AppWidgetStyleBean.StyleData("2_2_3_1", 0)
              }),0
      )),
      new Pair<>("2_2_2",new AppWidgetStyleBean(
              "2_2", "2_2_2", 0, "百变动态茶-小",
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.BackgroundData[]{
                new AppWidgetStyleBean.BackgroundData( "00000000", 2131492954, 0),
                new AppWidgetStyleBean.BackgroundData( "ffc899", 2131492959, 1),
                new AppWidgetStyleBean.BackgroundData( "bde294", 2131492956, 1),
                new AppWidgetStyleBean.BackgroundData( "99b4ff", 2131492955, 1)
              }),
              0,
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.StyleData[]{
                new AppWidgetStyleBean.StyleData("2_2_2_1", 0)
              }),0
      )),
      new Pair<>("2_2_1",new AppWidgetStyleBean(
              "2_2", "2_2_1", 0, "快捷记账-小",
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.BackgroundData[]{
                new AppWidgetStyleBean.BackgroundData("bde294", 2131492956, 0),
                new AppWidgetStyleBean.BackgroundData("00000000", 2131492954, 1),
                new AppWidgetStyleBean.BackgroundData("ffc899", 2131492959, 1),
                new AppWidgetStyleBean.BackgroundData("99b4ff", 2131492955, 1)
              }),
              0,
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.StyleData[]{
                new AppWidgetStyleBean.StyleData( "2_2_1_1", 0),
                new AppWidgetStyleBean.StyleData( "2_2_1_2", 1),
                new AppWidgetStyleBean.StyleData( "2_2_1_3", 1)
              }),1
      )),
      new Pair<>("4_2_2",new AppWidgetStyleBean(
              "4_2", "4_2_2", 1, "数据统计-中",
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.BackgroundData[]{
                new AppWidgetStyleBean.BackgroundData( "f9e9b5", 2131492958, 1),
                new AppWidgetStyleBean.BackgroundData( "00000000", 2131492954, 1),
                new AppWidgetStyleBean.BackgroundData( "ffc899", 2131492959, 1),
                new AppWidgetStyleBean.BackgroundData( "99b4ff", 2131492955, 1)
              }),
              0,
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.StyleData[]{
                new AppWidgetStyleBean.StyleData( "4_2_2_1", 1),
                new AppWidgetStyleBean.StyleData( "4_2_2_2", 1)
              }),0
      )),
      new Pair<>("4_2_1",new AppWidgetStyleBean(
              "4_2", "4_2_1", 0, "快捷记账-中",
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.BackgroundData[]{
                new AppWidgetStyleBean.BackgroundData( "bde294", 2131492956, 0),
                new AppWidgetStyleBean.BackgroundData( "00000000", 2131492954, 1),
                new AppWidgetStyleBean.BackgroundData( "ffc899", 2131492959, 1),
                new AppWidgetStyleBean.BackgroundData( "99b4ff", 2131492955, 1)
              }),
              0,
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.StyleData[]{
                new AppWidgetStyleBean.StyleData( "4_2_1_1", 0),
                new AppWidgetStyleBean.StyleData( "4_2_1_2", 1),
                new AppWidgetStyleBean.StyleData( "4_2_1_3", 1)
              }),1
      )),
      new Pair<>("4_4_1",new AppWidgetStyleBean(
              "4_4", "4_4_1", 0, "来电动态茶-大",
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.BackgroundData[]{
                new AppWidgetStyleBean.BackgroundData( "00000000", 2131492954, 0)
              }),
              0,
              CollectionsKt.arrayListOf(new AppWidgetStyleBean.StyleData[]{
                new AppWidgetStyleBean.StyleData("4_4_1_2", 0),
                new AppWidgetStyleBean.StyleData("4_4_1_1", 0),
              }),0
      )),
    });

    /**
     * Returns the spec whose name matches exactly, or null. A full style id such as "4_2_1" gives
     * null, so callers pass the style's spec name, its first constructor argument, instead.
     */
    @SuppressWarnings("unused")
    public static AppWidgetSpecsBean findSpecs(String name) {
      // A null name skips the switch, since calling hashCode on null would throw
      // NullPointerException, and falls through to the null return.
      if (name != null) {
        // A case is picked by String.hashCode and then confirmed with equals, because different
        // strings can share a hash. A hash hit with different text breaks out and ends up
        // returning null.
        switch(name.hashCode()) {
          // The hash for "2_2", with '2' as 50 and '_' as 95: 50*961 + 95*31 + 50 = 48050 + 2945 +
          // 50 = 51045.
          case 51045:
            if (name.equals("2_2")) return widget2x2Spec;
            break;
          // The hash for "4_2", with '4' as 52: 52*961 + 2945 + 50 = 49972 + 2995 = 52967.
          case 52967:
            if (name.equals("4_2")) return widget4x2Spec;
            break;
          // "4_4" differs from "4_2" only in its last character, 52 instead of 50, so its hash is
          // two higher at 52969.
          case 52969:
            if (name.equals("4_4")) return widget4x4Spec;
            break;
        }
      }

      // Reached for null, for any name other than the three spec names, and for near misses such
      // as "2_2 " with a trailing space, since equals is exact.
      return null;
    }

    //内容数据
    public static final ArrayList<AppWidgetBean_2_2_3> widgetBeans = (ArrayList<AppWidgetBean_2_2_3>) CollectionsKt.arrayListOf(new AppWidgetBean_2_2_3[]{
      new AppWidgetBean_2_2_3(0,2131034141,R.drawable.bg_2_2_3_emoji_3,R.drawable.icon_emoji_3,R.drawable.bg_2_2_3_emoji_happy_yellow_3,
              R.color.white_fff,"·要坚持记账·", new IntRange(0,5)),
      new AppWidgetBean_2_2_3(0,2131034203,R.drawable.bg_2_2_3_emoji_10,R.drawable.icon_emoji_12,R.drawable.bg_2_2_3_emoji_happy_yellow_3,
              R.color.white_fff,"·准备记账了嘛·", new IntRange(5,8)),
      new AppWidgetBean_2_2_3(0,2131034200,R.drawable.bg_2_2_3_emoji_9,R.drawable.icon_emoji_13,R.drawable.bg_2_2_3_emoji_happy_yellow_3,
              R.color.white_fff,"·记账时间到·", new IntRange(8,11)),
      new AppWidgetBean_2_2_3(0,2131034199,R.drawable.bg_2_2_3_emoji_8,R.drawable.icon_emoji_14,R.drawable.bg_2_2_3_emoji_happy_yellow_3,
              R.color.white_fff,"·让我查查账·", new IntRange(11,14)),
      new AppWidgetBean_2_2_3(0,2131034203,R.drawable.bg_2_2_3_emoji_10,R.drawable.icon_emoji_15,R.drawable.bg_2_2_3_emoji_happy_yellow_3,
              R.color.white_fff,"·你完全不记账吗·", new IntRange(14,18)),
      new AppWidgetBean_2_2_3(0,2131034141,R.drawable.bg_2_2_3_emoji_3,R.drawable.icon_emoji_16,R.drawable.bg_2_2_3_emoji_happy_yellow_3,
              R.color.white_fff,"·来记一笔账吧·", new IntRange(18,20)),
      new AppWidgetBean_2_2_3(0,2131034199,R.drawable.bg_2_2_3_emoji_8,R.drawable.icon_emoji_17,R.drawable.bg_2_2_3_emoji_happy_yellow_3,
              R.color.white_fff,"·真的不记账嘛·", new IntRange(20,22)),
      new AppWidgetBean_2_2_3(0,2131034140,R.drawable.bg_2_2_3_emoji_2,R.drawable.icon_emoji_18,R.drawable.bg_2_2_3_emoji_happy_yellow_3,
              R.color.white_fff,"·我看清你了·", new IntRange(22,24)),
      new AppWidgetBean_2_2_3(1,2131034200,R.drawable.bg_2_2_3_emoji_9,R.drawable.icon_cupcake,R.drawable.icon_amr_logo,
              R.color.black_121212,"", new IntRange(0,11)),
      new AppWidgetBean_2_2_3(1,2131034200,R.drawable.bg_2_2_3_emoji_9,R.drawable.icon_cookie,R.drawable.icon_amr_logo,
              R.color.black_121212,"", new IntRange(11,20)),
      new AppWidgetBean_2_2_3(1,2131034200,R.drawable.bg_2_2_3_emoji_9,R.drawable.icon_waffles,R.drawable.icon_amr_logo,
              R.color.black_121212,"", new IntRange(20,24))
    });
    //当前样式数据
    public static AppWidgetBean currentWidget;

    //当前跳转数据
    public static AppWidgetGoToBean currentGoTo;
}
