/*
 * A dimmed dialog that shows the user's accounts and lets one be picked. Each emission of
 * AppGlobals.userLiveData rebuilds the list: the accounts are filtered, copied, sorted by
 * position, and their balances are resolved before the list goes to the lazily built Adapter. The
 * adapter reassigns positions, loads icons and colors the current account's name. Tapping a row
 * either hands the account to onItemSelected or stores it and posts it as the global current
 * account, then dismisses. The manage and add rows open activities on the current foreground
 * activity.
 */
package com.bravivan.chacha.mvvm.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseDialogFragment;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.utils.ActivityUtils;
import com.melvitix.tools.utils.SharedPreferencesUtils;
import com.bravivan.chacha.R;
import com.bravivan.chacha.app.utils.BuryingPointUtils;
import com.bravivan.chacha.app.utils.DecimalUtils;
import com.bravivan.chacha.app.utils.SoundPoolUtils;
import com.bravivan.chacha.databinding.DialogAccountBinding;
import com.bravivan.chacha.databinding.ItemDialogAccountBinding;
import com.bravivan.chacha.mvvm.model.bean.AccountBean;
import com.bravivan.chacha.mvvm.view.activity.AccountManageActivity;
import com.bravivan.chacha.mvvm.view.activity.AccountTypeActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import navigation.ActivityNavigator;
import androidx.lifecycle.LifecycleOwnerKt;
import com.bravivan.chacha.app.utils.AccountUtils;
import java.util.ArrayList;
import java.util.Comparator;
import globals.AppGlobals;

