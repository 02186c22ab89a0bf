/*
 * Binds backpack fragment cells. Each cell gets a selection background, a rarity color strip, a
 * rarity texture and name, an image loaded through Coil, a count, and a tips icon shown when
 * synthesisStatus is 1. The five rarity colors are resolved lazily from the context captured by
 * the constructor. rarityColorMap is built from them the first time it is read. Selection works as
 * in the tag adapter: setSelectedPosition updates selectedPosition and redraws the old and new
 * rows, and onBind compares each position against it.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemKnapsackFragmentBinding;
import com.bravivan.chacha.mvvm.model.bean.KnapsackListFragmentBean;
import com.bravivan.chacha.mvvm.view.widget.JigsawView;

import coil.ImageLoader;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import coil.Coil;

import coil.request.ImageRequest;

import java.util.Map;
import java.util.Objects;

public final class KnapsackFragmentAdapter extends BaseRecyclerViewAdapter<ViewBinding, KnapsackListFragmentBean.FragmentData> {
    /**
     * Each of these resolves its color only on the first getValue. colorRarity1 is also the
     * fallback for a rarity with no entry in the map.
     */
    public final Lazy colorRarity1$delegate;
    public final Lazy colorRarity2$delegate;
    public final Lazy colorRarity3$delegate;
    public final Lazy colorRarity4$delegate;
    public final Lazy colorRarity5$delegate;
    public final Lazy rarityColorMap$delegate;
    /**
     * Null means nothing is selected; change it through setSelectedPosition so both affected rows
     * are redrawn.
     */
    public Integer selectedPosition;
    /**
     * Index 0 is the unselected background and index 1 is the selected one.
     */
    public final Integer[] backgroundRes;

    public KnapsackFragmentAdapter(Context context) {
        super(context);
        this.backgroundRes = new Integer[]{2131165520, 2131165519};
        // The lambdas keep the constructor's context and resolve colors from it later, at the
        // first bind that needs them.
        this.colorRarity1$delegate = LazyKt.lazy(() -> ContextCompat.getColor(context, 2131034161));
        this.colorRarity2$delegate = LazyKt.lazy(() -> ContextCompat.getColor(context, 2131034145));
        this.colorRarity3$delegate = LazyKt.lazy(() -> ContextCompat.getColor(context, 2131034140));
        this.colorRarity4$delegate = LazyKt.lazy(() -> ContextCompat.getColor(context, 2131034183));
        this.colorRarity5$delegate = LazyKt.lazy(() -> ContextCompat.getColor(context, 2131034197));
        // Rarity value 1..5 mapped to its color
        this.rarityColorMap$delegate = LazyKt.lazy(() -> MapsKt.mapOf(
                new Pair<>(1, ((Number) this.colorRarity1$delegate.getValue()).intValue()),
                new Pair<>(2, ((Number) this.colorRarity2$delegate.getValue()).intValue()),
                new Pair<>(3, ((Number) this.colorRarity3$delegate.getValue()).intValue()),
                new Pair<>(4, ((Number) this.colorRarity4$delegate.getValue()).intValue()),
                new Pair<>(5, ((Number) this.colorRarity5$delegate.getValue()).intValue())));
    }

    @Override
    public final void onBind(ViewBinding viewBinding, KnapsackListFragmentBean.FragmentData object, int position) {
        ItemKnapsackFragmentBinding binding = (ItemKnapsackFragmentBinding)viewBinding;
        KnapsackListFragmentBean.FragmentData fragmentData = (KnapsackListFragmentBean.FragmentData)object;
        View cl = binding.cl;
        Integer selected = this.selectedPosition;
        cl.setBackgroundResource(selected == null || selected.intValue() != position ? this.backgroundRes[0] : this.backgroundRes[1]);
        View ivInfo = binding.ivInfo;
        // A rarity value with no map entry, meaning anything outside 1..5, gives null here, and
        // the next line then uses the first color.
        Integer rarityColor = (Integer)((Map)this.rarityColorMap$delegate.getValue()).get(fragmentData.getRarity().getValue());
        ivInfo.setBackgroundColor(rarityColor == null ? ((Number)this.colorRarity1$delegate.getValue()).intValue() : rarityColor.intValue());
        Context context = this.getContext();
        // The texture is looked up by name at runtime: a rarity value of 3 looks for the mipmap
        // named icon_market_rarity_texture_3 in this package, and getIdentifier returns 0 when no
        // such resource exists.
        String name = "icon_market_rarity_texture_" + fragmentData.getRarity().getValue();
        int identifier = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        binding.ivRarityTexture.setImageResource(identifier);
        binding.tvRarity.setText(fragmentData.getRarity().getName());
        JigsawView iv = binding.iv;
        String url = fragmentData.getUrl();
        // Coil enqueues the request and loads the url into iv asynchronously, so the image can
        // arrive after onBind returns.
        ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(iv.getContext());
        builder.data(url);
        builder.target(iv);
        imageLoader.enqueue(builder.build());
        binding.tvCount.setText(String.valueOf(fragmentData.getFragmentNum()));
        // GONE rather than INVISIBLE, so the tips icon takes no space unless synthesisStatus is 1.
        binding.ivTips.setVisibility(fragmentData.getSynthesisStatus() == 1 ? View.VISIBLE : View.GONE);
        ConstraintLayout root = binding.getRoot();
        this.onClick(root, binding, fragmentData, position);
    }

    // Refreshes both the previously and the newly selected item
    public final void setSelectedPosition(Integer position) {
        // Both notifications are skipped when the position is unchanged; going from 1 to 4 redraws
        // rows 1 and 4, and going from null to 4 redraws only row 4.
        if (!Objects.equals(this.selectedPosition, position)) {
            Number previous = this.selectedPosition;
            this.selectedPosition = position;
            if (previous != null) {
                this.notifyItemChanged(previous.intValue());
            }
            Number current = this.selectedPosition;
            if (current != null) {
                this.notifyItemChanged(current.intValue());
            }
        }
    }

    @Override
    public final ViewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The binding is returned as a plain ViewBinding and cast back to
        // ItemKnapsackFragmentBinding in onBind.
        ItemKnapsackFragmentBinding binding = ItemKnapsackFragmentBinding.inflate(layoutInflater, viewGroup, attachToRoot);
        return binding;
    }
}
