/*
 * Shows one message-category row per MyMsgData item. The item's type picks a fixed icon, title and
 * description template, and its count drives both the description text and an unread dot. After
 * the switch, the description view is hidden if it ended up empty, and the row root goes to the
 * base class's onClick with the binding, item and position.
 */
package com.bravivan.chacha.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.bravivan.chacha.databinding.ItemMyMsgBinding;
import com.bravivan.chacha.mvvm.model.bean.MyMsgData;

public final class MyMsgAdapter extends BaseRecyclerViewAdapter<ItemMyMsgBinding, MyMsgData> {

    public MyMsgAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ItemMyMsgBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
        ItemMyMsgBinding inflate = ItemMyMsgBinding.inflate(inflater, parent, attachToRoot);
        return inflate;
    }

    @Override
    public void onBind(@NonNull ItemMyMsgBinding binding, @NonNull MyMsgData data, int position) {
        String desc = "";
        // Only types 1 to 4 are handled; any other type keeps the icon, title and description from
        // the row's previous binding.
        switch (data.getType()) {
            case 1:
                binding.itemMyMsgIv.setImageResource(2131493251);
                binding.itemMyMsgTitle.setText("系统消息");
                binding.itemMyMsgDesc.setText(data.getNum() > 0 ? data.getNum() + "条新消息" : "暂无消息通知~");
                break;
            case 2:
                binding.itemMyMsgIv.setImageResource(2131493311);
                binding.itemMyMsgTitle.setText("访客记录");
                // A count of 3 gives "新增3条记录". A count of 0 falls back to the empty desc, which
                // the check below then hides.
                binding.itemMyMsgDesc.setText(data.getNum() > 0 ? "新增" + data.getNum() + "条记录" : desc);
                break;
            case 3:
                binding.itemMyMsgIv.setImageResource(2131493151);
                binding.itemMyMsgTitle.setText("新增粉丝");
                binding.itemMyMsgDesc.setText(data.getNum() > 0 ? "新增" + data.getNum() + "粉丝" : desc);
                break;
            case 4:
                binding.itemMyMsgIv.setImageResource(2131492897);
                binding.itemMyMsgTitle.setText("记账报告");
                // This type ignores the count for its text, but the dot below still depends on the
                // count.
                binding.itemMyMsgDesc.setText("Ding~ 你的报告已生成");
                break;
        }
        // hide the description line when there is nothing to show
        TextView textView = binding.itemMyMsgDesc;
        CharSequence desc2 = textView.getText();
        // Reading the text back covers every branch at once. Types 2 and 3 with no new items leave
        // an empty string, so the line is hidden, while types 1 and 4 always set text.
        textView.setVisibility(desc2 == null || desc2.length() == 0 ? View.GONE : View.VISIBLE);
        binding.itemMyMsgPointIcon.setVisibility(data.getNum() > 0 ? View.VISIBLE : View.GONE);
        ConstraintLayout root = binding.getRoot();
        onClick(root, binding, data, position);
    }
}
