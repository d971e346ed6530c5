/*
 * Invitation dialog with a close icon and a save text; both bound clicks dismiss it. The context
 * must be an AppCompatActivity, because onClick casts it to check that the activity is not
 * finishing before dismissing.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.utils.UIUtils;

public class InvitationDialog extends BaseDialog<InvitationDialog> {
    @BindView(R.id.dialog_close)
    AppCompatImageView dialogClose;
    @BindView(R.id.item_invitation_txt)
    AppCompatTextView itemInvitationTxt;
    @BindView(R.id.item_save_txt)
    AppCompatTextView itemSaveTxt;

    public InvitationDialog(Context mContext) {
        super(mContext);
        // Stores the given context again in the inherited field that onClick casts.
        this.mContext = mContext;
    }

    @Override
    public View onCreateView() {
        View inflate = UIUtils.inflate(R.layout.view_dialog_invitation);
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    @OnClick({R.id.dialog_close, R.id.item_save_txt})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.dialog_close:
                // Dismissing is skipped while the activity is finishing, leaving the dialog to
                // close with the activity.
                if (!((AppCompatActivity) mContext).isFinishing()) {
                    dismiss();
                }
                break;
            case R.id.item_save_txt:
                // The save text closes the dialog the same way as the close icon and does nothing
                // else here.
                if (!((AppCompatActivity) mContext).isFinishing()) {
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void setUiBeforeShow() {

    }
}
