/*
 * Lets the user pick an industry from up to three levels and returns the final pick's id and name
 * with result code 2. Level one loads through presenter.getSubDict, while lists two and three
 * start hidden. Each deeper request goes through getChildSubDict with the tapped item's id, and
 * every reply lands in onSuccessChildRenderDota. There isFlag decides whether the reply fills list
 * two or list three. A tap on level three, or a level-two item whose children come back empty,
 * ends the activity with that item. Typing in the search box requests matches that are shown in
 * list two.
 */
package com.peldetix.fengmi.mvp.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gyf.immersionbar.ImmersionBar;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseActivity;
import com.peldetix.fengmi.enity.CommonTagBean;
import com.peldetix.fengmi.mvp.presenter.mine.IndustryPresenter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.IndustryAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.IndustryThreeAdapter;
import com.peldetix.fengmi.mvp.view.activity.mine.adapter.IndustryTwoAdapter;
import com.peldetix.fengmi.mvp.view.view.mine.IndustryView;
import com.peldetix.fengmi.widget.layout.QMUILinearLayout;

/**
 * 选择行业
 */
public class IndustryActivity extends BaseActivity<IndustryPresenter> implements IndustryView, IndustryAdapter.ClickPositionListenner, IndustryTwoAdapter.ClickPositionListenner, IndustryThreeAdapter.ClickPositionListenner {

    @BindView(R.id.industry_tag_recy_one)
    RecyclerView industryTagRecyOne;
    @BindView(R.id.industry_tag_recy_two)
    RecyclerView industryTagRecyTwo;
    @BindView(R.id.industry_tag_recy_three)
    RecyclerView industryTagRecyThree;
    @BindView(R.id.address_txt)
    AppCompatImageView addressTxt;
    @BindView(R.id.search_edit)
    AppCompatEditText searchEdit;
    @BindView(R.id.title_layout)
    QMUILinearLayout titleLayout;

    /**
     * Exposed through getParentId for the level-one request; this class never changes it.
     */
    private String parentId = "10021";
    private IndustryAdapter mAdapter;
    private IndustryTwoAdapter mAdapter2;
    private IndustryThreeAdapter mAdapter3;
    /**
     * Id of the level-one or level-two item tapped last. It is passed to getChildSubDict and
     * exposed through getChildParentId, and it stays "" until the first tap, so an early search
     * sends "".
     */
    private String childParentId = "";
    /**
     * Exposed through getLastChildParentId; this class keeps it at "".
     */
    private String lastParentId = "";
    private String searchStr;
    /**
     * true routes the next child reply into list two; false routes it into list three, or finishes
     * when the reply is empty.
     */
    private boolean isFlag;
    /**
     * Name and id of the item tapped last; setResultFinish returns these two values.
     */
    private String mSelectName, mSelectId;