public final class AccountDialog extends BaseDialogFragment<DialogAccountBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Optional predicate that each observer emission applies to every account; when it is null,
     * all accounts are kept. A change takes effect on the next emission, not on rows already
     * shown.
     */
    public Function1<? super AccountBean, Boolean> filter;
    /**
     * When this is set, a tapped account goes only to this callback and the global current account
     * and saved preference stay untouched.
     */
    public Function1<? super AccountBean, Unit> onItemSelected;
    public final AccountDialogInflater bindingInflater = AccountDialogInflater.INSTANCE;
    /**
     * Built on the first getAdapter() call using getRequireContext(), so that first call must come
     * after the dialog has a context. Every later call returns the same Adapter.
     */
    public final Lazy adapter;

    static {
        DEFAULT_INDEX = 0;
    }

    public AccountDialog() {
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Adapter is an inner class, so it is created through this dialog instance and
                // keeps a reference to it.
                return AccountDialog.this.new Adapter(AccountDialog.this.getRequireContext());
            }
        }
        adapter = (Lazy) kotlin.LazyKt.lazy(new AdapterProvider());
    }

    @Override
    public final void init() {
        setDimAmount(0.8F);
        setGravity(80);
        setWindowAnimations(com.melvitix.tools.R.style.dialog_anim_bottom_up);

        // Reading getAdapter() here creates the lazy Adapter if no earlier call has done so.
        getBinding().rv.setAdapter(getAdapter());

        // The observer is scoped to this dialog's lifecycle. A null body, null data or null
        // account list returns early and leaves the current rows as they are.
        AppGlobals.userLiveData.observe(this, body -> {
            List<AccountBean> accountList = body == null || body.getData() == null ? null : body.getData().getAccountList();
            if (accountList == null) {
                return;
            }
            // A null filter keeps every account. The accounts are copied before sorting and the
            // money lookup, so that work runs on new objects rather than the instances held in
            // the Bean.
            List<AccountBean> accounts = new ArrayList<>();
            for (AccountBean it : accountList) {
                if (filter == null || filter.invoke(it)) {
                    accounts.add(it.copy(it.getId(), it.getAccountTypeId(), it.getAccountTypeName(), it.getIcon(), it.getName(),
                            it.getMoney(), it.getOffsetMoney(), it.getDesc(), it.getAssetType(), it.getUpdateTime()));
                }
            }
            // List.sort is stable, so accounts with equal positions keep their order from the
            // account list.
            accounts.sort(Comparator.comparingInt(AccountBean::getPosition));
            // Balances are resolved asynchronously in the dialog's lifecycle scope, then the
            // sorted list replaces the adapter's.
            AccountUtils.INSTANCE.findMoney(LifecycleOwnerKt.getLifecycleScope(this), accounts, () -> {
                // The Adapter's set override writes each index back as the position of accounts
                // with a non-zero id before the base adapter takes the list.
                getAdapter().set(accounts, null);
                return Unit.INSTANCE;
            });
        });

        // Logs one page-show event each time the dialog is initialised.
        BuryingPointUtils.INSTANCE.page_show("show_type", "wallet_select_pop");
    }

    @Override
    public final void setListeners() {
        // The manage and add rows both route to onClick; row taps go to ItemClickHandler.
        getBinding().clManage.setOnClickListener(this);
        final class ItemClickHandler extends Lambda implements Function4 {
            public ItemClickHandler() {
                super(4);
            }

            @Override
            public final Object invoke(Object view, Object itemBinding, Object data, Object position) {
                // Only the data argument is used. It is cast to AccountBean, so the adapter must
                // hold AccountBean items.
                AccountBean bean = (AccountBean) data;
                Function1<? super AccountBean, Unit> callback = AccountDialog.this.onItemSelected;
                if (callback != null) {
                    callback.invoke(bean);
                }
                // The persist-and-post path runs only when no onItemSelected callback was set.
                if (callback == null) {
                    BaseLiveData<AccountBean> currentAccount = AppGlobals.currentAccount;
                    AccountBean value = currentAccount.getValue();
                    // Selecting the account that is already current, matched by id, skips both the
                    // preference write and the post. When there is no current value, the tapped
                    // account is always stored. For example, with current id 3, tapping id 3
                    // changes nothing and tapping id 5 saves and posts id 5.
                    if (!(value != null && bean.getId() == value.getId())) {
                        //保存当前账户
                        SharedPreferencesUtils.INSTANCE.put("account", bean);
                        //通知当前账户变化
                        currentAccount.post(bean);
                    }
                }
                SoundPoolUtils.INSTANCE.playClick(AccountDialog.this.getRequireContext());
                // Every row tap closes the dialog, whichever branch ran.
                AccountDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        }
        getAdapter().setOnItemClick(new ItemClickHandler());
        getBinding().clAdd.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A null view yields a null id, which matches neither branch, so only the click sound
        // plays.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.cl_manage) {
            FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                ActivityNavigator.start(currentActivity, AccountManageActivity.class);
            }
            // The manage branch dismisses the dialog, but the add branch below leaves it open
            // behind the new activity.
            dismiss();

            BuryingPointUtils.INSTANCE.page_click("click_type", "wallet_pop_manage");
        } else if (id != null && id == R.id.cl_add) {
            FragmentActivity currentActivity = ActivityUtils.INSTANCE.getCurrentActivity();
            if (currentActivity != null) {
                ActivityNavigator.start(currentActivity, AccountTypeActivity.class);
            }

            BuryingPointUtils.INSTANCE.page_click("click_type", "wallet_pop_add");
        }
        // Runs for every click, including ids that match neither row.
        SoundPoolUtils.INSTANCE.playClick(getRequireContext());
    }

    @Override
    public final Function1<LayoutInflater, DialogAccountBinding> getInflate() {
        return bindingInflater;
    }

    public final Adapter getAdapter() {
        // The first call triggers AdapterProvider; the cast is needed because the Lazy is raw.
        return (Adapter) adapter.getValue();
    }

    /**
     * Binds AccountBean rows. An id of 0 is treated as a special row that has no position, no
     * money and no description.
     */
    public final class Adapter extends BaseRecyclerViewAdapter {
        public final Lazy unselectedColor;
        public final Lazy selectedColor;

        public Adapter(Context context) {
            super(context);
            // Both colors are resolved at most once per adapter, the first time a row needs them.
            unselectedColor = (Lazy) kotlin.LazyKt.lazy(new AccountDialog$Adapter$UnselectedColorProvider(context));
            selectedColor = (Lazy) kotlin.LazyKt.lazy(new AccountDialog$Adapter$SelectedColorProvider(context));
        }

        @Override
        public final void set(List data, Function1 callback) {
            int size = data.size();
            for (int index = 0; index < size; index++) {
                AccountBean bean = (AccountBean) data.get(index);
                if (bean.getId() != 0L) {
                    bean.setPosition(index);
                }
            }
            super.set(data, callback);
        }

        @Override
        public final ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
            return ItemDialogAccountBinding.inflate(inflater, parent, attachToRoot);
        }

        @Override
        public final void onBind(ViewBinding binding, Object data, int position) {
            ItemDialogAccountBinding itemBinding = (ItemDialogAccountBinding) binding;
            AccountBean bean = (AccountBean) data;
            // 加载图标
            ImageView iv = itemBinding.iv;
            String icon = bean.getIcon();
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(iv.getContext());
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(iv.getContext());
            request.data(icon);
            // Coil loads the icon asynchronously into iv, using the view's context for both the
            // loader and the request.
            imageLoader.enqueue(request.target(iv).build());
            TextView tvTag = itemBinding.tvTag;
            AccountBean current = AppGlobals.currentAccount.getValue();
            tvTag.setTextColor(current != null && bean.getId() == current.getId()
                    ? ((Number) selectedColor.getValue()).intValue()
                    : ((Number) unselectedColor.getValue()).intValue());
            itemBinding.tvTag.setText(bean.getName());
            itemBinding.tvDesc.setText(bean.getDesc());
            itemBinding.tvMoney.setText(DecimalUtils.INSTANCE.toRMB(bean.getMoney()));
            // The description shows only for a non-zero id with non-blank text. Id 0 with text, or
            // id 9 with "  ", are both hidden.
            itemBinding.tvDesc.setVisibility(bean.getId() == 0L || StringsKt.isBlank(bean.getDesc()) ? View.GONE : View.VISIBLE);
            itemBinding.tvMoney.setVisibility(bean.getId() == 0L ? View.GONE : View.VISIBLE);
            if (bean.getId() != 0L) {
                // Keeps the stored position in line with the adapter position at bind time, as
                // set() does for the whole list.
                bean.setPosition(position);
            }

            ConstraintLayout root = itemBinding.getRoot();
            onClick(root, itemBinding, bean, position);
        }
    }
}
