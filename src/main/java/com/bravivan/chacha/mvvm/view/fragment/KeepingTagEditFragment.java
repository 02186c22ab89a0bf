/*
 * Shows and edits the expense or income tags of the current ledger in a reorderable list split
 * into a shown section and a hidden section. The "type" argument selects which category list is
 * read from the ledger LiveData. Each change rebuilds the rows through buildModels, which sorts
 * the tags by stored position and groups them by hidden flag. Rows can be dragged through the
 * attached item touch helper, opened in KeepingTagAddActivity, or moved between sections. A move
 * flips the bean's hide flag and relocates the row using the hiddenHeader that buildModels keeps.
 */
package com.bravivan.chacha.mvvm.view.fragment;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravivan.chacha.R;
import com.bravivan.chacha.mvvm.model.bean.UserKeepingTagBean;

import com.melvitix.tools.base.BaseFragment;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;
import com.melvitix.tools.utils.ActivityUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.FragmentKeepingTagBinding;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.view.activity.KeepingTagAddActivity;
import com.bravivan.chacha.mvvm.view.adapter.helper.KeepingTagEditItemTouchHelper;

import globals.AppGlobals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.home.cards.KeepingTagEditModel;
import app.home.cards.KeepingTagEditTitleModel;

import navigation.ActivityNavigator;

