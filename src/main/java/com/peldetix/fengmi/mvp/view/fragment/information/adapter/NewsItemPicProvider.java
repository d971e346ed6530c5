/*
 * Binds a news row that shows pictures: one large image when an item has one or two attachments,
 * otherwise a grid filled with the attachments that are not of type "2". The title and a line of
 * source, reply count and formatted publish time are set in either layout, under different view
 * ids.
 */
package com.peldetix.fengmi.mvp.view.fragment.information.adapter;

import android.net.Uri;
import android.support.v7.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.dialog.NewsItem;
import com.peldetix.fengmi.enity.AttachmentBean;
import com.peldetix.fengmi.enity.CommonTypeBean;
import com.peldetix.fengmi.utils.date.DateTimeUtils;
import com.peldetix.fengmi.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsItemPicProvider extends BaseItemProvider<CommonTypeBean,BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, CommonTypeBean data, int position) {
        NewsItem infoItem = (NewsItem) data.getData();
        int newsID = infoItem.getId();
        // Three cases by attachment count: none binds nothing, one or two use the single-image
        // layout, three or more use the grid.
        if (infoItem.getAttachment().size() <= 0) {

        } else if(infoItem.getAttachment().size() < 3){
            // Hides the grid block and shows the single block; the grid branch sets the opposite
            // pair, since a recycled row keeps whichever state it last had.
            helper.setGone(R.id.ly_img3,false);
            helper.setGone(R.id.ly_img1,true);
            SimpleDraweeView imgSingle = helper.getView(R.id.imgSingle);
            helper.setText(R.id.tvTitle1,infoItem.getTitle());
            // The 1000L literal makes the product a long, so scaling the publish time by 1000
            // cannot wrap an int.
            helper.setText(R.id.tvTime1,infoItem.getSource()
                    +"\t\t"+infoItem.getReplyCount()+"评"
                    +"\t\t"+ DateTimeUtils.format(infoItem.getPublishTime() * 1000L)+"\t\t");
            // Only the first attachment is shown, whatever its type.
            imgSingle.setImageURI(Uri.parse(infoItem.getAttachment().get(0).getUrl()));
        } else {
            helper.setGone(R.id.ly_img3,true);
            helper.setGone(R.id.ly_img1,false);
            GridLayout img_group = helper.getView(R.id.img_group);
            List<AttachmentBean> urls = new ArrayList<>(infoItem.getAttachment());
            helper.setText(R.id.tvTitle,infoItem.getTitle());
            helper.setText(R.id.tvTime,infoItem.getSource()+"\t"+infoItem.getReplyCount()+"评"
                    +"\t"+DateTimeUtils.format(infoItem.getPublishTime() * 1000L)+"\t");
            // Attachments of type "2" are taken out of a copy of the item's list, so they never occupy a
            // grid slot.
            List<AttachmentBean> ads = new ArrayList<>();
            for (AttachmentBean temp : urls) {
                if(temp.getType().equals("2")){
                    ads.add(temp);
                }
            }
            if(ads.size()>0){
                urls.removeAll(ads);
            }
            // Loads each remaining URL into the grid child at the same index; a blank URL leaves
            // that child as it was. With more URLs than children, the method returns at the first
            // index past the last child and skips the clearing loop below.
            for (int i = 0; i < urls.size(); i++) {
                if (img_group.getChildCount() == i) {
                    return;
                }
                AttachmentBean imageStrem = urls.get(i);
                ImageView iv = (ImageView) img_group.getChildAt(i);
                if (!StringUtils.isEmpty(imageStrem.getUrl())) {
                    Glide.with(mContext).load(imageStrem.getUrl()).into(iv);
                }
            }
            // Empties the slots past the last URL so a recycled row drops old images; for example
            // three attachments with one of type "2" leave two URLs, so children from index 2 on
            // are cleared.
            for (int i = urls.size(); i < img_group.getChildCount(); i++) {
                ((ImageView) img_group.getChildAt(i)).setImageDrawable(null);
            }
        }
    }
    @Override
    public int viewType() {
        return InformationAdapter.INFORMATION_TYPE_IMG_TEXT;
    }

    @Override
    public int layout() {
        return R.layout.ad_item_information_one;
    }
}
