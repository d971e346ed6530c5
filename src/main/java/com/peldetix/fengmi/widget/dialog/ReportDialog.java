/*
 * Lets the user report a resource by picking a reason from a radio group, with an extra text box
 * that is enabled only for one specific reason. Picking a reason stores its label and clears the
 * box. Save builds the content from the label and any typed text and posts it with the resource id
 * and type, then toasts and closes on success. show and dismiss reset the selection, text and
 * keyboard between uses.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.http.ExternalRetrofitUtils;
import com.peldetix.fengmi.http.RetrofitHelper;
import com.peldetix.fengmi.utils.AppKeyBoardMgr;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.layout.RadioGroup;

import java.util.HashMap;
import java.util.Map;

public class ReportDialog extends BaseDialog<ReportDialog> {
    @BindView(R.id.rgReport)
    RadioGroup rgReport;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.btn_save)
    AppCompatTextView btnSave;

    /**
     * resourceType and resourceId come from the caller unchanged and are sent with every report.
     */
    private int resourceType;//举报的类型
    private int resourceId;
    /**
     * Holds the label of the checked reason. It is empty when nothing is checked and is reset on
     * every show.
     */
    private String currentText = "";

    public ReportDialog(Context context, int resourceType, int resourceId) {
        super(context);
        this.resourceType = resourceType;
        this.resourceId = resourceId;
    }

    @Override
    public View onCreateView() {
        View view = UIUtils.inflate(R.layout.view_dialog_report);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUiBeforeShow() {
        // The listener is attached here, after the views are bound, because rgReport is null
        // before onCreateView.
        rgReport.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(checkedId);
            String text;
            // A missing button, for example after the group is cleared, gives an empty label.
            if (rb == null) {
                text = "";
            } else {
                text = rb.getText().toString();
            }

            currentText = text;
            // Only the option whose label matches this exact text enables the box. Every change
            // clears the box, so text typed for one reason never carries over to another.
            edtContent.setEnabled(text.equals("其他"));
            edtContent.setText("");
        });
    }

    @OnClick(R.id.btn_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                commitData();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        edtContent.setEnabled(false);
        edtContent.setText("");
        currentText = "";
    }

    @Override
    public void dismiss() {
        super.dismiss();
        rgReport.clearCheck();
        AppKeyBoardMgr.closeKeyBord(edtContent, mContext);
    }

    private void commitData() {
        // An empty result covers both no reason picked and the free-text option with nothing
        // typed. Either case shows the prompt toast and sends nothing.
        if (StringUtils.isEmpty(getContent())) {
            Toast.makeText(mContext, "请说明举报原因", Toast.LENGTH_LONG).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("content", getContent());
        params.put("resourceId", resourceId);
        params.put("resourceType", resourceType);
        // No images are sent, so imgUrls is always an empty string.
        params.put("imgUrls", "");
        new ExternalRetrofitUtils()
                .addDisposable(RetrofitHelper.getApiService().report(params),
                        new BaseObserver(mContext) {
                            @Override
                            public void onSuccess(Object o) {
                                Toast.makeText(ReportDialog.this.mContext, "举报成功", Toast.LENGTH_LONG).show();
                                ReportDialog.this.dismiss();
                            }

                            @Override
                            public void onError(String msg) {
                            }
                        });
    }

    /**
     * When the box is enabled, the result is the label followed by the trimmed text, for example
     * label "L" and typed " abc " give "Labc". Blank text gives null.
     */
    private String getContent() {
        if (edtContent.isEnabled()) {
            String content = edtContent.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                return null;
            } else {
                return currentText + content;
            }
        } else {
            // When the box is disabled, only the stored label is returned. It is "" if no reason
            // is checked.
            RadioButton rb = findViewById(rgReport.getCheckedRadioButtonId());
            return currentText;
        }
    }
}
