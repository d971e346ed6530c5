/*
 * Builds each contact row in code: a header view, then a horizontal row holding the inflated
 * contact layout and a check box. Rows are recycled through a ViewHolder on the root's tag. Every
 * bind resets visibility, text, avatar and check state from the current EaseUser. The type field
 * decides which parts show and whether the row handles taps.
 */
package com.peldetix.fengmi.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.adapter.EaseContactAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.friend.ChoiceContactActivity;

import java.util.List;

/**
 * Contact rows from custom_ease_row_contact. Type 0 (friends) shows a letter header above the first
 * contact of each letter; type 1 (group members) plain rows; type 2 (contact picker) a check box,
 * and tapping a row flips the selection and has ChoiceContactActivity update its chosen list.
 */
public class CustomContactAdapter extends EaseContactAdapter {
    /**
     * Defaults to 0, the friends layout. Call setType before the first getView, because the
     * picker's click listener is attached only when a row is created.
     */
    private int type;

    public CustomContactAdapter(Context context, int resource, List<EaseUser> objects) {
        super(context, resource, objects);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            final ViewHolder newHolder = new ViewHolder();
            LinearLayout root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            newHolder.header = createHeader();
            root.addView(newHolder.header);
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            View item = LayoutInflater.from(getContext()).inflate(R.layout.custom_ease_row_contact, row, false);
            // Zero width with weight 1 lets the contact layout take all space the check box
            // leaves.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            newHolder.check = new CheckBox(getContext());
            // Not clickable or focusable, so a tap lands on the root; a focusable child would also
            // keep the ListView from getting item clicks.
            newHolder.check.setClickable(false);
            newHolder.check.setFocusable(false);
            row.addView(newHolder.check);
            root.addView(row);
            newHolder.avatar = item.findViewById(R.id.avatar);
            newHolder.name = item.findViewById(R.id.name);
            newHolder.line = item.findViewById(R.id.view_line);
            // Only the picker handles taps itself; the other lists leave them to the ListView.
            if (type == 2) {
                // The lambda reads newHolder.user when tapped, not when created, so a recycled row
                // toggles whichever user it shows now.
                root.setOnClickListener(v -> toggle(newHolder.user));
            }
            root.setTag(newHolder);
            convertView = root;
            holder = newHolder;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EaseUser user = getItem(position);
        // Stored on every bind so that the creation-time click listener follows the row's current
        // user.
        holder.user = user;
        // Headers appear only in type 0 lists, and only where isFirstOfLetter is true for this
        // position.
        boolean showHeader = type == 0 && isFirstOfLetter(position);
        holder.header.setVisibility(showHeader ? View.VISIBLE : View.GONE);
        holder.header.setText(user.getInitialLetter());
        // INVISIBLE keeps the line's space while hiding it. Position 0, or a row whose header
        // shows, has no separator above it.
        holder.line.setVisibility(position == 0 || showHeader ? View.INVISIBLE : View.VISIBLE);
        // Falls back to the username when the nickname is null or empty; a nickname of "" shows
        // the username.
        holder.name.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
        // 0 means no override, so the layout's own color stays; the same holds for primarySize.
        if (primaryColor != 0) {
            holder.name.setTextColor(primaryColor);
        }
        if (primarySize != 0) {
            // Given in pixels, not sp, so the value is used without scaling.
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, primarySize);
        }
        Glide.with(getContext()).load(user.getAvatar()).into(holder.avatar);
        holder.check.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // Set on every bind so a recycled row never keeps the previous user's tick.
        holder.check.setChecked(user.isSelect());
        return convertView;
    }

    private void toggle(EaseUser user) {
        // Changes the EaseUser in the adapter's list, so the selection stays with the user and not
        // with the view.
        user.setSelect(!user.isSelect());
        // Redraws every visible row so the check box matches the new value.
        notifyDataSetChanged();
        ((ChoiceContactActivity) getContext()).setSelectSize();
    }

    /**
     * Cached on the root's tag so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView header;
        ImageView avatar;
        TextView name;
        View line;
        CheckBox check;
        /**
         * The user bound most recently, read by the picker's click listener.
         */
        EaseUser user;
    }
}