public final class KeepingTagEditFragment extends BaseFragment<FragmentKeepingTagBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Points at the title row that starts the hidden section and is used to reinsert a tag that is
     * shown again. Each buildModels call replaces it. It is null until the first list is built,
     * and in that case tapping move on a hidden tag does nothing.
     */
    public KeepingTagEditTitleModel hiddenHeader;
    public final KeepingTagInflater inflate = KeepingTagInflater.INSTANCE;
    public final Lazy adapter$delegate = LazyKt.lazy(new KeepingTagAdapterProvider());
    /**
     * Read lazily from the arguments; a missing bundle or key gives null, which matches neither
     * tab value.
     */
    public final Lazy typeArg$delegate = LazyKt.lazy(new KeepingTagTypeProvider());

    @Override
    public final void init() {
        ((FragmentKeepingTagBinding) getBinding()).rv.setLayoutManager(new LinearLayoutManager(getRequireContext()));
        ((FragmentKeepingTagBinding) getBinding()).rv.setAdapter(getAdapter());
        // The touch helper gets the same adapter instance as the list, so drag moves act on the
        // rows the adapter holds.
        new ItemTouchHelper(new KeepingTagEditItemTouchHelper(getRequireContext(), getAdapter())).attachToRecyclerView(((FragmentKeepingTagBinding) getBinding()).rv);
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        // Observes with this fragment as lifecycle owner, so the list is rebuilt on each ledger
        // change while the fragment is active. A null ledger or category list keeps the current
        // rows.
        AppGlobals.ledgerLiveData.observe(this, ledger -> {
            UserKeepingTagBean.CategoryList categoryList = ledger == null ? null : ledger.getCategoryList();
            if (categoryList == null) {
                return;
            }
            // Only the two literal tab values load a list. Any other type leaves the adapter
            // unchanged.
            Object type = typeArg$delegate.getValue();
            if ("支出".equals(type)) {
                getAdapter().set(buildModels(categoryList.getExpenditure()), null);
            } else if ("收入".equals(type)) {
                getAdapter().set(buildModels(categoryList.getIncome()), null);
            }
        });
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final Function1<LayoutInflater, FragmentKeepingTagBinding> getInflate() {
        return this.inflate;
    }

    public final KeepingTagEditAdapter getAdapter() {
        return (KeepingTagEditAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public final void setListeners() {
        // Item clicks go to KeepingTagItemClickHandler, which receives the clicked view and its
        // row model.
        getAdapter().setOnItemClick(new KeepingTagItemClickHandler());
    }

    /**
     * Builds the full row list in this order: a shown-section title, the visible tags, the
     * hidden-section title, then the hidden tags. Each group is in ascending stored position. For
     * example, A (pos 2, shown), B (pos 0, hidden) and C (pos 1, shown) give title, C, A, hidden
     * title, B.
     */
    public final List<BaseMultipleModel<?, ?>> buildModels(List<KeepingTagBean> list) {
        ArrayList arrayList = new ArrayList();
        List<KeepingTagBean> sorted = CollectionsKt.sortedWith(list, new KeepingTagPositionComparator());
        // A LinkedHashMap keyed by the hide flag splits the sorted beans into two groups, and each
        // group keeps the sorted order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (KeepingTagBean bean : sorted) {
            Boolean isHide = bean.isHide();
            Object obj = linkedHashMap.get(isHide);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(isHide, obj);
            }
            ((List) obj).add(bean);
        }
        // Both titles are always added, even when a group is empty, so both section headers appear
        // even for an empty list.
        arrayList.add(new KeepingTagEditTitleModel("显示分类"));
        List list2 = (List) linkedHashMap.get(Boolean.FALSE);
        if (list2 != null) {
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                arrayList2.add(new KeepingTagEditModel((KeepingTagBean) it.next()));
            }
            arrayList.addAll(arrayList2);
        }
        this.hiddenHeader = new KeepingTagEditTitleModel("隐藏分类");
        arrayList.add(this.hiddenHeader);
        List list3 = (List) linkedHashMap.get(Boolean.TRUE);
        if (list3 != null) {
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
            Iterator it2 = list3.iterator();
            while (it2.hasNext()) {
                arrayList3.add(new KeepingTagEditModel((KeepingTagBean) it2.next()));
            }
            arrayList.addAll(arrayList3);
        }
        return arrayList;
    }

    private final class KeepingTagTypeProvider extends Lambda implements Function0 {
        KeepingTagTypeProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            BaseBundle arguments = KeepingTagEditFragment.this.getArguments();
            return arguments == null ? null : arguments.getString("type");
        }
    }

    private final class KeepingTagAdapterProvider extends Lambda implements Function0 {
        KeepingTagAdapterProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            Context requireContext = KeepingTagEditFragment.this.getRequireContext();
            return new KeepingTagEditAdapter(requireContext);
        }
    }

    private final class KeepingTagItemClickHandler extends Lambda implements Function2 {
        KeepingTagItemClickHandler() {
            super(2);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            View view = (View) obj;
            BaseMultipleModel baseMultipleModel = (BaseMultipleModel) obj2;
            // Only tag rows react; clicks on title rows fall through to the sound.
            if (baseMultipleModel instanceof KeepingTagEditModel) {
                int id = view.getId();
                if (id == R.id.iv_edit) {
                    // opens the editor for the clicked tag
                    Bundle bundle = new Bundle();
                    // The tag bean is sent as a Parcelable under "bean", so KeepingTagBean must
                    // implement Parcelable or this cast throws.
                    bundle.putParcelable("bean", (Parcelable) ((KeepingTagEditModel) baseMultipleModel).getData());
                    FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
                    // With no current activity the click is ignored, apart from the sound.
                    if (currentActivity != null) {
                        ActivityNavigator.start(currentActivity, KeepingTagAddActivity.class, bundle);
                    }
                } else if (id == R.id.iv_move) {
                    // moves the tag between the shown and the hidden section
                    KeepingTagEditModel keepingTagEditModel = (KeepingTagEditModel) baseMultipleModel;
                    KeepingTagBean keepingTagBean = (KeepingTagBean) keepingTagEditModel.getData();
                    // The flag is changed before the row moves, so the bean already reflects its
                    // new section when the adapter reinserts it. With no hiddenHeader yet, nothing
                    // happens.
                    if (keepingTagBean != null && keepingTagBean.isHide()) {
                        KeepingTagEditTitleModel header = KeepingTagEditFragment.this.hiddenHeader;
                        if (header != null) {
                            KeepingTagBean data = (KeepingTagBean) keepingTagEditModel.getData();
                            if (data != null) {
                                data.setHide(false);
                            }
                            BaseMultipleRecyclerViewAdapter adapter = header.getAdapter();
                            if (adapter != null) {
                                // Reinsertion runs in the delete callback, so the header position
                                // is read after the row has been removed.
                                adapter.del(baseMultipleModel.getPosition(), (p, model) -> {
                                    // Shown again: back at the end of the shown tags, just above
                                    // the hidden header.
                                    adapter.add(header.getPosition(), model, null);
                                    return Unit.INSTANCE;
                                });
                            }
                        }
                    } else {
                        // A shown tag becoming hidden: the flag is set first, the row is removed
                        // at its current position, and it is appended in the callback once the
                        // removal is done.
                        KeepingTagBean data = (KeepingTagBean) keepingTagEditModel.getData();
                        if (data != null) {
                            data.setHide(true);
                        }
                        int position = baseMultipleModel.getPosition();
                        KeepingTagEditFragment fragment = KeepingTagEditFragment.this;
                        fragment.getAdapter().del(position, (p, model) -> {
                            // Hidden: moved to the end of the list, under the hidden header.
                            fragment.getAdapter().add(model, null);
                            return Unit.INSTANCE;
                        });
                    }
                }
            }
            // The click sound plays for every item click, whatever view or row was hit.
            SoundPoolUtils.INSTANCE.playClick(KeepingTagEditFragment.this.getRequireContext());
            return Unit.INSTANCE;
        }
    }
}