    /**
     * Builds the path of tapped names joined with "、": tapping A, then B, then C gives "A", then
     * "A、B", then "A、B、C".
     */
    private String industryName;


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true);
        super.initImmersionBar();
    }

    @Override
    protected IndustryPresenter createPresenter() {
        return new IndustryPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_industry;
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests level one; the reply is handled by onSuccessRenderDota.
        presenter.getSubDict();

        if (mAdapter == null) {
            mAdapter = new IndustryAdapter(0, null, this);
            industryTagRecyOne.setLayoutManager(new LinearLayoutManager(this));
            industryTagRecyOne.setAdapter(mAdapter);
        }

        if (mAdapter2 == null) {
            mAdapter2 = new IndustryTwoAdapter(0, null, this);
            industryTagRecyTwo.setLayoutManager(new LinearLayoutManager(this));
            industryTagRecyTwo.setAdapter(mAdapter2);
        }

        if (mAdapter3 == null) {
            mAdapter3 = new IndustryThreeAdapter(0, null, this);
            industryTagRecyThree.setLayoutManager(new LinearLayoutManager(this));
            industryTagRecyThree.setAdapter(mAdapter3);
        }
        // The lower lists stay hidden until a child reply makes them visible.
        industryTagRecyTwo.setVisibility(View.GONE);
        industryTagRecyThree.setVisibility(View.GONE);
    }

    /**
     * 获取父级id
     */
    @Override
    public String getParentId() {
        return parentId;
    }

    @Override
    public String getChildParentId() {
        return childParentId;
    }

    @Override
    public String getLastChildParentId() {
        return lastParentId;
    }

    /**
     * 一级渲染数据
     *
     * @param tag
     */
    @Override
    public void onSuccessRenderDota(CommonTagBean tag) {
        mAdapter.setNewData(tag.getData());
    }

    /**
     * 二级渲染数据
     *
     * @param tag
     */
    @Override
    public void onSuccessChildRenderDota(CommonTagBean tag) {
        // isFlag is set by whichever tap or search made the request, so the same callback serves
        // both level two and level three.
        if (isFlag) {
            industryTagRecyTwo.setVisibility(View.VISIBLE);
            mAdapter2.setNewData(tag.getData());
        } else {
            // No children means the tapped level-two item is the final choice, so its id and name
            // are returned at once.
            if (tag.getData().size() == 0) {
                setResultFinish();
            } else {
                industryTagRecyThree.setVisibility(View.VISIBLE);
                mAdapter3.setNewData(tag.getData());
            }

        }
    }

    /**
     * 获取二位集合位置
     *
     * @param tagId
     * @param position
     * @param tagName
     */
    @Override
    public void selectorPosition(int tagId, int position, String tagName) {
        isFlag = true;
        // List three is emptied and hidden so children of the previous level-two item do not stay
        // visible under the new branch.
        mAdapter3.setNewData(null);
        industryTagRecyThree.setVisibility(View.GONE);
        mSelectName = tagName;
        // The int id is stored as a string, e.g. 42 becomes "42", since the result extras and
        // getChildSubDict take strings.
        mSelectId = tagId + "";
        childParentId = String.valueOf(tagId);
        industryName = tagName;
        presenter.getChildSubDict(childParentId, searchStr);
    }

    /**
     * 获取三位数集合位置
     *
     * @param tagId
     * @param position
     * @param tagName
     */
    @Override
    public void selectorPosition2(int tagId, int position, String tagName) {
        // Set to false so the reply to this request fills list three, or finishes if it is empty.
        isFlag = false;
        mSelectName = tagName;
        mSelectId = tagId + "";
        childParentId = String.valueOf(tagId);
        // Appends the level-two name to the path started in selectorPosition.
        industryName = industryName + "、" + tagName;
        presenter.getChildSubDict(childParentId, searchStr);
    }

    @Override
    public void selectorPosition3(int tagId, int position, String tagName) {
        isFlag = false;
        mSelectName = tagName;
        mSelectId = tagId + "";
        industryName = industryName + "、" + tagName;
        // Level three is the deepest level, so a tap here returns immediately without another
        // request.
        setResultFinish();
    }

    private void setResultFinish(){
        Bundle bundle=new Bundle();
        // The caller reads "industry_id" and "industry_name" from the extras of result code 2.
        bundle.putString("industry_id",mSelectId);
        bundle.putString("industry_name", mSelectName);
        Intent intent=new Intent();
        intent.putExtras(bundle);
        setResult(2,intent);
        finish();
    }

    @OnClick(R.id.address_txt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_txt:
                // Closes without calling setResult, so no industry is returned.
                finish();
                break;
        }
    }

    @OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // An empty box triggers nothing, so clearing the text keeps the last results. Otherwise
        // lists one and three are emptied, isFlag routes the reply into list two, and the trimmed
        // text is searched under childParentId.
        if (editable.length() > 0) {
            mAdapter.setNewData(null);
            mAdapter3.setNewData(null);
            isFlag = true;
            Log.e("editTextDetailChange", "" + editable.toString().trim());
            presenter.getChildSubDict(childParentId, editable.toString().trim());
        }
    }
}
