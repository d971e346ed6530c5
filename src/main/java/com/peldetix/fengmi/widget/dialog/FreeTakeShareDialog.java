/*
 * Dialog shown after a price cut, offering to share for another cut. setDota must supply the
 * amount, title, link, image URL and the goods, shop and user ids before showing; setUiBeforeShow
 * writes the amount into the text. The WeChat button starts UpLoadeThred, which downloads the
 * image on a background thread, shrinks and recompresses it into a thumbnail, and sends a mini
 * program share request built from the stored ids. The QQ button only shows a not-available toast,
 * and share() offers a separate popup route using the link and image URLs.
 */
package com.peldetix.fengmi.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.widget.base.BaseDialog;
import com.luck.picture.lib.tools.ToastManage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.popwindow.SharePopupWindow;
import com.peldetix.fengmi.utils.UIUtils;
import com.peldetix.fengmi.utils.bitmap.BitmapUtils;
import com.peldetix.fengmi.utils.share.ShareUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class FreeTakeShareDialog extends BaseDialog<FreeTakeShareDialog> {
    @BindView(R.id.item_cut_price_txt)
    AppCompatTextView itemCutPriceTxt;

    private String cutPrice;
    private String mTitles;
    private String mLinkUrls;
    private String imgeUrls;
    private ShareUtils shareUtils;
    /**
     * Created once in the constructor and reused by share().
     */
    private SharePopupWindow mSharePopupWindow;

    public FreeTakeShareDialog(Context _context) {
        super(_context);
        if (mSharePopupWindow == null) {
            mSharePopupWindow = new SharePopupWindow(mContext);
        }
    }

    private String goodsId;
    private String shoopId;

    /**
     * All later steps read these fields, so call this before show and before any share button is
     * tapped. An unset id turns into the text null inside the mini program path.
     */
    public void setDota(String cutPrice, String mTitles, String mLinkUrls, String imgeUrls, String goodsId, String shoopId, String uidStr) {
        this.cutPrice = cutPrice;
        this.mTitles = mTitles;
        this.mLinkUrls = mLinkUrls;
        this.imgeUrls = imgeUrls;
        this.goodsId = goodsId;
        this.shoopId = shoopId;
        this.uidStr = uidStr;
    }

    private String uidStr;

    @Override
    public View onCreateView() {
        View inflate = UIUtils.inflate(R.layout.view_dialog_free_take_share_layout);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforeShow() {

        itemCutPriceTxt.setText("您已砍了" + cutPrice + "元 \n 分享给好友，可以多砍一刀");

    }

    @OnClick({R.id.item_share_wx, R.id.item_share_qq})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.item_share_qq:
                ToastManage.s(mContext, "该功能暂未开放");
                break;
            case R.id.item_share_wx:
                // A new task is made for each tap, since an AsyncTask instance can only execute
                // once.
                UpLoadeThred thred = new UpLoadeThred();
                thred.execute(imgeUrls);
                break;
        }
    }

    public void share() {

        // Passes the stored link and image URLs along with fixed or empty values for the other
        // arguments.
        mSharePopupWindow.shareCommonLink("", "分享副标题", mLinkUrls, imgeUrls, "");
        mSharePopupWindow.showPopupWindow();

    }


    public class UpLoadeThred extends AsyncTask<String, Void, Bitmap> {
        /**
         * 重写onPreExecute()方法
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * 后台线程下载分享图片
         */
        @Override
        protected Bitmap doInBackground(String... url) {
            // Runs on a background thread; a null result is caught in onPostExecute, which then
            // shows a toast and sends nothing.
            return BitmapUtils.getHttpBitmap(url[0]);
        }

        /**
         * 重写onPostExecute()方法（在doInBackground()这个方法执行后调用）
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);

            // 图片下载失败时不分享
            if (bitmap == null) {
                ToastManage.s(mContext, "分享图片加载失败，请稍后重试");
                return;
            }
            bmp = bitmap;
            // Scaled to a fixed 300 by 240 first and then recompressed toward 10 KB, so the
            // thumbnail bytes stay small.
            bmp = zoomBitmap(bmp, 300, 240);
            bmp = compressImage(bmp, 10);
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
            miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
            miniProgramObj.path = "/pages/groupon/bargainDetails?id=" + goodsId + "&uid=" + uidStr + "&sd=" + shoopId;            //小程序页面路径

            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = mTitles;                    // 小程序消息title
            msg.description = "";               // 小程序消息desc
            SendMessageToWX.Req req = new SendMessageToWX.Req();

            // The true flag recycles bmp after it is encoded, so the field must not be drawn again
            // after this line.
            msg.thumbData = bmpToByteArray2(bmp, true);
            // The current time in milliseconds gives each request its own transaction string.
            req.transaction = "" + System.currentTimeMillis();
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话，即分享给好友
            api.sendReq(req);
        }
    }

    /**
     * Holds the thumbnail between the steps of onPostExecute; it is recycled once encoded.
     */
    Bitmap bmp = null;

    /**
     * Encodes at full JPEG quality and returns the bytes. When needRecycle is true, the caller's
     * bitmap is recycled and can no longer be drawn.
     */
    public static byte[] bmpToByteArray2(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private Bitmap compressImage(Bitmap image, int roatePic) {

        try {
            //质量压缩

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, os);

            int options = 100;
            // Integer division rounds the size in KB down, so with roatePic 10 any output of 11264
            // bytes or more keeps looping. The first pass encodes at 100 again, then at 90, 80 and
            // so on.
            while (os.toByteArray().length / 1024 > roatePic) {        //循环判断压缩后图片是否大于roatePic kb,大于继续压缩
                os.reset();
                image.compress(Bitmap.CompressFormat.JPEG, options, os);
                options -= 10;//每次都减少10
            }

            ByteArrayInputStream in = new ByteArrayInputStream(os.toByteArray());
            // Decoding the final JPEG bytes gives a bitmap of the same pixel size; only the
            // encoded quality has dropped.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, null);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scales each axis separately to exactly w by h. A 600×480 image gets 0.5 and 0.5, while
     * 1000×400 gets 0.3 and 0.6, so the aspect ratio changes whenever the two ratios differ.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

}
