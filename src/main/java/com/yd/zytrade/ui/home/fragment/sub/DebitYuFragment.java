/*
 * Shows a funds summary above a four-page tabbed list and keeps the summary current. init() loads
 * the tab titles and makes the first summary request. The first time the page becomes visible, it
 * builds four DebitYuSubFragment pages (types 0 to 3) and wires the ViewPager and TabLayout to
 * them. After that, the summary is reloaded through getDebitFunds when the page becomes visible
 * again, on resume, on a login event and after a successful withdrawal. Tab taps and page swipes
 * drive each other, and the selected tab's text is shown larger and bold.
 */
package com.yd.zytrade.ui.home.fragment.sub;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.midemex.www.library.core.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.data.DebitFundsVo;
import com.yd.zytrade.databinding.FragmentDebitYuBinding;
import com.yd.zytrade.event.LoginSuccessEvent;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.ui.debit.DebitWithdrawalApplyActivity;
import com.yd.zytrade.ui.debit.RecoverMoneyActivity;
import com.yd.zytrade.util.BigDecimalUtil;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面：代金
 */
public class DebitYuFragment extends BaseFragment<FragmentDebitYuBinding> {

    /**
     * Request code passed when opening the withdrawal screen; onActivityResult compares against it
     * so that only a confirmed withdrawal triggers a summary reload.
     */
    private static final int REQUEST_WITHDRAWAL = 4097;

    /**
     * Stays null until the page is first visible, then holds four sub pages whose index is also
     * the type each one lists.
     */
    private Fragment[] fragments;
    private String[] titles;

    /**
     * Separates the first visible hint, which builds the pages, from later ones, which only reload
     * the summary.
     */
    private boolean isLoaded = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Building the pages and tabs happens once; doing it again would add a second set of
            // tabs and listeners to the same views.
            if(!isLoaded) {
                fragments = new Fragment[4];
                for (int i = 0; i < fragments.length; i++) {
                    fragments[i] = DebitYuSubFragment.newInstance(i);
                }
                initViewPager();
                isLoaded = true;
            } else {
                if(fragments != null){
                    getDebitFunds();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the pages exist, so a resume before the first visible hint makes no
        // request; init() has already made one by then.
        if (isLoaded) {
            Log.e("MMM", "DebitYuFragment onResume");
            getDebitFunds();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration makes onLoginSuccessEvent receive posts; it is undone only in onDestroy.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Reloads the summary after a login, delivered on the main thread so the views can be
        // touched.
        getDebitFunds();
    }

    @Override
    protected void init() {
        // initViewPager builds one tab per entry here, so this must run before the page first
        // becomes visible.
        titles = getResources().getStringArray(R.array.yuTitle);

        getDebitFunds();

        //提现
        binding.btnWithdrawal.setOnClickListener(v -> startActivityForResult(DebitWithdrawalApplyActivity.class, new Bundle(), REQUEST_WITHDRAWAL));

        //求平仓充
        binding.btnRecovery.setOnClickListener(v -> startActivity(RecoverMoneyActivity.class));
    }

    /**
     * Fills the summary views from the server; a response with no body leaves the previous values
     * on screen.
     */
    private void getDebitFunds() {
        TradeGo.getDebitFunds().enqueue(new ReCallBack<DTResponse<DebitFundsVo>>() {
            @Override
            public void response(DTResponse<DebitFundsVo> response) {
                super.response(response);
                DebitFundsVo vo = response.getBody();
                if (vo != null) {
                    binding.tvTakeOutAmount.setText(BigDecimalUtil.formatMoney(vo.getTakeoutAmount().toPlainString()));

                    BigDecimal needFunds = vo.getNeedFunds();
                    // compareTo ignores scale, so a need of 0.00 counts as zero and hides the tip,
                    // button and amount, while 12.50 shows all three.
                    if (needFunds.compareTo(new BigDecimal(0)) == 0) {
                        binding.tipRecovery.setVisibility(View.GONE);
                        binding.btnRecovery.setVisibility(View.GONE);
                        binding.tvRecovery.setVisibility(View.GONE);
                    } else {
                        binding.tipRecovery.setVisibility(View.VISIBLE);
                        binding.btnRecovery.setVisibility(View.VISIBLE);
                        binding.tvRecovery.setVisibility(View.VISIBLE);
                    }
                    // The amount text is set in both cases, so it is already correct when the row
                    // is shown again.
                    binding.tvRecovery.setText(BigDecimalUtil.formatMoney(needFunds.toPlainString()));

                    binding.tvBalance.setText(BigDecimalUtil.formatMoney(vo.getBalance().toPlainString()));  //可提金额
                    binding.tvDailyIncome.setText(BigDecimalUtil.formatMoney(vo.getDailyIncome().toPlainString()));  //当日收益
                    binding.tvIncomeTotal.setText(BigDecimalUtil.formatMoney(vo.getIncomeTotal().toPlainString()));  //总金额收益

                    binding.tvCurDebitCnt.setText(String.format("%d", vo.getCurDebitCnt())); //持仓笔数
                    binding.tvCurLendCnt.setText(String.format("%d", vo.getCurLendCnt()));  //借货笔数
                }
            }
        });
    }

    private void initViewPager() {
        //setAdapter，它的数据源来自于fragments数组
        if (fragments != null) {
            PagerAdapter pagerAdapter = new PagerAdapter(this);
            pagerAdapter.setFragments(fragments);
            binding.vp.setAdapter(pagerAdapter);
            binding.vp.setCurrentItem(0);  //默认选中
            // With four pages, a limit of 4 keeps every page alive, so switching tabs does not
            // rebuild a list.
            binding.vp.setOffscreenPageLimit(fragments.length);  //增加缓存预加载的ViewPager 缓存屏数

            //初始化TabLayout的title
            for (int i = 0; i < titles.length; i++) {
                // Tabs come from titles and pages from fragments, so the same index must name the
                // same page in both arrays.
                TabLayout.Tab tab = binding.tabLayout.newTab();
                tab.setCustomView(R.layout.tab_text);
                binding.tabLayout.addTab(tab);

                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setText(titles[i]);

                //选中项
                if (i == 0) {
                    // The first tab added becomes selected before the listener below exists, so
                    // its selected style is set here by hand.
                    tv.setTextSize(16);  //选中字体大小
                    tv.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    tv.setTextSize(14);
                    tv.setTypeface(Typeface.DEFAULT);
                }
            }
        }

        //设置TabLayout的切换事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap moves the pager, and the pager's onPageSelected then selects that same tab
                // again; a reselect does nothing, so the two listeners do not loop.
                binding.vp.setCurrentItem(tab.getPosition());  //点击切换

                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextSize(16);  //选中字体大小
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tab_text);
                tv.setTextSize(14);
                tv.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        //设置ViewPager的滚动事件
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab, which restyles it through
                // onTabSelected/onTabUnselected.
                binding.tabLayout.getTabAt(position).select();  //滚动切换
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed withdrawals return another result code and cause no reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_WITHDRAWAL) {
                getDebitFunds();
            }
        }
    }
}
