/*
 * Runs one bill search off the main thread and turns the hits into list rows. It queries the
 * keeping DAO with the activity's current keyword, groups hits by calendar day in query order, and
 * totals each day's money. It then flattens the groups into a title row followed by one bill row
 * per hit. The rows, or an empty-state step when nothing matched, go to a second coroutine on the
 * main dispatcher. The activity's Calendar is shared and changed here.
 */
package app.observer;

import com.melvitix.tools.base.BaseMultipleModel;
import com.bravivan.chacha.app.room.AppDatabase;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.mvvm.model.bean.KeepingDetailBean;
import com.bravivan.chacha.mvvm.model.bean.query.KeepingDetailQuery;
import com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.dao.KeepingDao;
import app.home.cards.BillListModel;
import app.home.cards.StatisticDetailTitleAltModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravivan.chacha.mvvm.view.activity.StatisticSearchActivity$search$1", f = "StatisticSearchActivity.kt", l = {}, m = "invokeSuspend")
/* compiled from: StatisticSearchActivity.kt */
public final class StatisticSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The coroutine scope passed to create; invokeSuspend launches the UI step in it, so that step
    // runs as a child of this search.
    public Object scope;

    public final StatisticSearchActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        KeepingDao dao = AppDatabase.db.keepingDao();
        // Reads activity.keyword when the coroutine runs, not when it was launched, so the latest
        // value set by the listener is what gets searched.
        List<KeepingDetailBean> list = dao.searchDetails(activity.keyword);
        if (!list.isEmpty()) {
            // Group the bills by day, keeping the query order
            Map<String, List<KeepingDetailBean>> groups = new LinkedHashMap<>();
            for (KeepingDetailBean bean : list) {
                // The same Calendar object is reused for every hit; its time is overwritten on
                // each pass and stays at the last hit's time afterwards.
                Calendar calendar = activity.calendar;
                calendar.setTimeInMillis(bean.getKeepingBean().getTime());
                // Month is zero-based in Calendar, so 1 is added; DAY_OF_WEEK runs from 1 for
                // Sunday to 7, so subtracting 1 indexes weekDayNames from 0. Example: the ninth of
                // the fourth month on a Sunday gives the year, then ".4.9 ", then weekDayNames[0],
                // with no zero padding.
                String date = calendar.get(Calendar.YEAR) + "." + (calendar.get(Calendar.MONTH) + 1) + "."
                        + calendar.get(Calendar.DAY_OF_MONTH) + " " + activity.weekDayNames[calendar.get(Calendar.DAY_OF_WEEK) - 1];
                // Hits on the same day share a key, so they join one group even when other days
                // come between them in the query result; each day keeps the place of its first
                // hit.
                List<KeepingDetailBean> group = groups.get(date);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(date, group);
                }
                group.add(bean);
            }
            List<KeepingDetailQuery> queries = new ArrayList<>(groups.size());
            for (Map.Entry<String, List<KeepingDetailBean>> entry : groups.entrySet()) {
                // Sums exactly in BigDecimal. For example, bills of 12.5 and 3.75 total 16.25
                // before DecimalUtils.format00 turns it into the balance text.
                BigDecimal total = BigDecimal.valueOf(0L);
                for (KeepingDetailBean bean : entry.getValue()) {
                    total = total.add(new BigDecimal(bean.getKeepingBean().getMoney()));
                }
                queries.add(new KeepingDetailQuery(entry.getKey(), DecimalUtils.INSTANCE.format00(total), entry.getValue()));
            }
            List<BaseMultipleModel<?, ?>> models = new ArrayList<>();
            for (KeepingDetailQuery query : queries) {
                // Each day contributes one title row with its key and total, followed by its bills
                // in group order.
                models.add(new StatisticDetailTitleAltModel(query.getDate(), query.getBalance()));
                for (KeepingDetailBean bean : query.getList()) {
                    models.add(new BillListModel(bean));
                }
            }
            // Both the result and the empty state are handed to the UI dispatcher kotlinx.coroutines.Dispatchers.getMain(), since
            // views are touched there.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StatisticSearchResultCoroutine(activity, models, null));
        } else {
            // With no hits, nothing is grouped and only the empty-state coroutine runs.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StatisticSearchEmptyCoroutine(activity, null));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance for each start; only the activity carries over, and the scope is
        // stored for invokeSuspend.
        StatisticSearchCoroutine statisticSearchCoroutine = new StatisticSearchCoroutine(this.activity, (kotlin.coroutines.Continuation) continuation);
        statisticSearchCoroutine.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) statisticSearchCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StatisticSearchCoroutine statisticSearchCoroutine = (StatisticSearchCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend is called directly with Unit. It has no suspension points, so the whole
        // search runs to the end inside this call.
        statisticSearchCoroutine.invokeSuspend(unit);
        return unit;
    }

    public StatisticSearchCoroutine(StatisticSearchActivity statisticSearchActivity, kotlin.coroutines.Continuation<? super StatisticSearchCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = statisticSearchActivity;
    }
}
