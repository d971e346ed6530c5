/*
 * Lets the user pick a start date, or a start and an end date, on a year-month-day wheel picker
 * and returns the choice to the caller as an activity result. initView builds the picker and reads
 * the isSingleTime extra to choose which layout to show. Each date-field click opens the same
 * picker and records which field opened it. The picker callback writes startTime and endTime in
 * milliseconds, and the submit click checks them and puts startTime, endTime and a display string
 * called timeContent into the result. The visibility of lySingleType and edtEndTime is the shared
 * state that both the callback and submit branch on.
 */
package com.peldetix.fengmi.mvp.view.activity.mine.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

import java.util.Calendar;
import java.util.Date;

public class ChooseTimesActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tvYear)
    AppCompatTextView tvYear;
    @BindView(R.id.tvMouth)
    AppCompatTextView tvMouth;
    @BindView(R.id.tvDay)
    AppCompatTextView tvDay;
    @BindView(R.id.lySingleType)
    QMUILinearLayout lySingleType;
    @BindView(R.id.tvTimeType)
    TextView tvTimeType;
    @BindView(R.id.edtStartTime)
    AppCompatEditText edtStartTime;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.edtEndTime)
    AppCompatEditText edtEndTime;
    @BindView(R.id.lyDoubleType)
    LinearLayout lyDoubleType;
    @BindView(R.id.tvSubmit)
    AppCompatTextView tvSubmit;
    /**
     * Built once in initTimes and reused by every field that opens the picker.
     */
    private TimePickerView pvTime;
    /**
     * The field whose click last opened the picker; the callback writes into it when the
     * single-date row is hidden.
     */
    private TextView currentCheckTime;
    private boolean isSingleTime;
    /**
     * Epoch milliseconds; 0 means no date has been chosen yet, and submit rejects that.
     */
    private long startTime;
    /**
     * Epoch milliseconds at the last second of the chosen day; 0 means not chosen, and submit then
     * derives the end from startTime.
     */
    private long endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_choose_times;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before any click can arrive, since the clicks call pvTime.show() without a null
        // check.
        initTimes();
        Bundle extras = this.getIntent().getExtras();
        // getExtras() must not be null here, so callers have to pass a bundle; a missing key reads
        // as false, which gives the two-date layout.
        isSingleTime = extras.getBoolean("isSingleTime");
        // The picker callback later branches on lySingleType being visible.
        lySingleType.setVisibility(isSingleTime ? View.VISIBLE : View.GONE);
        lyDoubleType.setVisibility(isSingleTime ? View.GONE : View.VISIBLE);
        text1.setVisibility(isSingleTime ? View.GONE : View.VISIBLE);
        edtEndTime.setVisibility(isSingleTime ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.edtStartTime, R.id.edtEndTime, R.id.tvYear, R.id.tvMouth, R.id.tvDay, R.id.tvTimeType, R.id.text1,
            R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edtStartTime:
            case R.id.edtEndTime:
            case R.id.tvYear:
            case R.id.tvMouth:
            case R.id.tvDay:
                // All five ids are TextViews (EditText extends TextView), so the cast holds; the
                // picker callback later writes its text into this view.
                currentCheckTime = (TextView) view;
                pvTime.show();
                break;
            case R.id.tvSubmit:
                if (startTime <= 0) {
                    edtStartTime.setError("请选择开始时间");
                    return;
                }
                if (edtEndTime.getVisibility() == View.VISIBLE && endTime <= 0) {
                    edtEndTime.setError("请选择结束时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("startTime", startTime);
                // Example: a start at midnight with no end gives end = start + 86,399,000 ms, the
                // last second of that same day.
                intent.putExtra("endTime", endTime <= 0 ? this.startTime + getDayTimeLong() : endTime);
                String format = DateTimeUtils.format(startTime, DateTimeUtils.FORMAT_SHORT);
                intent.putExtra("timeContent", format);
                // The range text is used only when the end field is visible and set; otherwise
                // timeContent stays the single formatted start date.
                if (edtEndTime.getVisibility() == View.VISIBLE) {
                    if (endTime > 0) {
                        intent.putExtra("timeContent", format + "~" + DateTimeUtils.format(endTime,
                                DateTimeUtils.FORMAT_SHORT));
                    }
                }
                this.setResult(RESULT_OK, intent);
                this.finish();
                break;
            case R.id.tvTimeType:
                // Only the end field and its separator are toggled; lySingleType and lyDoubleType
                // keep the visibility set in initView, so the picker callback's branch does not
                // change.
                isSingleTime = !isSingleTime;
                text1.setVisibility(isSingleTime ? View.GONE : View.VISIBLE);
                edtEndTime.setVisibility(isSingleTime ? View.GONE : View.VISIBLE);
                tvTimeType.setText(isSingleTime ? "按日选择" : "按月选择");
                // Reset so an end date from the other mode cannot reach the result; in single mode
                // the next pick sets it again.
                endTime = 0;
                break;
        }
    }

    private void initTimes() {
        // Today at midnight, used as the picker's first selection.
        Calendar startCalender = Calendar.getInstance();
        startCalender.set(Calendar.HOUR_OF_DAY, 0);
        startCalender.set(Calendar.SECOND, 0);
        startCalender.set(Calendar.MINUTE, 0);
        startCalender.set(Calendar.MILLISECOND, 0);

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are the first and last month; these bound
        // the wheels through setRangDate.
        startDate.set(2019, 0, 01);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 11, 31);

        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long millis = date.getTime();
                // With no end field, each pick also sets the end to the last second of that day,
                // so submit always has an end.
                if (edtEndTime.getVisibility() == View.GONE) {
                    endTime = millis + getDayTimeLong();
                }
                String format = DateTimeUtils.format(millis, DateTimeUtils.FORMAT_SHORT);
                // The code reads parts 0, 1 and 2, so the FORMAT_SHORT text must split on '-' into
                // at least three parts, used here as year, month and day.
                String[] format_short = format.split("-");
                if (lySingleType.getVisibility() == View.VISIBLE) {
                    tvYear.setText(format_short[0]);
                    tvMouth.setText(format_short[1]);
                    tvDay.setText(format_short[2]);
                    startTime = (millis);
                } else {
                    currentCheckTime.setText(format);
                    // Only the start and end fields change the stored times; any other view that
                    // opened the picker just gets the text.
                    if (currentCheckTime.getId() == R.id.edtStartTime) {
                        startTime = (millis);//设置开始时间
                    }

                    if (currentCheckTime.getId() == R.id.edtEndTime) {
                        endTime = (millis + getDayTimeLong());//设置结束时间
                    }
                }
            }
        })
                .isCenterLabel(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(startCalender)
                .setRangDate(startDate, endDate)
                .setTitleText("")
                .setBgColor(Color.parseColor("#F6F7F6"))
                .setTitleColor(getResources().getColor(R.color.main_colors))
                .setSubmitColor(getResources().getColor(R.color.font_colors2))
                .setCancelColor(getResources().getColor(R.color.font_colors2))
                .build();
    }

    /**
     * 23×3,600,000 + 59×60,000 + 59×1,000 = 86,399,000 ms; this fits in an int, so the int
     * arithmetic does not overflow before the value is widened to long.
     */
    private long getDayTimeLong() {
        //23小时59分59秒
        return 23 * 60 * 60 * 1000 + 59 * 60 * 1000 + 59 * 1000;
    }
}
