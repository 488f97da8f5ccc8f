/*
 * Shows a dialog form for confirming account details: customer name, credit code or ID-card
 * number, withdrawal bank, card number, branch, bank region, an optional goods choice and an SMS
 * code. Most fields are prefilled from the current user's RedwineUserVo. onAttach sets flag from
 * the customer open type, and onViewCreated then loads the region data, builds the goods and area
 * pickers, wires the listeners and fills the fields. The send-code button calls Listener.onSendSMS
 * and starts a 60-second countdown on the fragment's Timer. Confirm checks the fields in order,
 * hands an AccountInfoConfirmVo to Listener.submit and dismisses; onDestroy stops the countdown.
 */
package com.yd.zytrade.ui.fragment.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.common.ui.adapter.TextWatcherAdapter;
import com.yd.common.util.DensityUtil;
import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogAcountInfoConfirmBinding;
import com.yd.zytrade.domain.AccountInfoConfirmVo;
import com.yd.zytrade.domain.SignGoodsVo;
import com.yd.zytrade.domain.common.Area;
import com.yd.zytrade.domain.common.City;
import com.yd.zytrade.domain.common.Province;
import com.yd.zytrade.domain.user.RedwineUserVo;
import com.yd.zytrade.domain.user.UserInfo;
import com.yd.zytrade.util.AssetsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 账户信息确认
 */
public class AccountInfoConfirmDialog extends DialogFragment {

