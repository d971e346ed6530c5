/*
 * Dialog that only inflates the help-friends layout; it binds no views and sets nothing before
 * showing, so no buttons in that layout get handlers here.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.UIUtils;

public class FreeTakeHelpFriendsDialog extends BaseDialog<FreeTakeHelpFriendsDialog> {
    public FreeTakeHelpFriendsDialog(Context _context) {
        super(_context);
    }

    @Override
    public View onCreateView() {
        View inflate = UIUtils.inflate(R.layout.view_dialog_free_take_help_friends_layout);
        return inflate;
    }

    @Override
    public void setUiBeforeShow() {

    }
}
