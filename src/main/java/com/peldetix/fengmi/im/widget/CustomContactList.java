/*
 * Replaces the contact list's default adapter with a CustomContactAdapter that carries a type flag
 * and reuses the colours, sizes and widgets held by the parent class. init must run before
 * refresh, because refresh only redraws through the adapter that init installed.
 */
package com.peldetix.fengmi.im.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseContactList;
import com.peldetix.fengmi.im.adapter.CustomContactAdapter;

import java.util.List;

public class CustomContactList extends EaseContactList {

    public CustomContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the list, builds the styled adapter and hands it to the list view, then links the
     * sidebar only when showSiderBar is set.
     */
    public void init(List<EaseUser> contactList, int type) {
        this.contactList = contactList;
        CustomContactAdapter customAdapter = new CustomContactAdapter(context, 0, contactList);
        customAdapter.setPrimaryColor(primaryColor)
               .setPrimarySize(primarySize)
               .setInitialLetterBg(initialLetterBg)
               .setInitialLetterColor(initialLetterColor);
        customAdapter.setType(type);
        this.adapter = customAdapter;
        listView.setAdapter(this.adapter);
        
        if(showSiderBar){
            sidebar.setListView(listView);
        }
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }
}