    /**
     * Set in onCreateView; the countdown task, the delayed scroll runnables and show all read it
     * later, so they rely on the view having been created.
     */
    private DialogAcountInfoConfirmBinding binding;
    /**
     * May be null; then the send-code button does nothing at all (no countdown either), and
     * confirm still validates and dismisses but submits nothing.
     */
    private Listener listener;
    /**
     * Countdown length in seconds; startTask copies it into time on every start.
     */
    private static final int totalTime = 60;
    private Timer timer;
    private TimerTask task;
    /**
     * Remaining countdown seconds; decremented on the Timer's thread and read inside runOnUiThread
     * on the main thread.
     */
    private int time = totalTime;
    private Context mContext;
    /**
     * True when the customer open type is 2; it chooses credit-code versus ID-card labels, which
     * name and number are prefilled, and whether the goods choice is checked on confirm. It stays
     * true until onAttach runs.
     */
    private boolean flag = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Computed here so the value is ready before onViewCreated reads it.
        flag = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo().getCustomerOpenType() == 2;
    }

    /**
     * The list is cast to Serializable, so its runtime class must implement Serializable (an
     * ArrayList does) or the cast throws ClassCastException; initPickerView reads it back under
     * the same key.
     */
    public static AccountInfoConfirmDialog newInstance(List<SignGoodsVo> goodsVos) {
        Bundle args = new Bundle();
        args.putSerializable("goodsVos", (Serializable) goodsVos);
        AccountInfoConfirmDialog fragment = new AccountInfoConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener lives only in this field and is not put in the arguments bundle.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; the width is the screen width less DensityUtil.dpTopx(mContext,
        // 16), and the transparent window background leaves only the layout's own background
        // visible.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = displayMetrics.widthPixels - DensityUtil.dpTopx(mContext, 16); // 设置宽度
        params.height = WindowManager.LayoutParams.MATCH_PARENT; // 设置高度
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the dialog fragment adds the returned root view
        // itself.
        binding = DialogAcountInfoConfirmBinding.bind(inflater.inflate(R.layout.dialog_acount_info_confirm, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds both pickers before the click listeners below can show them; those listeners
        // still check for null.
        loadAssetsData();
        // startTask only works while this timer is non-null, that is between here and onDestroy.
        timer = new Timer();
        // Each watched field switches text size between the empty and filled states, see
        // setTextWatcher.
        setTextWatcher(binding.etCompany);
        setTextWatcher(binding.etCreditCode);
        setTextWatcher(binding.etWithdrawalBank);
        setTextWatcher(binding.etWithdrawalAccount);
        setTextWatcher(binding.etWithdrawalBranch);
        setTextWatcher(binding.tvBankArea);
        setTextWatcher(binding.tvGoods);
        setTextWatcher(binding.etVerCode);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pickerView != null) {
                    pickerView.show();
                }
            }
        });

        binding.tvBankArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (areaPicker != null) {
                    areaPicker.show();
                }
            }
        });
        binding.scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only layout changes that keep the top edge, such as a change in height, go on;
                // if the code field has focus the form is scrolled down and the field focused
                // again after the delay.
                if (top != oldTop) return;
                if (binding.etVerCode.hasFocus()) {
                    scrollToBottom();
                    requestFocus();
                }
            }
        });
        binding.etVerCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Gaining focus on the code field scrolls to the bottom after 800 ms and then
                    // requests focus again after another 800 ms post.
                    scrollToBottom();
                    requestFocus();
                }
            }
        });
        binding.btVerCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SMS request and the countdown both need a listener, and the countdown starts
                // right after the request, not after any reply.
                if (listener != null) {
                    listener.onSendSMS();
                    startTask();
                }
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in screen order and the first empty one stops the submit with
                // a toast; only emptiness is checked, not format.
                String company = binding.etCompany.getText().toString();
                if (TextUtils.isEmpty(company)) {
                    Toast.makeText(mContext, "请输入客户名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                String creditCode = binding.etCreditCode.getText().toString();
                if (TextUtils.isEmpty(creditCode)) {
                    // The message matches the label chosen from flag below: credit code when flag
                    // is set, ID-card number otherwise.
                    if (flag)
                        Toast.makeText(mContext, "请输入统一社会信用代码", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(mContext, "请输入身份证号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String withdrawalBank = binding.etWithdrawalBank.getText().toString();
                if (TextUtils.isEmpty(withdrawalBank)) {
                    Toast.makeText(mContext, "请输入提现银行", Toast.LENGTH_SHORT).show();
                    return;
                }
                String withdrawalAccount = binding.etWithdrawalAccount.getText().toString();
                if (TextUtils.isEmpty(withdrawalAccount)) {
                    Toast.makeText(mContext, "请输入提现银行卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String withdrawalBranch = binding.etWithdrawalBranch.getText().toString();
                if (TextUtils.isEmpty(withdrawalBranch)) {
                    Toast.makeText(mContext, "请输入提现银行支行", Toast.LENGTH_SHORT).show();
                    return;
                }
                String bankArea = binding.tvBankArea.getText().toString();
                if (TextUtils.isEmpty(bankArea)) {
                    Toast.makeText(mContext, "请选择银行所属地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Goods are required only when flag is set and the goods row, whose visibility
                // below follows signFlag, is shown.
                if (flag && binding.tvGoods.getVisibility() == View.VISIBLE && TextUtils.isEmpty(selectId)) {
                    Toast.makeText(mContext, "请选择商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                String verCode = binding.etVerCode.getText().toString();
                if (TextUtils.isEmpty(verCode)) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Goods id and name stay null when no goods were picked, which is allowed when the
                // goods row is hidden or flag is false.
                AccountInfoConfirmVo accountInfoConfirmVo = new AccountInfoConfirmVo();
                accountInfoConfirmVo.setCompany(company);
                accountInfoConfirmVo.setCreditCode(creditCode);
                accountInfoConfirmVo.setWithdrawalBank(withdrawalBank);
                accountInfoConfirmVo.setWithdrawalAccount(withdrawalAccount);
                accountInfoConfirmVo.setWithdrawalBranch(withdrawalBranch);
                accountInfoConfirmVo.setWithdrawalBankArea(bankArea);
                accountInfoConfirmVo.setGoodsId(selectId);
                accountInfoConfirmVo.setGoodsName(selectName);
                accountInfoConfirmVo.setVerCode(verCode);
                if (listener != null) {
                    listener.submit(accountInfoConfirmVo);
                }
                // Dismissed after handing off the data, whatever the listener does with it.
                dismiss();
            }
        });

        RedwineUserVo userVo = UserInfo.getInstance().getRedwineAccount().getRedwineUserVo();
        // The goods label and picker row are shown only when signFlag is 1.
        if (userVo.getSignFlag() == 1) {
            binding.tipGoods.setVisibility(View.VISIBLE);
            binding.tvGoods.setVisibility(View.VISIBLE);
        } else {
            binding.tipGoods.setVisibility(View.GONE);
            binding.tvGoods.setVisibility(View.GONE);
        }

        // With flag set the company name and credit identifier are prefilled; otherwise the firm
        // name and ID-card number fill the same two fields.
        if (flag) {
            binding.tipCreditCode.setText("统一社会信用代码");
            binding.etCreditCode.setHint("请输入统一社会信用代码");
            binding.etCompany.setText(userVo.getCompanyName());
            binding.etCreditCode.setText(userVo.getCreditIdentifier());
        } else {
            binding.tipCreditCode.setText("身份证号码");
            binding.etCreditCode.setHint("请输入身份证号码");
            // 这里2种界面
            binding.etCompany.setText(userVo.getFirmName());
            // 这里身份证号码
            binding.etCreditCode.setText(userVo.getIdCardNo());
        }
        // Bank name and card number are always written, whatever the user record holds.
        binding.etWithdrawalBank.setText(userVo.getBankName());
        binding.etWithdrawalAccount.setText(userVo.getBankCardNo());
        String bankSubName = userVo.getBankSubName();
        // The branch is only prefilled when the record has one, so an empty value keeps the
        // field's hint.
        if(!TextUtils.isEmpty(bankSubName)) {
            // 支行
            binding.etWithdrawalBranch.setText(bankSubName);
        }

        String bankArea = userVo.getBankArea();
        // Semicolons are stripped so a stored value such as "A;B;C" shows as "ABC", the same
        // unseparated form the area picker writes.
        if(!TextUtils.isEmpty(bankArea) && bankArea.contains(";")) {
            bankArea = bankArea.replace(";","");
            binding.tvBankArea.setText(bankArea);
        } else {
            binding.tvBankArea.setText(bankArea);
        }

        // The phone number is display-only and is not part of the submitted data.
        String phone = userVo.getTelephone();
        binding.tvPhone.setText(phone);
    }

    /**
     * Three parallel lists indexed alike: cities.get(i) holds province i's cities and
     * areas.get(i).get(j) holds city j's areas, matching the picker's three columns.
     */
    private List<Province> provinces;
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();

    private void loadAssetsData() {
        // The returned list is iterated directly, so this relies on AssetsUtil returning a list
        // rather than null.
        provinces = AssetsUtil.getProvinces(mContext);
        provinces.forEach(province -> {
            cities.add(province.getCityList());
            List<List<Area>> areaList = new ArrayList<>();
            areas.add(areaList);
            province.getCityList().forEach(city -> {
                areaList.add(city.getAreaList());
            });
        });
        // Runs after the lists are filled because areaPicker.setPicker takes them as they are now.
        initPickerView();
    }

    /**
     * pickerView stays null when no goods list was passed; the goods row click then does nothing.
     */
    private OptionsPickerView<SignGoodsVo> pickerView;
    private OptionsPickerView areaPicker;
    private List<SignGoodsVo> goodsVos;

    private void initPickerView() {
        if (getArguments() != null) {
            // Unchecked cast of the list stored by newInstance under "goodsVos".
            goodsVos = (List<SignGoodsVo>) getArguments().getSerializable("goodsVos");
            if (goodsVos != null) {
                pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // 点击确定的回调，在里面拿到回调的数据
                        SignGoodsVo vo = goodsVos.get(options1);
                        // options1 is the chosen row's index in goodsVos; the id and name are kept
                        // for the submit payload and for show.
                        selectId = vo.getCommodityId();
                        selectName = vo.getCommodityName();
                        // A missing name shows as empty text rather than the picker's default.
                        binding.tvGoods.setText(TextUtils.isEmpty(selectName) ? "" : selectName);
                    }
                })
                        .setLayoutRes(R.layout.picker_custom, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                // The custom layout replaces the picker's own buttons: cancel only
                                // closes, while submit calls returnData, which delivers the
                                // current selection to the select listener above, then closes.
                                final View btnCancel = v.findViewById(R.id.btnCancel);
                                btnCancel.setOnClickListener(v1 -> {
                                    pickerView.dismiss();
                                });
                                final View btnSubmit = v.findViewById(R.id.btnSubmit);
                                btnSubmit.setOnClickListener(v12 -> {
                                    pickerView.returnData();
                                    pickerView.dismiss();
                                });
                            }
                        })
                        .setBgColor(0xFFFFFDFA)
                        .setDividerColor(0xFFEDEDED)
                        .setContentTextSize(14)
                        .isCenterLabel(false)
                        .setSelectOptions(0)//设置选择上面第几项
                        .setOutSideCancelable(false)
                        .isDialog(true)
                        .setLineSpacingMultiplier(3f)
                        .isRestoreItem(true)
                        .build();

                pickerView.setPicker(goodsVos);
            }
        }
        // Always built, unlike the goods picker, since region data comes from assets rather than
        // arguments.
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 点击确定的回调，在里面拿到回调的数据
                String text = provinces.get(options1).getName() +
                        cities.get(options1).get(options2).getName() +
                        areas.get(options1).get(options2).get(options3).getName();
                // Province, city and area names are joined with no separator, e.g. indices (0, 1,
                // 2) give provinces[0] + cities[0][1] + areas[0][1][2].
                binding.tvBankArea.setText(text);
            }
        })
                .setLayoutRes(R.layout.picker_custom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final View btnCancel = v.findViewById(R.id.btnCancel);
                        btnCancel.setOnClickListener(v1 -> {
                            areaPicker.dismiss();
                        });
                        final View btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnSubmit.setOnClickListener(v12 -> {
                            areaPicker.returnData();
                            areaPicker.dismiss();
                        });
                    }
                })
                .setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(0)//设置选择上面第几项
                .setOutSideCancelable(false)
                .isDialog(true)
                .setLineSpacingMultiplier(3f)
                .isRestoreItem(true)
                .build();

        // Linked three-level data: choosing a province swaps the city column to cities.get(i), and
        // so on.
        areaPicker.setPicker(provinces, cities, areas);

    }

    /**
     * Cancels any running task so repeated taps never run two countdowns, then resets time to 60
     * before scheduling a fresh one.
     */
    private void startTask() {
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            time = totalTime;
            task = new TimerTask() {
                @Override
                public void run() {
                    // The first run fires at once, turning 60 into 59 and showing "59s再次获取"; after
                    // 60 runs time is 0 and the next run re-enables the button, restores its label
                    // and cancels the task, about 60 s after the tap.
                    if (time == 0) {
                        if (getActivity() != null) {
                            // TimerTask runs on the Timer's own thread, so view updates are posted
                            // to the main thread; if the fragment has no activity the UI update is
                            // skipped but the count still moves.
                            getActivity().runOnUiThread(() -> {
                                if (!binding.btVerCode.isEnabled()) {
                                    binding.btVerCode.setEnabled(true);
                                }
                                binding.btVerCode.setText("获取验证码");
                                if (task != null) {
                                    task.cancel();
                                }
                            });
                        }
                    } else {
                        // Decrement happens before the UI post, so the label shows the already
                        // reduced value.
                        time--;
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                if (binding.btVerCode.isEnabled()) {
                                    binding.btVerCode.setEnabled(false);
                                }
                                binding.btVerCode.setText(String.format("%ds再次获取", time));
                            });
                        }
                    }
                }
            };
            // 每秒执行一次倒计时
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task and timer are cancelled and dropped; clearing timer makes any later startTask a no-op.
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Set only by the goods picker's select callback; null until the user picks something, and
     * kept across picker closes.
     */
    private String selectId;
    private String selectName;

    /**
     * Implemented by the host: submit receives the validated form, onSendSMS is asked to send the
     * code before the countdown starts.
     */
    public interface Listener {
        /**
         * 提交
         *
         * @param accountInfoConfirmVo
         */
        void submit(AccountInfoConfirmVo accountInfoConfirmVo);

        /**
         * 发送验证码
         */
        void onSendSMS();
    }


    /**
     * Filled fields use 15 and empty ones 12 (in sp, the unit of setTextSize(float)), so hints
     * look smaller than entered text.
     */
    private void setTextWatcher(TextView textView) {
        textView.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    textView.setTextSize(15);
                } else {
                    textView.setTextSize(12);
                }
            }
        });
    }

    /**
     * True when the content left below the scroll offset fits in the view with 1 px slack; e.g.
     * content 2000, scrollY 1200, height 800 gives 800 ≤ 801, so true. With no child it returns
     * false.
     */
    private boolean isScrollViewAtBottom(ScrollView scrollView) {
        View contentView = scrollView.getChildAt(0);
        if (contentView != null) {
            int scrollViewHeight = scrollView.getHeight();
            return contentView.getHeight() - scrollView.getScrollY() <= scrollViewHeight + 1;

        }
        return false;
    }

    /**
     * Waits 800 ms so layout changes, such as a height change, can settle; fullScroll runs only
     * when the content is not already at the bottom.
     */
    private void scrollToBottom() {
        // 设置一个延时时间，到达底部
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isScrollViewAtBottom(binding.scrollView)) {
                                Log.e("MMM", "is bottom");
                            } else {
                                Log.e("MMM", "not bottom");
                                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            }
                        }
                    });
                }
            }
        }, 800);
    }

    /**
     * Delayed by the same 800 ms so focus returns to the code field after the scroll started by
     * scrollToBottom.
     */
    private void requestFocus() {
        // 设置一个延时时间，获取焦点
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                         binding.etVerCode.requestFocus();
                        }
                    });
                }
            }
        }, 800);
    }

    /**
     * showNow commits the transaction at once, so the view and binding are expected to exist by
     * the next line; a previously chosen goods name is written back when the same instance is
     * shown again.
     */
    public void show(@NonNull FragmentManager manager) {
        super.showNow(manager, "AccountInfoConfirm");
        if(!TextUtils.isEmpty(selectName)) {
            binding.tvGoods.setText(selectName);
        }
    }
}
