/*
 * Lists circle posts page by page from CirclePresenter, with pull-to-refresh and load-more. Unless
 * it shows the user's own posts, it also adds a header, a back button and a pop-up menu for
 * creating posts or circles. Every request takes its page number from getCurrentPage, whose result
 * depends on isRefresh. The presenter hands the JSON reply to showUI, which appends or replaces
 * the rows and sets the load-more state. A created post that returns through onActivityResult
 * triggers a refresh.
 */
package com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.ethanco.lib.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.peldetix.fengmi.R;
import com.peldetix.fengmi.base.BaseLazyFragment;
import com.peldetix.fengmi.constants.Constans;
import com.peldetix.fengmi.mvp.presenter.nearby.CirclePresenter;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.CreatNewTopicActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.FindCircleActivity;
import com.peldetix.fengmi.mvp.view.activity.neighborhood.SearchCircleTopicAcActivity;
import com.peldetix.fengmi.mvp.view.fragment.neighborhood.circle.create.CreatePostActivity;
import com.peldetix.fengmi.mvp.view.view.CircleView;
import com.peldetix.fengmi.popwindow.MenuPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class CircleTrendsFragment extends BaseLazyFragment<CirclePresenter> implements CircleView {
	@BindView(R.id.good_food_empty)
	TextView goodFoodEmpty;
	@BindView(R.id.recyclerView)
	RecyclerView dataRecy;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout refreshLayout;

	@BindView(R.id.edit_search)
	EditText editSearch;
	/**
	 * True for a reload from page 1; showUI then clears the old rows before adding the new page.
	 */
	public boolean isRefresh;
	/**
	 * Last requested page; it starts at 0, so the first request asks for page 1.
	 */
	private int currentPage;
	private CircleTrendsListAdapter mAdapter;
	private List<JSONObject> dataList = new ArrayList<>();
	@BindView(R.id.linear_search)
	View lySearch;
	@BindView(R.id.ic_more)
	View ic_more;
	@BindView(R.id.ivBack)
	View ivBack;
	@BindView(R.id.lyHasCircle)
	View lyHasCircle;
	private MenuPop menuPop;
	/**
	 * Taken from the last reply; decides whether the pop-up shows the lyHasCircle section.
	 */
	private int circleCount;
	/**
	 * When true the header, back button and menu click handler are left out.
	 */
	private boolean isMinePost;

	public static CircleTrendsFragment getInstance(boolean isMinePost) {
		CircleTrendsFragment fragment = new CircleTrendsFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean(Constans.isMinePost, isMinePost);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Only isMinePost is read. The bundle is also passed to super, so getArguments() returns it
	 * and it is restored when the fragment is re-created.
	 */
	@Override
	public void setArguments(@Nullable Bundle bundle) {
		super.setArguments(bundle);
		if (bundle == null) {
			return;
		}
		isMinePost = bundle.getBoolean(Constans.isMinePost, false);
	}

	@Override
	protected CirclePresenter createPresenter() {
		return new CirclePresenter(context);
	}

	@Override
	public void initView() {
		super.initView();

		editSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SearchCircleTopicAcActivity.openSearchCircleTopicAcActivity(context, 0);
			}
		});

		RxBus.getDefault().subscribe(this, new RxBus.Callback<String>() {
			@Override
			public void onEvent(String s) {
				switch (s) {
					case "网络未连接":

						break;
					case "维护中":

						break;
				}
			}
		});
		mAdapter = new CircleTrendsListAdapter(context, dataList, presenter);
		dataRecy.setLayoutManager(new LinearLayoutManager(context));
		if (!isMinePost) {
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.ly_hot_circle_head, null, false);
			lySearch.setVisibility(View.VISIBLE);
			lySearch.setPadding(Utils.dp2px(context, 15.0F), Utils.dp2px(context, 25.0F), Utils.dp2px(context, 15.0F), Utils.dp2px(context, 5.0F));
			ivBack.setVisibility(View.VISIBLE);
			ivBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Objects.requireNonNull(getActivity()).finish();
				}
			});
			ic_more.setOnClickListener(v -> showPop());
			mAdapter.addHeaderView(view);
		}
		dataRecy.setAdapter(mAdapter);
		// The first load runs with isRefresh false, so getCurrentPage moves 0 to 1.
		presenter.getCircleTopicList(getCurrentPage(), isMinePost);

		refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				refreshData();
				// Refresh and load-more both end their animation after a fixed delay, not when the
				// reply arrives.
				refreshLayout.finishRefresh(2000);
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Load-more asks for the next page, and showUI appends it to the existing rows.
				isRefresh = false;
				refreshLayout.finishLoadMore(2000);
				presenter.getCircleTopicList(getCurrentPage(), isMinePost);
			}
		});
	}

	private void showPop() {
		// The menu is built once; later calls only update the circle section and show it again
		// below the more icon.
		if (menuPop == null) {
			menuPop = new MenuPop(context, R.layout.view_popup_circle_trends);
			menuPop.addOnClickID(R.id.tvAddCircle, R.id.tvCreateCircle, R.id.tvCreatePost, R.id.tvMine);
			menuPop.setOnMenuPopClickListener(v -> {
				switch (v.getId()) {
					case R.id.tvCreatePost:
						startActivityForResult(new Intent(context, CreatePostActivity.class), Constans.REQUEST_CODE_CREATE_POST);
						break;
					case R.id.tvCreateCircle:
						CreatNewTopicActivity.openCreatNewTopicActivity(mActivity, 0);
						break;
					case R.id.tvAddCircle:
						FindCircleActivity.openFindCircleActivity(mActivity, 0);
						break;
				}
			});
		}
		View contentView = menuPop.getContentView();
		contentView.findViewById(R.id.lyHasCircle).setVisibility(circleCount > 0 ? View.VISIBLE : View.GONE);
		menuPop.toggleBright();
		menuPop.showAsDropDown(ic_more, -150, -15);
	}

	/**
	 * Each call changes the page counter: a refresh resets it to 1, otherwise it moves on by one,
	 * so after pages 1, 2 and 3 a load-more asks for 4 and a refresh asks for 1 again.
	 */
	public int getCurrentPage() {
		if (!isRefresh) {
			currentPage++;
		} else {
			currentPage = 1;
		}
		return currentPage;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A successful return from post creation reloads the list from page 1 so the new post
		// appears.
		if (requestCode == Constans.REQUEST_CODE_CREATE_POST && resultCode == Activity.RESULT_OK) {
			refreshData();
		}
	}

	@Override
	public void showUI(Object data) {
		JSONObject jsonObject = (JSONObject) data;
		JSONObject result = jsonObject.optJSONObject("data");

		// The reply nests data inside data: the inner object carries circleCount, while the outer
		// one carries total and records.
		JSONObject dataMap = result.optJSONObject("data");
		if (dataMap != null) {
			this.circleCount = dataMap.optInt("circleCount");
		}
		int total = result.optInt("total");

		// The empty label is shown whenever the server reports no items.
		goodFoodEmpty.setVisibility(total > 0 ? View.GONE : View.VISIBLE);
		if (isRefresh) {
			dataList.clear();
		}
		JSONArray records = result.optJSONArray("records");
		for (int i = 0; i < records.length(); i++) {
			dataList.add(records.optJSONObject(i));
		}
		// Load-more is turned off once every record is held: with total 25, the page that brings
		// the list to 25 entries ends paging, and any other count keeps it on.
		if (dataList.size() == total) {
			refreshLayout.finishLoadMoreWithNoMoreData();
		} else {
			refreshLayout.setNoMoreData(false);
		}
		mAdapter.setNewData(dataList);
	}

	@Override
	public void refreshData() {
		// Setting isRefresh first makes getCurrentPage return 1 and makes showUI replace the rows.
		isRefresh = true;
		presenter.getCircleTopicList(getCurrentPage(), isMinePost);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.ly_circle_trends_list;
	}

	@Override
	protected boolean setFragmentTarget() {
		return false;
	}
}
