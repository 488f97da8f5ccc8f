/*
 * Hosts the app's main tabs. It pages four or five fragments in a ViewPager, depending on whether
 * the stored user is a debit user, and keeps the pager and the RadioGroup in step in both
 * directions. A handler polls for toast messages every five minutes and rebroadcasts any it gets
 * through EventBus. onTouch screens each tab press before the radio button checks, to catch
 * guests, users who are not logged in, limited accounts and the market agreement. Login runs
 * through LoginActivity for a result, which updates the guest flag and spot notice state; any
 * result other than OK ends the process.
 */
package com.yd.zytrade.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yd.zytrade.R;
import com.yd.zytrade.adapter.PagerAdapter;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.BaseActivityX;
import com.yd.zytrade.core.Constants;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AgreementVo;
import com.yd.zytrade.data.MessageVo;
import com.yd.zytrade.data.PageVo;
import com.yd.zytrade.databinding.ActivityMainBinding;
import com.yd.zytrade.dialog.GuestModeDialog;
import com.yd.zytrade.dialog.LimitAccountDialog;
import com.yd.zytrade.dialog.MarketAgreementDialog;
import com.yd.zytrade.dialog.MustKnowDialog;
import com.yd.zytrade.event.GlobalNotificationEvent;
import com.yd.zytrade.event.GoodsTradeEvent;
import com.yd.zytrade.event.HomeRemoveHandlerEvent;
import com.yd.zytrade.event.LoginSuccessEvent;
import com.yd.zytrade.event.ReLoginEvent;
import com.yd.zytrade.network.ReCallBack;
import com.yd.zytrade.network.TradeGo;
import com.yd.zytrade.network.custom.DTResponse;
import com.yd.zytrade.push.PushManager;
import com.yd.zytrade.ui.home.fragment.AuctionFragment;
import com.yd.zytrade.ui.home.fragment.HomeFragment;
import com.yd.zytrade.ui.home.fragment.MarketFragment;
import com.yd.zytrade.ui.home.fragment.MineFragment;
import com.yd.zytrade.ui.home.fragment.SpotFragment;
import com.yd.zytrade.ui.login.LoginActivity;
import com.yd.zytrade.util.AgreementUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivityX<ActivityMainBinding> implements View.OnTouchListener {
	/**
	 * Identifies the polling message; onDestroy removes it to end the loop.
	 */
	private static final int MSG_REFRESH = 0x1234;

	private CorePreference preference;
	/**
	 * Stays true only when the launching intent has no extras; extras without a "guest" key clear
	 * it.
	 */
	private boolean isGuest = true;
	private boolean isDebit = false;
	/**
	 * Blocks a second login screen from opening; showLoginActivity sets it and a RESULT_OK login
	 * result clears it.
	 */
	private Boolean loginRunning = false;
	private MessageHandler handler;
	/**
	 * Whether the spot notice is settled; while false, every spot tab selection shows the notice
	 * again.
	 */
	private Boolean mMustKnowSpot = false;

	@Override
	protected void onStart() {
		super.onStart();
		// The two @Subscribe methods run on the main thread once the base class has registered
		// this activity.
		registerEventBus();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReLoginEvent(ReLoginEvent event) {
		showLoginActivity();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGoodsTradeEvent(GoodsTradeEvent event) {
		// Page 2 is the spot page in both the four-page and five-page layouts.
		binding.vp.setCurrentItem(2);
	}

	@Override
	protected void init() {
		preference = new CorePreference(this);

		PagerAdapter adapter = new PagerAdapter(this);
		// With no stored user, the activity uses the non-debit layout. Pages are built only here,
		// so the layout stays fixed for the activity's lifetime.
		if (preference.getUserInfo() == null) {
			isDebit = false;
		} else {
			isDebit = preference.getUserInfo().isDebit();
		}
		// With debit, there are 5 pages: market at 3 and mine at 4. Without it, there are 4 pages
		// and mine is at 3. onPageSelected checks the radio child at the same index, skipping the
		// hidden market child without debit, so the child order must line up with this array.
		Fragment[] fragments;
		if (isDebit) {
			binding.rbMarket.setVisibility(View.VISIBLE);
			fragments = new Fragment[5];
			fragments[3] = new MarketFragment();
			fragments[4] = new MineFragment();
		} else {
			binding.rbMarket.setVisibility(View.GONE);
			fragments = new Fragment[4];
			fragments[3] = new MineFragment();
		}
		fragments[0] = new HomeFragment();
		fragments[1] = new AuctionFragment();
		fragments[2] = new SpotFragment();
		adapter.setFragments(fragments);
		// Setting the offscreen limit to the page count keeps every fragment alive, for example
		// all 5 when the user is a debit user.
		binding.vp.setOffscreenPageLimit(fragments.length);
		binding.vp.setAdapter(adapter);
		if (getIntent().getExtras() != null) {
			isGuest = getIntent().getExtras().getBoolean("guest", false);
		}
		initListener();

		handler = new MessageHandler(this);
		// The first poll runs right away, and handleMessage schedules each following one.
		handler.sendEmptyMessage(MSG_REFRESH);

		PushManager.showNotificationAllowDialog(this);
	}

	/**
	 * Static, and holding only a weak reference, so a pending delayed message does not keep the
	 * activity strongly reachable.
	 */
	private static class MessageHandler extends Handler {
		private WeakReference<MainActivity> weakReference;

		public MessageHandler(MainActivity mainActivity) {
			weakReference = new WeakReference<>(mainActivity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_REFRESH) {
				// Removing queued refreshes first leaves at most one pending, which is re-queued 5
				// * 60 * 1000 = 300000 ms later.
				removeMessages(MSG_REFRESH);
				weakReference.get().getMessages();
				sendEmptyMessageDelayed(MSG_REFRESH, 5 * 60 * 1000);
			}
		}
	}

	private void getMessages() {
		// Guests, users with no stored info and limited accounts skip the request, but the handler
		// keeps rescheduling anyway.
		if (isGuest) {
			return;
		}
		if (preference.getUserInfo() == null) {
			return;
		}
		if (preference.getUserInfo().isLimit()) {
			return;
		}

		Map<String, Object> map = new HashMap<>();
		// Asks for the first page of up to 100 messages, with the isToast and unRead flags set as
		// shown.
		map.put("isToast", 1);
		map.put("unRead", 0);
		map.put("pageIndex", 1);
		map.put("pageSize", 100);
		TradeGo.getMessages(map).enqueue(new ReCallBack<DTResponse<PageVo<MessageVo>>>(){
			@Override
			public void response(DTResponse<PageVo<MessageVo>> response) {
				super.response(response);
				PageVo<MessageVo> messageVoPageVo = response.getBody();
				if (messageVoPageVo != null) {
					List<MessageVo> messageVoList = messageVoPageVo.getItems();
					// An event is posted only when the page holds at least one message.
					if (messageVoList != null && messageVoList.size() > 0) {
						GlobalNotificationEvent event = new GlobalNotificationEvent(messageVoList);
						EventBus.getDefault().post(event);
					}
				}
			}
		});
	}

	private void initListener() {
		// One listener covers all five buttons, so onTouch can consume ACTION_DOWN before the
		// RadioGroup changes its selection.
		binding.rbHome.setOnTouchListener(this);
		binding.rbAuction.setOnTouchListener(this);
		binding.rbSpot.setOnTouchListener(this);
		binding.rbMarket.setOnTouchListener(this);
		binding.rbMine.setOnTouchListener(this);

		binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				int index = (!isDebit && position >= 3) ? position + 1 : position;
				RadioButton button = (RadioButton) binding.radioGroup.getChildAt(index);
				button.setChecked(true);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
				if (checkedId == R.id.rb_home) {
					binding.vp.setCurrentItem(0);
				} else if (checkedId == R.id.rb_auction) {
					binding.vp.setCurrentItem(1);
				} else if (checkedId == R.id.rb_spot) {
					// The page switches even while the notice is open; tapping disagree in the
					// notice sends the pager back to page 0.
					if (!mMustKnowSpot) {
						showMustKnow();
					}
					binding.vp.setCurrentItem(2);
				} else if (checkedId == R.id.rb_market) {
					binding.vp.setCurrentItem(3);
				} else if (checkedId == R.id.rb_mine) {
					// The mine tab maps to page 4 with debit and to page 3 without it, matching
					// the fragment array built in init.
					if (isDebit) {
						binding.vp.setCurrentItem(4);
					} else {
						binding.vp.setCurrentItem(3);
					}
				}
			}
		});

		// Checking the first button fires onCheckedChanged, which opens page 0.
		RadioButton button = (RadioButton) binding.radioGroup.getChildAt(0);
		button.setChecked(true);
	}

	private void showMustKnow() {
		Optional<AgreementVo> spotAgreement = AgreementUtils.getSpotAgreement(mContext);
		// When there is no spot agreement, the flag is set so the notice is never requested again
		// in this activity.
		if (spotAgreement.isPresent()) {
			MustKnowDialog dialog = new MustKnowDialog(spotAgreement.get().getName(), spotAgreement.get
			  ().getContent());
			dialog.setListener(new MustKnowDialog.Listener() {
				@Override
				public void onAgree() {
					// Saves the acceptance, then initMustKnow re-reads mMustKnowSpot from the
					// preferences.
					preference.setUserMustKnowSpot(App.getInstance().getAccount(), true);
					initMustKnow();
				}

				@Override
				public void onDisagree() {
					binding.vp.setCurrentItem(0);
				}
			});
			dialog.show(getSupportFragmentManager());
		} else {
			mMustKnowSpot = true;
		}
	}

	private void initMustKnow() {
		if (preference.getUserInfo() != null) {
			mMustKnowSpot = preference.isUserMustKnowSpot(preference.getUserInfo().getTraderId());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("result", "onActivityResult");
		// Only the login request is handled here. RESULT_OK clears loginRunning so login can be
		// shown again later; any other result code finishes the activity and exits the process.
		if (requestCode == Constants.REQUEST_LOGIN_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				synchronized (loginRunning) {
					loginRunning = false;
				}
				// This local variable shadows the field, which is updated at the end of each
				// branch.
				boolean isGuest = data.getExtras().getBoolean("guest");
				if (!isGuest) {
					initMustKnow();
					EventBus.getDefault().post(new LoginSuccessEvent());
					this.isGuest = false;
				} else {
					binding.vp.setCurrentItem(0);
					this.isGuest = true;
				}
			} else {
				finish();
				System.exit(0);
			}
		}
	}

	/**
	 * Created lazily on the first market press and reused after that; the isVisible check stops a
	 * second show.
	 */
	private MarketAgreementDialog marketAgreementDialog;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The checks run in order, and the first match consumes ACTION_DOWN by returning true, so
		// the tab does not change. Guests are stopped on every tab, including home.
		if (isGuest && event.getAction() == MotionEvent.ACTION_DOWN) {
			new GuestModeDialog(this).show(getSupportFragmentManager());
			return true;
		} else if (preference.getUserInfo() == null && event.getAction() == MotionEvent.ACTION_DOWN) {
			showLoginActivity();
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_DOWN && (view.getId() ==
		  R.id.rb_auction || view.getId() == R.id.rb_spot) && preference
		  .getUserInfo().isLimit()) {
			new LimitAccountDialog(this).show(getSupportFragmentManager());
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_DOWN && view.getId() ==
		  R.id.rb_market) {
			// The market tab is gated only when an agreement exists and this account has not
			// accepted it. Once accepted, the branch returns false without posting
			// HomeRemoveHandlerEvent.
			if (AgreementUtils.getMarketAgreement(mContext).isPresent() && !preference
			  .getAccountMarketAgreement(App.getInstance().getAccount())) {
				if (marketAgreementDialog == null) {
					marketAgreementDialog = new MarketAgreementDialog();
					marketAgreementDialog.setListener(new MarketAgreementDialog.Listener() {
						@Override
						public void onConfirm() {
							preference.setAccountMarketAgreement(App.getInstance().getAccount())
							  .commit();
							marketAgreementDialog.dismiss();//关闭弹框
							// Checking the button in code triggers onCheckedChanged, which moves
							// the pager to page 3.
							binding.rbMarket.setChecked(true);
							// Reports the page that was current before the switch to the market
							// page.
							int currentItem = binding.vp.getCurrentItem();
							Log.d("MMM", "currentItem: " + currentItem);
							HomeRemoveHandlerEvent event = new HomeRemoveHandlerEvent();
							event.setPosition(currentItem);
							EventBus.getDefault().post(event);
						}
					});
				}
				if (!marketAgreementDialog.isVisible()) {
					marketAgreementDialog.show(getSupportFragmentManager());
				}
				return true;
			}

		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Any other press posts the page shown before the tab changes.
			int currentItem = binding.vp.getCurrentItem();
			Log.d("MMM", "currentItem: " + currentItem);
			HomeRemoveHandlerEvent event2 = new HomeRemoveHandlerEvent();
			event2.setPosition(currentItem);
			EventBus.getDefault().post(event2);
		}
		return false;
	}

	protected synchronized void showLoginActivity() {
		// Repeated ReLoginEvents or touches while login is already open are ignored; the method is
		// synchronized so the check and the set happen together.
		if (loginRunning) return;
		Bundle extras = new Bundle();
		extras.putBoolean("mainInit", true);
		startActivityForResult(LoginActivity.class, extras, Constants.REQUEST_LOGIN_CODE);
		loginRunning = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Stops the polling loop so no refresh runs after the activity is destroyed.
			handler.removeMessages(MSG_REFRESH);
		}
	}
}
