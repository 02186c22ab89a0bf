/*
 * Lets the user reorder tags and move them between a shown group and a hidden group in a
 * RecyclerView. init rebuilds the rows from each tag list posted on AppGlobals.finishLiveData, and
 * CustomMainAdapter writes each tag's row index into its bean. An ItemTouchHelper is attached to
 * the list, and a click on a row's move button flips the tag's hide flag and removes that row
 * through the adapter. Leaving the screen re-posts the live data's current value, so its observers
 * see the same bean objects this list edited.
 */
package com.bravivan.chacha.mvvm.view.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.base.BaseMultipleModel;
import com.melvitix.tools.base.BaseMultipleRecyclerViewAdapter;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.ActivityCustomMainBinding;
import com.bravivan.chacha.mvvm.model.bean.MainCustomTagBean;
import com.bravivan.chacha.mvvm.view.adapter.helper.CustomMainTagEditItemTouchHelper;

import app.home.cards.CustomTagEditModel;
import app.home.cards.KeepingTagEditTitleModel;
import app.observer.PositionComparator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import globals.AppGlobals;

public final class CustomMainActivity extends BaseActivity<ActivityCustomMainBinding> {
    public static final int defaultPosition = 0;
    public final CustomMainInflater inflater = CustomMainInflater.INSTANCE;
    /**
     * Header row placed between shown and hidden tags. It is replaced on every rebuild and used by
     * the click handler when un-hiding a tag, so it stays null until the live data first delivers
     * a non-null list.
     */
    public KeepingTagEditTitleModel tagList;
    /**
     * Holds the adapter, which is created on the first getTagAdapter call rather than in the
     * constructor, so getActivity is read only once the activity is in use.
     */
    public final Lazy adapter$delegate;

    @Override
    public final Function1<LayoutInflater, ActivityCustomMainBinding> getInflate() {
        return inflater;
    }

    public CustomMainActivity() {
        final class AdapterInitializer extends Lambda implements Function0 {
            public AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseActivity<ActivityCustomMainBinding> activity = CustomMainActivity.this.getActivity();
                return new CustomMainAdapter(activity);
            }
        }
        Lazy lazy = (Lazy) LazyKt.lazy(new AdapterInitializer());
        adapter$delegate = lazy;
    }



    @Override
    public final void init() {
        getBinding().rv.setLayoutManager(new LinearLayoutManager(CustomMainActivity.this));
        // The touch helper is handed the same lazily created adapter instance that the
        // RecyclerView displays.
        getBinding().rv.setAdapter(getTagAdapter());
        (new ItemTouchHelper(new CustomMainTagEditItemTouchHelper(CustomMainActivity.this, getTagAdapter()))).attachToRecyclerView(getBinding().rv);
        AppGlobals.finishLiveData.observe(CustomMainActivity.this, list -> {
            // Runs for each value delivered to this observer; a null list leaves the current rows
            // untouched.
            if (list == null) return;
            // Sorted by position first, so each group keeps the position order: the shown group,
            // then the hidden header (kept in tagList as the split point), then the hidden tags.
            List<MainCustomTagBean> sorted = new ArrayList<>(list);
            // Sorting a copy leaves the delivered list's own order unchanged.
            Collections.sort(sorted, new PositionComparator<MainCustomTagBean>());
            List<BaseMultipleModel<?, ?>> items = new ArrayList<>();
            items.add(new KeepingTagEditTitleModel("显示"));
            // Example: tags at positions 0 and 1 (shown) and 2 (hidden) give the rows title, tag0,
            // tag1, tagList, tag2. CustomMainAdapter.set then stores positions 1, 2 and 4 in those
            // beans, counting the header rows.
            for (MainCustomTagBean bean : sorted) if (!bean.isHide()) items.add(new CustomTagEditModel(bean));
            tagList = new KeepingTagEditTitleModel("隐藏");
            items.add(tagList);
            for (MainCustomTagBean bean : sorted) if (bean.isHide()) items.add(new CustomTagEditModel(bean));
            getTagAdapter().set(items, null);
        });
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish and posts the value the live data already holds, so its
        // observers run again with a list whose beans now carry the hide flags and positions
        // edited here.
        AppGlobals.finishLiveData.post(AppGlobals.finishLiveData.getValue());
    }

    @Override
    public void onClick(View v) {
        Integer id = v == null ? null : v.getId();
        // Only the back button is handled here, and no click sound is played.
        if (id != null && id.intValue() == R.id.iv_back) {
            this.finish();
        }
    }


    @Override
    public final void setListeners() {
        this.getBinding().ivBack.setOnClickListener(this);
        // Handles clicks on child views of rows. Only the move button of a tag row changes
        // anything, but every click, title rows included, plays the click sound.
        final class TagItemClickHandler extends Lambda implements Function2 {
            public TagItemClickHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                View view = (View)p1;
                BaseMultipleModel model = (BaseMultipleModel)p2;
                Intrinsics.checkParameterIsNotNull(view, "view");
                Intrinsics.checkParameterIsNotNull(model, "model");
                if (model instanceof CustomTagEditModel) {
                    Integer id = view.getId();
                    if (id != null && id == R.id.iv_move) {
                        BaseMultipleModel tagModel = (CustomTagEditModel) model;
                        MainCustomTagBean tagBean = (MainCustomTagBean) tagModel.getData();
                        // isViewHide picks the direction: true un-hides the tag through the
                        // header's adapter. Any other case, including a null bean, goes to the
                        // hiding branch, which then only removes the row.
                        if (tagBean != null && tagBean.isViewHide()) {
                            // Hidden tag: show it again and move it back under the title section
                            KeepingTagEditTitleModel titleModel = tagList;
                            // Before the first rebuild tagList is null, so the click changes no
                            // flag and only plays the sound.
                            if (titleModel != null) {
                                MainCustomTagBean shownBean = (MainCustomTagBean) tagModel.getData();
                                if (shownBean != null) {
                                    shownBean.setHide(false);
                                }
                                BaseMultipleRecyclerViewAdapter adapter = titleModel.getAdapter();
                                if (adapter != null) {
                                    // The row is removed at the model's stored position, and
                                    // TagDeleteCallback receives the adapter, the header and the
                                    // model for the step that follows the removal.
                                    adapter.del(model.getPosition(), new TagDeleteCallback(adapter, titleModel, model));
                                }
                            }
                        } else {
                            MainCustomTagBean hiddenBean = (MainCustomTagBean) tagModel.getData();
                            if (hiddenBean != null) {
                                hiddenBean.setHide(true);
                            }
                            // The position is read before del and passed along with the model to
                            // AddModelAndReindexAction.
                            int position = model.getPosition();
                            getTagAdapter().del(position, new AddModelAndReindexAction(CustomMainActivity.this, model, position));
                        }
                    }
                }

                SoundPoolUtils.INSTANCE.playClick(CustomMainActivity.this);
                return Unit.INSTANCE;
            }
        }
        Function2 tagItemClick = new TagItemClickHandler();
        getTagAdapter().setOnItemClick(tagItemClick);
    }

    /**
     * Every caller gets the same adapter instance; the first call creates it.
     */
    public final CustomMainAdapter getTagAdapter() {
        Lazy lazy = this.adapter$delegate;
        return (CustomMainAdapter) lazy.getValue();
    }
}
