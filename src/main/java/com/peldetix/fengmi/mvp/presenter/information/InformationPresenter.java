/*
 * Backs the news screens. Each loader sends one apiServer request through addDisposable, turns the
 * reply into a bean of a specific type and passes it to the view's onSuccessRenderData, so the
 * view has to tell results apart by bean type. Paged calls send a fixed page size of "20" with the
 * caller's page number. Errors are only logged. The presenter also builds a share popup from
 * either a raw JSON news item or a detail bean, and maps a five-step font-size choice onto WebView
 * text zoom.
 */
package com.peldetix.fengmi.mvp.presenter.information;

import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;

import com.peldetix.fengmi.base.BaseObserver;
import com.peldetix.fengmi.base.BasePresenter;
import com.peldetix.fengmi.enity.ChannelBean;
import com.peldetix.fengmi.enity.HotInformationBean;
import com.peldetix.fengmi.enity.InformationBean;
import com.peldetix.fengmi.enity.InformationCommentBean;
import com.peldetix.fengmi.enity.InformationDetailBean;
import com.peldetix.fengmi.enity.NewsCommentBean;
import com.peldetix.fengmi.enity.RelatedGoodsBean;
import com.peldetix.fengmi.mvp.view.view.information.InformationView;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.ToastUtils;
import com.peldetix.fengmi.utils.json.JSONUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class InformationPresenter extends BasePresenter<InformationView> {
    /**
     * Created lazily by the first share that reaches it, then reused for later shares from this
     * presenter.
     */
    private SharePopupWindow mSharePopupWindow;

    public InformationPresenter(Context mContext ) {
        this.mContext = mContext;
    }

    /**
     * Accepts either a JSONObject list item or an InformationDetailBean. Any other type leaves
     * title, content and image as empty strings, which then fails the image check and only shows a
     * toast.
     */
    public void share(Object object) {
        String title="";
        String content="";
        String imageUrl ="";
        if (object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            title = jsonObject.optString("title");
            content = jsonObject.optString("summary");
            // Only the first attachment's url becomes the share image. A missing or empty
            // attachment array leaves imageUrl empty.
            JSONArray attachment = jsonObject.optJSONArray("attachment");
            if (attachment != null && attachment.length() > 0) {
                JSONObject first = attachment.optJSONObject(0);
                if (first != null) {
                    imageUrl = first.optString("url");
                }
            }
        }else if (object instanceof InformationDetailBean){
            InformationDetailBean bean=(InformationDetailBean)object;
            // Title and summary are read straight from getData(), so the detail bean is expected
            // to carry its data object.
            title=bean.getData().getTitle();
            content=bean.getData().getSummary();
            if (bean.getData().getAttachment() != null && !bean.getData().getAttachment().isEmpty()) {
                imageUrl=bean.getData().getAttachment().get(0).getUrl();
            }
        }

        // The popup is created before the image check, so a share refused for a missing image
        // still leaves a cached window instance.
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }

        // Without an image URL the share is refused: a toast appears and the popup never opens.
        if (StringUtils.isEmpty(imageUrl)){
            ToastUtils.showToast(mContext,"缺少图片连接");
            return ;
        }
        // Title, summary and first image are shared as a common link to the fixed news share page.
        // The last argument is passed as an empty string.
        mSharePopupWindow.shareCommonLink(title, content, "http://api.newsapp.example/pages/share/news.html", imageUrl,"");
        mSharePopupWindow.showPopupWindow();
    }

    /**
     * type selects one of five zoom levels; for example, type 4 sets 150 percent. A value outside
     * 1 to 5 matches no case and leaves the current zoom unchanged.
     */
    public void changeWebTextSize(int type , WebSettings webSettings){
        switch (type){
            /**
             *      WebSettings.TextSize.SMALLEST;50     WebSettings.TextSize.SMALLER;:75
             *      WebSettings.TextSize.NORMAL;:100     WebSettings.TextSize.LARGER;/150
             *      WebSettings.TextSize.LARGEST200
             */
            case 1:
                webSettings.setTextZoom(50);
                break;
            case 2:
                webSettings.setTextZoom(75);
                break;
            case 3:
                webSettings.setTextZoom(100);
                break;
            case 4:
                webSettings.setTextZoom(150);
                break;
            case 5:
                webSettings.setTextZoom(200);
                break;
        }
    }



    public void getNewsList(int parentId , int currentPage) {
        // Fetches one page of news under parentId, 20 items per page. The response object is
        // serialized back to JSON and parsed as InformationBean before rendering.
        addDisposable(apiServer.getNewsList(parentId,"20",currentPage), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                InformationBean bean = JSONUtils.fromJson(JSONUtils.toJson(response),InformationBean.class);
                baseView.onSuccessRenderData(bean);
            }

            @Override
            public void onError(String msg) {
                // Failures are only logged here, and the view gets no callback.
                Log.e("onError", "" + msg);
            }
        });
    }

    public void searchNews(String keyword , int currentPage) {
        // Same flow as getNewsList but filtered by keyword. Results use the same InformationBean
        // type, so the type alone does not show whether a result came from a list or a search.
        addDisposable(apiServer.searchNew(keyword,"20",currentPage), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                InformationBean bean = JSONUtils.fromJson(JSONUtils.toJson(response),InformationBean.class);
                baseView.onSuccessRenderData(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getNewsTags(String parentId) {
        // Uses the three-argument BaseObserver form, passing the view and true, unlike the list
        // loaders. The reply is parsed from String.valueOf(response) rather than through toJson.
        addDisposable(apiServer.getNewsTags(parentId), new BaseObserver(mContext,getBaseView(),true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                // A parse failure is caught and printed, so the view just gets no render call.
                try {
                    ChannelBean bean=JSONUtils.fromJson(String.valueOf(response),ChannelBean.class);
                    getBaseView().onSuccessRenderData(bean);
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

    public void getNewsDetail(int newsId) {
        // Loads one article by id as an InformationDetailBean. share accepts this same bean, so
        // the view can pass the rendered detail straight to share.
        addDisposable(apiServer.getNewsDetail(newsId), new BaseObserver(mContext,getBaseView(),true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("onSuccess", "" + response.toString());
                try {
                    InformationDetailBean bean=JSONUtils.fromJson(String.valueOf(response),InformationDetailBean.class);
                    getBaseView().onSuccessRenderData(bean);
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

    public void getRelatedGoods( ) {
        // Requests related goods with only the second argument set, to "3"; the others are empty
        // strings.
        addDisposable(apiServer.getRelatedGoods("","3","","",""), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                RelatedGoodsBean bean = JSONUtils.fromJson(JSONUtils.toJson(response),RelatedGoodsBean.class);
                baseView.onSuccessRenderData(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    public void getHotspot( ) {
        // Loads hot news without paging and renders a HotInformationBean.
        addDisposable(apiServer.getHotspot(), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                HotInformationBean bean = JSONUtils.fromJson(JSONUtils.toJson(response),HotInformationBean.class);
                baseView.onSuccessRenderData(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    public void getCommentList(int newsId , int currentPage) {
        // Loads comments for one article, 20 per page, parsed as InformationCommentBean.
        addDisposable(apiServer.getCommentList(newsId,"20",currentPage), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                InformationCommentBean bean = JSONUtils.fromJson(JSONUtils.toJson(response),InformationCommentBean.class);
                baseView.onSuccessRenderData(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }


    public void getCommentReplysList(int relatedCommentId , int currentPage) {
        // Replies under one comment use the same bean type as article comments, so a view that
        // shows both must keep track of which request it made.
        addDisposable(apiServer.getCommentReplysList(relatedCommentId,"20",currentPage), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                InformationCommentBean bean = JSONUtils.fromJson(JSONUtils.toJson(response),InformationCommentBean.class);
                baseView.onSuccessRenderData(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getMyComments(int currentPage) {
        // Loads the user's own comments, 20 per page. This call passes the view and true to
        // BaseObserver; getMyReplys does not.
        addDisposable(apiServer.getMyComments("20",currentPage), new BaseObserver(mContext,baseView,true) {
            @Override
            public void onSuccess(Object response) {
                NewsCommentBean bean=JSONUtils.fromJson(JSONUtils.toJson(response),NewsCommentBean.class);
                baseView.onSuccessRenderData(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

    public void getMyReplys(int currentPage) {
        // The user's replies are parsed into NewsCommentBean, the same type getMyComments renders.
        addDisposable(apiServer.getMyReplys("20",currentPage), new BaseObserver(mContext) {
            @Override
            public void onSuccess(Object response) {
                NewsCommentBean bean=JSONUtils.fromJson(JSONUtils.toJson(response),NewsCommentBean.class);
                baseView.onSuccessRenderData(bean);
            }

            @Override
            public void onError(String msg) {
                Log.e("onError", "" + msg);
            }
        });
    }

}
