/*
 * Builds its views in code in onCreate: a row of three tab TextViews above a ListView. selected
 * keeps the picked index for each level and level is the list being shown. showLevel fills the
 * tabs and the list from labels, which derives names from provinces and the picks above a level. A
 * tap on a list item goes to pick, which advances a level or ends the dialog. setSelect may run
 * before or after onCreate.
 */
package com.peldetix.fengmi.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.peldetix.fengmi.enity.AddressBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A bottom dialog for picking province, city and district in turn. The callback receives the
 * three indices, or two when the picked city has no districts.
 */
public class AreaPickerView extends Dialog {

    public interface AreaPickerViewCallback {
        void callback(int... position);
    }

    /**
     * A null list becomes empty, so the province list then shows no rows.
     */
    private final List<AddressBean> provinces;
    private final TextView[] tabs = new TextView[3];
    /**
     * Index i is a position in labels(i); -1 means nothing is picked at that level.
     */
    private final int[] selected = {-1, -1, -1};
    private ListView listView;
    /**
     * 0 is province, 1 is city, 2 is district.
     */
    private int level;
    private AreaPickerViewCallback callback;

    public AreaPickerView(Context context, int themeResId, List<AddressBean> provinces) {
        super(context, themeResId);
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback callback) {
        this.callback = callback;
    }

    /** Starts from an earlier pick; null starts with the province list. */
    public void setSelect(int... position) {
        // Clears earlier picks first, so values from a longer earlier call do not linger.
        Arrays.fill(selected, -1);
        if (position != null) {
            System.arraycopy(position, 0, selected, 0, Math.min(position.length, 3));
        }
        // Opens at the last level given. setSelect(3, 5) gives selected {3, 5, -1} and shows the
        // cities of province 3. An empty argument list gives level 0.
        level = position == null ? 0 : Math.max(0, Math.min(position.length, 3) - 1);
        // Before onCreate there is no list yet; onCreate then shows the stored level.
        if (listView != null) {
            showLevel(level);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 12 dp in pixels.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int tabLevel = i;
            tabs[i] = new TextView(context);
            tabs[i].setPadding(pad, pad, pad, pad);
            // Lets the user go back to change an earlier pick.
            tabs[i].setOnClickListener(v -> showLevel(tabLevel));
            tabRow.addView(tabs[i]);
        }
        root.addView(tabRow);
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, index, id) -> pick(index));
        // The list is half the screen tall.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showLevel(level);
    }

    private void pick(int index) {
        selected[level] = index;
        // Deeper picks pointed into the old parent's children, so they are reset.
        for (int i = level + 1; i < 3; i++) {
            selected[i] = -1;
        }
        // Advances only when the next level has names. A province without cities therefore ends
        // the dialog with {province, -1}, and a city without districts ends it with two indices.
        if (level < 2 && !labels(level + 1).isEmpty()) {
            showLevel(level + 1);
            return;
        }
        // Dismissed before the callback runs.
        dismiss();
        if (callback != null) {
            callback.callback(level == 2 ? new int[]{selected[0], selected[1], selected[2]} : new int[]{selected[0], selected[1]});
        }
    }

    /** Shows the choices of a level; a level whose parent is not picked falls back to the one above. */
    private void showLevel(int target) {
        level = target;
        // A target whose parent is unpicked falls back: showLevel(2) with selected {4, -1, -1}
        // shows level 1.
        while (level > 0 && selected[level - 1] < 0) {
            level--;
        }
        for (int i = 0; i < 3; i++) {
            List<String> names = labels(i);
            boolean shown = i <= level;
            tabs[i].setVisibility(shown ? TextView.VISIBLE : TextView.GONE);
            // An index past the end of the names, for example one left over from setSelect, shows
            // the placeholder as well.
            tabs[i].setText(selected[i] >= 0 && selected[i] < names.size() ? names.get(selected[i]) : "请选择");
            tabs[i].setTextColor(i == level ? Color.parseColor("#FF6450") : Color.parseColor("#333333"));
        }
        // A new adapter is made each time, since the names depend on the picks.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels(level)));
        if (selected[level] >= 0) {
            // Scrolls back to the earlier pick.
            listView.setSelection(selected[level]);
        }
    }

    /** The names offered at a level, given the picks above it. */
    private List<String> labels(int forLevel) {
        // Never null: the list is empty when a parent pick is missing or out of range, or when the
        // parent has null children.
        List<String> names = new ArrayList<>();
        if (forLevel == 0) {
            for (AddressBean province : provinces) {
                names.add(province.getLabel());
            }
        } else if (selected[0] >= 0 && selected[0] < provinces.size() && provinces.get(selected[0]).getChildren() != null) {
            List<AddressBean.CityBean> cities = provinces.get(selected[0]).getChildren();
            if (forLevel == 1) {
                for (AddressBean.CityBean city : cities) {
                    names.add(city.getLabel());
                }
            } else if (selected[1] >= 0 && selected[1] < cities.size() && cities.get(selected[1]).getChildren() != null) {
                for (AddressBean.AreaBean area : cities.get(selected[1]).getChildren()) {
                    names.add(area.getLabel());
                }
            }
        }
        return names;
    }
}
