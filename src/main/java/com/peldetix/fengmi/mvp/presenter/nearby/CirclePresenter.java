/*
 * Drives the circle screens for a CircleView. It fetches circle lists, members, posts and details,
 * runs membership and moderation actions, and opens image previews and the share, report, comment
 * and confirmation UI. Most network calls go through addDisposable with a BaseObserver; the
 * collect, like and join calls go through CommonRequest instead. Results reach the view through
 * showUI as a parsed bean, a raw JSONObject, or a fixed status string such as "removeSuccess" that
 * the view must match. Popups and dialogs are kept in fields, created on first use and reused
 * while this presenter lives.
 */
package com.peldetix.fengmi.mvp.presenter.nearby;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.CircleInfo;
import com.peldetix.fengmi.enity.CircleMemberResult;
import com.peldetix.fengmi.enity.HotCircleBean;
import com.peldetix.fengmi.enity.MineCircle;
import com.peldetix.fengmi.http.CommonRequest;
import com.peldetix.fengmi.mvp.view.activity.information.detail.CommentPop;
import com.peldetix.fengmi.mvp.view.view.CircleView;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.string.StringUtils;
import com.peldetix.fengmi.widget.dialog.ReportDialog;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CirclePresenter extends BasePresenter<CircleView> {

    /**
     * Created on first use by showCommentPop, share, clickReport and showNormalDialog, then reused
     * on later calls.
     */
    private CommentPop commentPop;
    private SharePopupWindow mSharePopupWindow;
    private ReportDialog reportDialog;
    /**
     * The post id that reportDialog was built for. clickReport compares against it to decide
     * whether to rebuild the dialog.
     */
    private int reportTrendsId;
    private NormalDialog normalDialog;

    public CirclePresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 圈子动态
     *
     * @param circleId
     * @param page
     */
    public void getOneCircleTopicList(int circleId, int page, int type) {
        // Argument order is circleId, page, type, then a page size of 20. The view gets the
        // response as a raw JSONObject; if parsing fails, the error is printed and the view
        // receives nothing.
        addDisposable(apiServer.getOneCircleTopicList(circleId, page, type, 20),
                new BaseObserver(mContext, getBaseView(), true) {
                    @Override
                    public void onSuccess(Object response) {
                        Log.e("onSuccess", "" + response.toString());
                        try {
                            getBaseView().showUI(new JSONObject(response.toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("onError", "" + msg);
                    }
                });
    }

    /**
     * 获取圈子成员列表
     *
     * @param circleId
     */
    public void getCircleMember(int circleId, int userType, int page) {
        // The member list is parsed into CircleMemberResult. Any parse failure is swallowed after
        // printing, so the view is not called at all in that case.
        addDisposable(apiServer.getCircleMember(circleId, userType, page, 20), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    CircleMemberResult circleMemberResult = JSONUtils.fromJson(String.valueOf(response), CircleMemberResult.class);
                    getBaseView().showUI(circleMemberResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 全部话题列表
     *
     * @param page
     */
    public void getCircleTopicList(int page, boolean myFlag) {
        // myFlag chooses between the user's own topics and all topics. Both APIs take the page
        // size of 20 before the page, unlike getOneCircleTopicList, and the view receives the raw
        // JSONObject.
        addDisposable(myFlag ? apiServer.getCircleMyTopic(20, page) : apiServer.getCircleTopicList(20, page),
                new BaseObserver(mContext, getBaseView(), false) {
                    @Override
                    public void onSuccess(Object response) {
                        Log.e("onSuccess", "" + response.toString());
                        try {
                            CircleInfo circleInfo = JSONUtils.fromJson(String.valueOf(response), CircleInfo.class);
                            getBaseView().showUI(new JSONObject(response.toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("onError", "" + msg);
                    }
                });
    }

    /**
     * 我加入的圈子
     *
     * @param page
     */
    public void myJoinCircle(int page) {
        // Parses into MineCircle, the same type userJoinCircle delivers, so a view that uses both
        // must keep track of which request it made.
        addDisposable(apiServer.myJoinCircle(20, page), new BaseObserver(mContext, getBaseView(), true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    MineCircle mineCircle = JSONUtils.fromJson(String.valueOf(response), MineCircle.class);
                    getBaseView().showUI(mineCircle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 推荐的圈子
     *
     * @param page
     * @param type
     */
    public void userJoinCircle(int type, int page) {
        // type comes first, then the page size of 20 and the page, and the result is parsed into
        // MineCircle.
        addDisposable(apiServer.userJoinCircle(type, 20, page),
                new BaseObserver(mContext, getBaseView(), true) {
                    @Override
                    public void onSuccess(Object response) {
                        Log.e("onSuccess", "" + response.toString());
                        try {
                            MineCircle mineCircle = JSONUtils.fromJson(String.valueOf(response), MineCircle.class);
                            getBaseView().showUI(mineCircle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e("onError", "" + msg);
                    }
                });
    }

    /**
     * 发布动态
     *
     * @param id
     * @param map
     */
    public void publishCircle(int id, Map<String, Object> map) {
        // On success the view gets the status string "publishSuccess" rather than the server
        // response.
        addDisposable(apiServer.publishCircle(id, map), new BaseObserver(mContext, getBaseView(), true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI("publishSuccess");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * Same flow as publishCircle, but it reports "editSuccess", so the view can tell an edit from
     * a new post.
     */
    public void editCircle(int id, Map<String, Object> map) {
        addDisposable(apiServer.editCircle(id, map), new BaseObserver(mContext, getBaseView(), true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI("editSuccess");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getCircleDetail(int id) {
        // The detail reaches the view as a raw JSONObject, not a bean.
        addDisposable(apiServer.getCircleDetail(id), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI(new JSONObject(response.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 获取圈子信息
     *
     * @param id
     */
    public void getCircleInfo(int id) {
        // Unlike getCircleDetail, the response here is parsed into CircleInfo before it reaches
        // the view.
        addDisposable(apiServer.getCircleInfo(id), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    CircleInfo circleInfo = JSONUtils.fromJson(String.valueOf(response), CircleInfo.class);
                    getBaseView().showUI(circleInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 点击收藏
     *
     * @param isCollect
     * @param trendsId
     */
    public void setCollect(boolean isCollect, int trendsId) {
        // Goes through CommonRequest with the kind value 4, which this class also passes for
        // likes, reports and comments, and is not passed to addDisposable here. Unlike most calls
        // in this class, errors are shown to the user as a toast.
        CommonRequest.setCollectStatus(isCollect, 4, trendsId, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                getBaseView().showUI("setCollectStatusSuccess");
                ToastUtils.showToast(mContext, "操作成功");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    /**
     * 设置精华
     *
     * @param isChoiceness
     * @param trendsId
     */
    public void setChoiceness(boolean isChoiceness, int trendsId) {
        // The flag is sent inverted: true goes out as 0 and false as 1. On success the view gets
        // "setChoicenessSuccess" and a toast is shown.
        addDisposable(apiServer.setChoiceness(trendsId, isChoiceness ? 0 : 1), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI("setChoicenessSuccess");
                    ToastUtils.showToast(mContext, "操作成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 动态置顶
     *
     * @param isTop
     * @param trendsId
     */
    public void setTop(boolean isTop, int trendsId) {
        // Uses the same inverted mapping as setChoiceness: isTop true sends 0 and false sends 1.
        // On success the view gets "setTopSuccess".
        addDisposable(apiServer.setTop(trendsId, isTop ? 0 : 1), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI("setTopSuccess");
                    ToastUtils.showToast(mContext, "操作成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 删除动态
     *
     * @param trendsId
     */
    public void deletePost(int trendsId) {
        // On success the view gets "deletePostSuccess" and a toast is shown; failures are only
        // logged.
        addDisposable(apiServer.deletePost(trendsId), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI("deletePostSuccess");
                    ToastUtils.showToast(mContext, "删除成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 删除圈子
     *
     * @param circleId
     */
    public void removeCircle(int circleId) {
        // Reports "removeSuccess", the same string that removeCircleMember reports.
        addDisposable(apiServer.removeCircle(circleId), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI("removeSuccess");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * Shares the "removeSuccess" string with removeCircle, so the view cannot tell the two apart
     * by the string alone. Errors here are shown as a toast rather than only logged.
     */
    public void removeCircleMember(int circleId, int userId) {
        addDisposable(apiServer.removeCircleMember(circleId, userId),
                new BaseObserver(mContext, getBaseView(), false) {
                    @Override
                    public void onSuccess(Object response) {
                        Log.e("onSuccess", "" + response.toString());
                        try {
                            getBaseView().showUI("removeSuccess");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * 退出圈子
     *
     * @param circleId
     */
    public void exitCircle(int circleId) {
        // On success the view gets "exitSuccess"; the response body is only logged.
        addDisposable(apiServer.exitCircle(circleId), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI("exitSuccess");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 动态详情
     *
     * @param trendsId
     */
    public void getTrendsDetail(int trendsId) {
        // The post detail reaches the view as a raw JSONObject; the same JSONObject type is what
        // clickSupport later updates in place.
        addDisposable(apiServer.getCircleTrendsDetail(trendsId), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    getBaseView().showUI(new JSONObject(response.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 加入圈子
     *
     * @param circleId
     */
    public void joinCircle(String circleId, BaseObserver baseObserver) {
        // Passes the id through StringUtils.join with "^" and leaves all success and error
        // handling to the observer the caller supplies.
        CommonRequest.joinCircle(StringUtils.join(circleId, "^"), baseObserver);
    }

    /**
     * 获取推荐圈子
     *
     */
    @Deprecated
    public void getRecommendeCircle() {
        // Parses into HotCircleBean, the same type getHotCircle delivers.
        addDisposable(apiServer.getRecommendeCircle(), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    HotCircleBean hotCircleBean = JSONUtils.fromJson(String.valueOf(response), HotCircleBean.class);
                    getBaseView().showUI(hotCircleBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 获取热门圈子
     *
     */
    public void getHotCircle() {
        // Passes the fixed argument 8 to the API instead of a page and page size, and parses the
        // result into HotCircleBean.
        addDisposable(apiServer.getHotCircle(8), new BaseObserver(mContext, getBaseView(), false) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    HotCircleBean hotCircleBean = JSONUtils.fromJson(String.valueOf(response), HotCircleBean.class);
                    getBaseView().showUI(hotCircleBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    /**
     * 点赞/取消点赞
     *
     * @param trendsId
     */
    public void clickSupport(JSONObject trendsDetail, int trendsId, ImageView mIvZan) {
        // The current isSupport value decides the flag: 1 sends true and any other value sends
        // false. The JSONObject and the like icon change only after the server succeeds, and an
        // error leaves both unchanged.
        CommonRequest.setLikeStatus(trendsDetail.optInt("isSupport") == 1 ? true : false, 4, trendsId, new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                try {
                    // The flip must happen first, because the icon and the count both read the new
                    // value. Example: isSupport 0 and supportNum 5 become isSupport 1, the red
                    // icon, and supportNum 6; a second tap goes back to 0, the outline icon, and
                    // 5.
                    trendsDetail.put("isSupport", trendsDetail.optInt("isSupport") == 1 ? 0 : 1);
                    mIvZan.setImageResource(trendsDetail.optInt("isSupport") == 1 ? R.mipmap.icon_like_red : R.mipmap.icon_like_line);
                    trendsDetail.put("supportNum", trendsDetail.optInt("supportNum") + (trendsDetail.optInt("isSupport") == 1 ? 1 : -1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 预览图片
     */
    public void previewImg(int position, List<String> photoUrl) {
        // Opens a full-screen gallery at the given index. Dragging up or down closes it, and a
        // download button saves into the BigImageView/Download folder.
        ImagePreview.getInstance()
                .setContext(mContext)
                .setIndex(position)
                .setImageList(photoUrl)
                .setFolderName("BigImageView/Download")
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setShowDownButton(true)
                .start();
    }

    /**
     * 预览图片
     */
    public void previewImg(String imageUrl) {
        // A single-image form with the same preview settings as the list version.
        ImagePreview.getInstance()
                .setContext(mContext)
                .setImage(imageUrl)
                .setFolderName("BigImageView/Download")
                .setEnableDragClose(true)
                .setEnableUpDragClose(true)
                .setShowDownButton(true)
                .start();
    }

    /**
     * 投诉
     *
     * @param trendsId
     */
    public void clickReport(int trendsId) {
        // The dialog is built on the first call and shown again on later calls for the same post.
        if (reportDialog == null || reportTrendsId != trendsId) {
            // Storing the id here is what lets the check above notice a different post on a later
            // call.
            reportDialog = new ReportDialog(mContext, 4, trendsId);
            reportTrendsId = trendsId;
        }
        reportDialog.show();
    }

    /**
     * @param title
     * @param content
     * @param imageUrl
     */
    public void share(String title, String content, String imageUrl) {
        // The popup is created before the image check, so it is built even when the share is then
        // refused for a missing image.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }

        // An empty image URL stops the share with a toast, and the popup is not shown.
        if (StringUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast(mContext, "缺少分享图片");
            return;
        }
        // Every share uses the same fixed page link with an empty last argument; only the title,
        // content and image change between calls.
        mSharePopupWindow.shareCommonLink(title, content, "http://api.share-host.example/pages/share/social.html", imageUrl, "");
        mSharePopupWindow.showPopupWindow();
    }

    public void showCommentPop(int trendsId) {
        // The listener is set only when the popup is first built. After a successful comment it
        // calls refreshData on the view, for any post the popup is later reused for.
        if (commentPop == null) {
            commentPop = new CommentPop(mContext);
            commentPop.setCommentListener(new CommentPop.onCommentListener() {
                @Override
                public void onCommentSuccess(Object response) {
                    getBaseView().refreshData();
                }
            });
        }
        // Runs on every call so that a reused popup targets the current post id.
        commentPop.setCommentType(4, 1, trendsId);
        commentPop.show();
    }

    public NormalDialog showNormalDialog(String remindText, String content, OnBtnClickL onBtnClickL) {
        // Styling and button colours are applied only once, when the dialog is first created.
        if (normalDialog == null) {
            normalDialog = new NormalDialog(mContext);
            normalDialog.style(1).titleTextSize(12).titleTextColor(Color.parseColor("#333333")).contentTextColor(Color.parseColor("#333333")).contentTextSize(15);
            normalDialog.btnTextColor(Color.parseColor("#003333"), Color.parseColor("#FF6450"));
        }
        // The button listener is replaced on every call, so an earlier caller's callback does not
        // survive; the first button is given null.
        normalDialog.setOnBtnClickL(null, onBtnClickL);
        normalDialog.content(content).title(remindText).show();
        // Returns the shared dialog, so callers receive the same instance each time.
        return normalDialog;
    }
}
