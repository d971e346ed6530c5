/*
 * Builds a two-level category list in which tapping a SortOneItemBean row expands or collapses its
 * SortTwoItemBean children, and tapping an unselected child makes it the only selection. Selection
 * lives in the beans' own flags. A new pick clears every flag, marks the child and its parent,
 * redraws the list and passes both sort ids to the listener. Layouts are registered only for item
 * types 1 and 2, and convert casts by type, so data items must report one of those two types.
 */
package com.peldetix.fengmi.mvp.view.activity.store.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.enity.SortOneItemBean;
import com.peldetix.fengmi.enity.SortTwoItemBean;

import java.util.List;

public class SortExpandableListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Receives the parent's sort id and the child's sort id after a selection changes; it may be
     * null, and it is checked before each use.
     */
    private SelectedSortIdListenner mListenner;
    public SortExpandableListAdapter(List<MultiItemEntity> data, SelectedSortIdListenner listenner) {
        super(data);
        this.mListenner = listenner;
        // Maps item type 1 to the level-one row layout and type 2 to the level-two row layout.
        addItemType(TYPE_LEVEL_1, R.layout.item_sort_level_one);
        addItemType(TYPE_LEVEL_2, R.layout.item_sort_level_two);
    }

    private static final int TYPE_LEVEL_1 = 1;
    private static final int TYPE_LEVEL_2 = 2;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity orgItem) {
        final int itemType = orgItem.getItemType();
        switch (itemType) {
            case TYPE_LEVEL_1:
                SortOneItemBean item = (SortOneItemBean) orgItem;

                RelativeLayout relativeItemSort = holder.getView(R.id.relative_item_sort);
                View viewIndicator = holder.getView(R.id.view_indicatior);
                TextView tvSortOneName = holder.getView(R.id.tv_sort_one_name);

                // One selected flag drives the indicator, the row and text selector states, and
                // fake bold, so a selected group shows all four together.
                viewIndicator.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
                relativeItemSort.setSelected(item.isSelected());
                tvSortOneName.setSelected(item.isSelected());
                tvSortOneName.setText(item.getSortOneName());
                tvSortOneName.getPaint().setFakeBoldText(item.isSelected());

                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time because expanding or collapsing earlier
                    // groups shifts rows, which makes positions from bind time stale.
                    int pos = holder.getAdapterPosition();
                    if (item.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_LEVEL_2:
                SortTwoItemBean secondItem = (SortTwoItemBean) orgItem;

                TextView tv = holder.getView(R.id.tv_sort_second_name);
                tv.setText(secondItem.getSortTwoName());
                tv.setSelected(secondItem.isSelected());

                holder.itemView.setOnClickListener(v -> {
                    SortTwoItemBean pItem = (SortTwoItemBean) orgItem;
                    //获取当前二级级目录的父position
                    int parentPos = getParentPosition(pItem);

                    // Tapping the child that is already selected does nothing, so the listener
                    // fires only on a real change.
                    if (!secondItem.isSelected()) {
                        List<MultiItemEntity> data = getData();
                        // Flags are cleared both through each group's sub items and through the
                        // visible rows, so a selected child under a collapsed group, which is
                        // absent from getData(), is reset too.
                        for (MultiItemEntity datum : data) {
                            if (datum instanceof SortOneItemBean) {
                                ((SortOneItemBean) datum).setSelected(false);
                                List<SortTwoItemBean> subItems = ((SortOneItemBean) datum).getSubItems();
                                if (subItems != null) {
                                    for (SortTwoItemBean sub : subItems) {
                                        sub.setSelected(false);
                                    }
                                }
                            }
                            if (datum instanceof SortTwoItemBean) {
                                ((SortTwoItemBean) datum).setSelected(false);
                            }
                        }

                        pItem.setSelected(true);
                        // parentPos indexes the visible list, and the cast assumes that the index
                        // points at the level-one row containing this child.
                        SortOneItemBean pp = (SortOneItemBean) getData().get(parentPos);
                        pp.setSelected(true);
                        // The whole list is redrawn because the previously selected group and
                        // child may sit anywhere in it.
                        notifyDataSetChanged();
                        SelectedSortIdListenner listenner = mListenner;
                        if (listenner != null) {
                            listenner.selectSortId(pp.getSortId(), pItem.getSortId());
                        }
                    }
                });

                break;
        }
    }

    public interface SelectedSortIdListenner {
        void selectSortId(String sortId, String sortId2);
    }
}
