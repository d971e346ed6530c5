/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EaseUI's EaseEmojiconMenu (UI kit of a chat SDK with a native library): a grid of
 * the current group's emojicons over a row of group tabs, built in code.
 */
public class EaseEmojiconMenu extends LinearLayout {
    private final List<EaseEmojiconGroupEntity> groups = new ArrayList<>();
    private final GridView grid;
    private final LinearLayout tabs;
    private EmojiconClickListener listener;

    public interface EmojiconClickListener {
        void onClick(EaseEmojicon emojicon);
    }

    public EaseEmojiconMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // One grid per group, swapped by the tabs; the real menu pages each group's icons in a
        // ViewPager and puts a delete key on every page.
        grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onClick((EaseEmojicon) parent.getItemAtPosition(position));
            }
        });
        addView(grid, LayoutParams.MATCH_PARENT, EaseCommonUtils.dip2px(context, 180));
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setEmojiconClickListener(EmojiconClickListener listener) {
        this.listener = listener;
    }

    public void addEmojiconGroup(EaseEmojiconGroupEntity group) {
        groups.add(group);
        int index = groups.size() - 1;
        List<EaseEmojicon> icons = group.getEmojiconList();
        TextView tab = cell(new TextView(getContext()), group.getIcon(), icons.isEmpty() ? "" : icons.get(0).getEmojiText());
        tab.setOnClickListener(v -> showGroup(index));
        tabs.addView(tab, EaseCommonUtils.dip2px(getContext(), 56), EaseCommonUtils.dip2px(getContext(), 40));
        if (index == 0) {
            showGroup(0);
        }
    }

    private void showGroup(int index) {
        grid.setAdapter(new ArrayAdapter<EaseEmojicon>(getContext(), 0, groups.get(index).getEmojiconList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                EaseEmojicon emojicon = getItem(position);
                return cell(convertView == null ? new TextView(getContext()) : (TextView) convertView, emojicon.getIcon(), emojicon.getEmojiText());
            }
        });
    }

    /** Shows the icon when there is one, else the emoji text. */
    private static TextView cell(TextView view, int icon, String text) {
        view.setGravity(Gravity.CENTER);
        view.setTextSize(22);
        view.setText(icon == 0 ? text : "");
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        return view;
    }
}
