/*
 * Shows a paged list of the logged-in account's orders for one trade mode, taken from the "txmode"
 * intent extra, with pull-to-refresh and load-more. initData and onRefresh reset the cursor ut to
 * "0" and set refreshFlag, then getRedwineEntrustQry sends an OrderPage request carrying ut.
 * DataReturn stores the returned ut and tut cursors and replaces or appends the adapter's data. It
 * ends paging once they are equal. onLoadMoreRequested copies tut into ut before querying, so each
 * page follows the previous response. Tapping a row opens EntrustDetailActivity with that row's
 * OrderVo.
 */
package com.yd.zytrade.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yd.common.network.DTRequest;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.ActivityRedwineCurEntrustBinding;
import com.yd.zytrade.domain.OrderPageVo;
import com.yd.zytrade.domain.OrderVo;
import com.yd.zytrade.domain.TxModeEnum;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.service.RedwineTradeService;
import com.yd.zytrade.ui.adapter.RedwineCurEntrustAdapter;
import com.yd.zytrade.ui.base.RedwineBaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class RedwineCurEntrustActivity extends RedwineBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
{
	private ActivityRedwineCurEntrustBinding binding;

	private TxModeEnum mTxMode;// 交易方式

	private RedwineCurEntrustAdapter mAdapter;

	// 起始下标,结束下标
	private String ut, tut;
	private static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Parses order times in this pattern to epoch milliseconds; sortData's comparator is its only
	 * user.
	 */
	private final SimpleDateFormat sf = new SimpleDateFormat(TIME_FORMAT);

	/**
	 * 刷新标记
	 **/
	private boolean refreshFlag = true;

	/**
	 * Only sets the inherited bSynTimeDialog flag; nothing is shown here.
	 */
	protected void showSynTimeDialog()
	{
		bSynTimeDialog = true;
	}

	@Override
	protected void bindContentView()
	{
		binding = DataBindingUtil.setContentView(this, R.layout.activity_redwine_cur_entrust);
	}

	@Override
	protected void initView()
	{
		super.initView();
		// The extras must hold "txmode", because mTxMode.getCode() is read on every request.
		mTxMode = (TxModeEnum) getIntent().getExtras().get("txmode");
		initToolbar(R.string.redwine_entrust_cur, true);

		binding.refreshLayout.setColorSchemeResources(R.color.common_swiperefresh_1, R.color.common_swiperefresh_2, R.color.common_swiperefresh_3, R.color.common_swiperefresh_4);

		LinearLayoutManager manager = new LinearLayoutManager(RedwineCurEntrustActivity.this);
		DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.item_divider_line));
		// 添加分隔线
		binding.recyclerView.addItemDecoration(divider);

		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setLayoutManager(manager);
		binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
		// The adapter starts with no data; the first OrderPage response fills it through
		// setNewData.
		mAdapter = new RedwineCurEntrustAdapter(RedwineCurEntrustActivity.this, null);
		// 开启加载更多
		mAdapter.setOnLoadMoreListener(this, binding.recyclerView);
		// 开始动画
		mAdapter.openLoadAnimation();
		binding.recyclerView.setAdapter(mAdapter);
	}

	@Override
	protected void initData(Bundle bundle)
	{
		super.initData(bundle);

		// Together with ut = "0" this makes the first response replace the list rather than append
		// to it.
		refreshFlag = true;
		ut = "0";
		getRedwineEntrustQry(true);
	}

	@Override
	protected void initListener()
	{
		super.initListener();
		binding.refreshLayout.setOnRefreshListener(this);
		// 点击条目查看委托详情
		binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position)
			{
				OrderVo vo = (OrderVo) mAdapter.getItem(position);
				if (vo != null)
				{
					Bundle bundle = new Bundle();
					bundle.putSerializable("orderVo", vo);
					startAnimActivity(EntrustDetailActivity.class, bundle);
				}
			}
		});
	}

	/**
	 * 查询委托
	 */
	private void getRedwineEntrustQry(boolean showDialog)
	{
		if (!isLogin())
		{
			showRedwineLoginDialog();
			// No request is sent, so no response would stop a running refresh spinner; it is
			// stopped here instead.
			binding.refreshLayout.setRefreshing(false);
			return;
		}
		HashMap<String, String> pairs = new HashMap<>();

		pairs.put("userId", UserInfo.getInstance().getRedwineAccount().getAccountName());
		pairs.put("commodityId", "");
		pairs.put("ut", ut);
		pairs.put("txMode", mTxMode.getCode());

		// The result arrives later in DataReturn, matched by the api name "OrderPage".
		sendRequest(RedwineTradeService.getInstance().OrderPage, pairs, showDialog);
	}

	@Override
	protected void DataReturn(DTRequest request, String errorCode, Object object)
	{
		super.DataReturn(request, errorCode, object);
		switch (request.getApi().getName())
		{
			case "OrderPage":
				if (errorCode.equals("0"))
				{
					final OrderPageVo model = (OrderPageVo) object;
					if (model == null)
					{
						// A null body leaves ut and tut unchanged, so a later load-more retries
						// from the same cursor.
						mAdapter.loadMoreFail();
						binding.refreshLayout.setRefreshing(false);
						return;
					}
					// ut is the position the server says this page covers, and tut is where the
					// next page starts.
					ut = model.getUt();
					tut = model.getTut();

					// 数据
					List<OrderVo> mOrderList = model.getOrderList();
					if (mOrderList == null)
						mOrderList = new ArrayList<>();

					// Set by initData and onRefresh and cleared after the first page, so later
					// pages append.
					if (refreshFlag)
					{
						mAdapter.setNewData(mOrderList);
						refreshFlag = false;
						if (mOrderList.size() == 0)
						{
							showShortToast("暂无当日委拍记录");
						}
					}
					else
					{
						mAdapter.addData(mOrderList);
					}
					mAdapter.loadMoreComplete();
					// Equal cursors mean there is no further page. For example, ut "0" with tut
					// "20" keeps load-more on, while ut "20" with tut "20" ends it.
					if (ut.equals(tut))
					{
						mAdapter.loadMoreEnd();
					}
					else
					{
						mAdapter.setEnableLoadMore(true);
					}

				}
				else
				{
					// refreshFlag is left as it was, so after a failed refresh the next successful
					// response still replaces the list.
					mAdapter.loadMoreFail();
				}
				binding.refreshLayout.setRefreshing(false);
				break;
			default:
				break;
		}
	}

	/**
	 * 当日委拍日志记录按时间排序
	 **/
	private List<OrderVo> sortData(List<OrderVo> orderList)
	{
		if (orderList != null)
			Collections.sort(orderList, new Comparator() {
				public int compare(Object object1, Object object2)
				{// 实现接口中的方法
					long date1, date2;
					try
					{
						date1 = sf.parse(((OrderVo) object1).getOrderTime()).getTime();
						date2 = sf.parse(((OrderVo) object2).getOrderTime()).getTime();
					}
					catch (ParseException e)
					{
						e.printStackTrace();
						// If either time fails to parse, both become -1, and the pair counts as
						// equal.
						date2 = -1;
						date1 = -1;
					}
					if (date1 == -1 && date2 == -1)
						return 0;
					else if (date1 == date2)
						return 0;
					else if (date1 < date2)
						return 1;
					else
						return -1;
				}
			});
		return orderList;
	}

	@Override
	public void onLoadMoreRequested()
	{
		// Posted to the RecyclerView so the query runs on the UI thread after the adapter's
		// current callback returns.
		binding.recyclerView.post(new Runnable() {
			@Override
			public void run()
			{
				// 下一页
				ut = tut;
				getRedwineEntrustQry(false);
			}
		});
	}

	@Override
	public void onRefresh()
	{
		mAdapter.setEnableLoadMore(false);// 这里的作用是防止下拉刷新的时候还可以上拉加载
		refreshFlag = true;
		// Starts again from the first page; refreshFlag makes the response replace the shown rows.
		ut = "0";
		getRedwineEntrustQry(false);
	}
}
