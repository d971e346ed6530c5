// Stand-in for TextBannerView (com.superluo.textbannerlibrary), written for this project.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
