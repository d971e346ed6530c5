/* Stand-in for Easemob chat and EaseUI, written for this project (README: "Stand-ins"). */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.easeui.adapter.EaseContactAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.List;

/**
 * Stand-in for EaseUI's EaseContactList (UI kit of a chat SDK with a native library): a contact
 * list view with an A-Z sidebar, built in code with default styling.
 */
public class EaseContactList extends RelativeLayout {
    protected Context context;
    protected ListView listView;
    protected EaseContactAdapter adapter;
    protected List<EaseUser> contactList;
    protected EaseSidebar sidebar;
    protected int primaryColor;
    protected int primarySize;
    protected boolean showSiderBar = true;
    protected Drawable initialLetterBg;
    protected int initialLetterColor;

    /**
     * The style attributes in attrs are not read, so the text colour, size and letter background
     * stay 0 or null. EaseUI takes them from the view's XML attributes.
     */
    public EaseContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        sidebar = new EaseSidebar(context);
        LayoutParams params = new LayoutParams(EaseCommonUtils.dip2px(context, 24), LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(sidebar, params);
    }

    public void init(List<EaseUser> contactList) {
        this.contactList = contactList;
        adapter = new EaseContactAdapter(context, 0, contactList)
                .setPrimaryColor(primaryColor)
                .setPrimarySize(primarySize)
                .setInitialLetterBg(initialLetterBg)
                .setInitialLetterColor(initialLetterColor);
        listView.setAdapter(adapter);
        if (showSiderBar) {
            sidebar.setListView(listView);
        }
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public ListView getListView() {
        return listView;
    }
}
