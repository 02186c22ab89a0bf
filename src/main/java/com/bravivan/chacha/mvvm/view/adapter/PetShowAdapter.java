/*
 * Declares an adapter over PetShowBean items whose rows are inflated from ItemPetShowBinding. Its
 * constructor is protected and passes null to the base class. It overrides both onBind and the
 * base class's set method, which takes a list and a callback.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemPetShowBinding;
import com.bravivan.chacha.mvvm.model.bean.PetShowBean;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PetShowAdapter extends BaseRecyclerViewAdapter<ItemPetShowBinding, PetShowBean> {

    protected PetShowAdapter() {
        super(null);
    }

    @Override
    public void onBind(@NonNull ItemPetShowBinding binding, @NonNull PetShowBean data, int position) {
        throw null;
    }

    @NonNull
    @Override
    public ItemPetShowBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
        // The parent and attachToRoot flag are passed straight through to the generated inflate
        // method.
        ItemPetShowBinding inflate = ItemPetShowBinding.inflate(inflater, parent, attachToRoot);
        return inflate;
    }

    @Override
    public void set(@NonNull List data, @Nullable Function1 callback) {
        throw null;
    }
}
