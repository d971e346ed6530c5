/*
 * Bottom dialog for writing a comment, a reply or a shop evaluation and posting it through
 * CommonRequest. Callers set the target with setCommentType and then call show(), which opens the
 * keyboard and clears the text and any location. An optional location arrives as a Bundle on the
 * RxBus tag "addressLocation". That subscription is made in onStart and removed in dismiss, and
 * the location is kept in the shared params map next to the content. Submit picks one of three
 * endpoints from resourceType and commentType; on success it notifies the listeners and dismisses,
 * and on error it shows a toast.
 */
package com.peldetix.fengmi.mvp.view.activity.information.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.rxbus.RxBus;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.mine.MapSelectionpointActivity;
import com.peldetix.fengmi.utils.AppKeyBoardMgr;
import com.peldetix.fengmi.utils.skip.JumpUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 描述：评论弹窗
 **/
public class CommentPop extends BottomBaseDialog implements View.OnClickListener {
    @BindView(R.id.edtContent)
    AppCompatEditText edtContent;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.ivClearLocation)
    ImageView ivClearLocation;
    @BindView(R.id.linear_location)
    LinearLayout linear_location;

    /**
     * Shared by every submit of this dialog. The location keys are kept between submits; content is
     * overwritten each time, and the target keys are cleared before each submit.
     */
    private Map<String, Object> params = new HashMap<>();
    private int resourceType, commentType, resourceId;//对应方法setCommentType参数的属性值
    /**
     * Sent only by the resourceType 6 branch of submit; the three-argument setCommentType leaves
     * them as they were, so a reused pop keeps earlier values.
     */
    private String shopId, replyId;
    /**
     * Gets only the response data, and is called by every submit branch on success.
     */
    private onCommentListener listener;
    /**
     * Also gets the submitted text and resourceId as a string; the resourceType 6 branch never
     * calls it.
     */
    private CommentSuccessListenner mListenner;
    /**
     * Read only in onCreateView, so it has to be set before the view is inflated to have any
     * effect.
     */
    private boolean isShowLocationLayout = true;

    /**
     * edtContent is assigned only by the bind in onCreateView, so this works only once the view
     * exists; the adapters call it after show().
     */
    public void setHintText(String hintText) {
        edtContent.setHint(hintText);
    }

    public interface onCommentListener {
        void onCommentSuccess(Object data);
    }

    public interface CommentSuccessListenner {
        void onCommentSuccess(Object data, String content,
                              String replayId);
    }

    public CommentPop(Context context) {
        super(context);
    }

    public void setIsShowLocationLayout(boolean isShowLocationLayout) {
        this.isShowLocationLayout = isShowLocationLayout;
    }

    /**
     * @param resourceType 内容类型，6=商家评价
     * @param commentType  评论分类1=评论，2=回复
     * @param resourceId   实体的Id
     */
    public void setCommentType(int resourceType, int commentType, int resourceId) {
        this.resourceType = resourceType;
        this.commentType = commentType;
        this.resourceId = resourceId;
    }

    /**
     * @param resourceType 内容类型，6=商家评价
     * @param commentType  评论分类1=评论，2=回复
     * @param resourceId   实体的Id
     * @param shopId 商家Id
     * @param replyId 回复Id
     */
    public void setCommentType(int resourceType, int commentType, int resourceId, String shopId, String replyId) {
        this.resourceType = resourceType;
        this.commentType = commentType;
        this.resourceId = resourceId;
        this.shopId = shopId;
        this.replyId = replyId;
    }

    /**
     * Removes onStart's subscription so a closed dialog stops taking location events, and hides
     * the keyboard that show() opened.
     */
    @Override
    public void dismiss() {
        RxBus.getDefault().unregister(this);
        //收起键盘
        AppKeyBoardMgr.closeKeyBord(edtContent, mContext);
        super.dismiss();
    }

    @Override
    protected void onStart() {
        // Each start subscribes under this tag; a null Bundle is ignored, and any other Bundle is
        // written into params and the label.
        RxBus.getDefault().subscribe(this, "addressLocation", new RxBus.Callback<Bundle>() {
            @Override
            public void onEvent(Bundle o) {
                if (o == null)
                    return;
                //拿到定位地址信息后
                addLocationData(true, o);
            }
        });
        super.onStart();
    }

    /**
     * With true, province A and city B give geoAddress and label text "A-B", plus latitude and
     * longitude from the Bundle; a missing latitude or longitude makes requireNonNull throw
     * NullPointerException. With false, o may be null, and the callers hide the clear icon
     * themselves because this method does not.
     */
    private void addLocationData(boolean isSelectLocation, Bundle o) {
        if (isSelectLocation) {//获取定位数据
            ivClearLocation.setVisibility(View.VISIBLE);
            params.put("geoAddress", Objects.requireNonNull(String.format("%s-%s", o.getString("province"), o.getString("city"))));
            params.put("latitude", Objects.requireNonNull(o.getString("latitude")));
            params.put("longitude", Objects.requireNonNull(o.getString("longitude")));
            tvLocation.setText(String.format("%s-%s", o.getString("province"), o.getString("city")));
        } else {//清除已有的定位数据
            params.remove("geoAddress");
            params.remove("latitude");
            params.remove("longitude");
            tvLocation.setText("点击获取位置");
        }
    }

    @Override
    public View onCreateView() {
        View view = View.inflate(mContext, R.layout.ly_dialog_comment, null);
        // The fields are null until this bind assigns them, so it must come before the listeners
        // are set.
        ButterKnife.bind(this, view);
        tvLocation.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        ivClearLocation.setOnClickListener(this);
        linear_location.setVisibility(isShowLocationLayout ? View.VISIBLE : View.GONE);
        return view;
    }

    public void setCommentListener(onCommentListener listener) {
        this.listener = listener;
    }

    public void setListenner(CommentSuccessListenner mListenner) {
        this.mListenner = mListenner;
    }

    @Override
    public void setUiBeforeShow() {

    }

    @Override
    public void show() {
        // Each show resets the dialog: empty text, no location in params or label, and a hidden
        // clear icon, so a reused pop starts blank.
        super.show();
        //弹出键盘
        AppKeyBoardMgr.openKeybord(edtContent, mContext);
        edtContent.setText("");
        edtContent.requestFocus();
        addLocationData(false, null);
        ivClearLocation.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLocation://获取定位
                // mContext is cast to Activity, so the dialog must be built with an Activity
                // context or this throws ClassCastException.
                JumpUtils.startForResultActivity((Activity) mContext, MapSelectionpointActivity.class, Constans.REQUEST_CODE_OPEN_ADDRESS, null, false);
                break;
            case R.id.tvSubmit://提交
                // Input of only spaces trims to "" and gets the error hint; nothing is sent then.
                final String content = edtContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    edtContent.setError("请输入内容");
                    return;
                }
                params.put("content", content);
                // Removing these keys stops an earlier submit's target from being sent again; for
                // example, a commentId left by a reply would otherwise go out with a later
                // comment.
                params.remove("resourceId");
                params.remove("resourceType");
                params.remove("commentId");
                params.remove("shopId");
                params.remove("replyId");
                //根据不同source差异化
                if (resourceType == 6) {//商家评价提交接口
                    params.put("replyId", replyId);
                    params.put("shopId", shopId);
                    //默认不匿名
                    params.put("isAnonymity", 0);
                    CommonRequest.addEvaluate(params, new BaseObserver(mContext) {
                        @Override
                        public void onSuccess(Object data) {
                            if (listener != null) {
                                listener.onCommentSuccess(data);
                            }
                            AppKeyBoardMgr.closeKeyBord(edtContent, CommentPop.this.mContext);
                            CommentPop.this.dismiss();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            // The dialog stays open with its text kept, so the user can submit
                            // again.
                            Toast.makeText(CommentPop.this.mContext, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    });
                } else if (commentType == 1) {//评论接口
                    params.put("resourceId", resourceId);
                    params.put("resourceType", resourceType);
                    CommonRequest.addComment(params, new BaseObserver(mContext) {
                        @Override
                        public void onSuccess(Object data) {
                            if (listener != null) {
                                listener.onCommentSuccess(data);
                            }
                            //刷新外部数据
                            if (mListenner != null) {
                                mListenner.onCommentSuccess(data, content, resourceId + "");
                            }
                            //收起键盘
                            AppKeyBoardMgr.closeKeyBord(edtContent, CommentPop.this.mContext);
                            CommentPop.this.dismiss();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Toast.makeText(CommentPop.this.mContext, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    });
                } else {//回复接口
                    params.put("commentId", resourceId);
                    CommonRequest.replyComment(params, new BaseObserver(mContext) {
                        @Override
                        public void onSuccess(Object data) {
                            if (listener != null) {
                                listener.onCommentSuccess(data);
                            }
                            //刷新外部数据
                            if (mListenner != null) {
                                // resourceId is passed as the third argument, so in this branch it
                                // is the id of the comment being replied to.
                                mListenner.onCommentSuccess(data, content, resourceId + "");
                            }
                            //收起键盘
                            AppKeyBoardMgr.closeKeyBord(edtContent, CommentPop.this.mContext);
                            CommentPop.this.dismiss();
                        }

                        @Override
                        public void onError(String errorMessage) {
                            Toast.makeText(CommentPop.this.mContext, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    });
                }

                break;
            // Same location reset as in show(), but the typed text is kept.
            case R.id.ivClearLocation:
                tvLocation.setText("点击获取位置");
                addLocationData(false, null);
                ivClearLocation.setVisibility(View.GONE);
                break;
        }
    }
}
