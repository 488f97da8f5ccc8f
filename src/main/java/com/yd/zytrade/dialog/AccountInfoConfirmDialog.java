/*
 * A dialog form for confirming a user's account details and bank withdrawal details. It fills
 * itself from the stored user record, lets the user pick a commodity and a bank province, city and
 * district from wheel pickers, and runs a 60-second resend countdown after a code request. On
 * confirm it checks the fields in a fixed order and hands an AccountInfoConfirmVo to the Listener.
 * onAttach sets flag from the user's open type, which decides whether the second field holds a
 * credit code or an ID card number. onViewCreated loads the area data, builds both pickers, wires
 * the views and fills them. The Timer created there is shared by every countdown and cancelled in
 * onDestroy.
 */
package com.yd.zytrade.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.data.Area;
import cn.com.midemex.www.library.data.Bank;
import cn.com.midemex.www.library.data.City;
import cn.com.midemex.www.library.data.Province;
import cn.com.midemex.www.library.interfacex.TextWatcher;
import cn.com.midemex.www.library.utils.DensityUtil;
import cn.com.midemex.www.library.utils.TextUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yd.zytrade.R;
import com.yd.zytrade.core.CorePreference;
import com.yd.zytrade.data.AccountInfoConfirmVo;
import com.yd.zytrade.data.SignGoodsVo;
import com.yd.zytrade.data.UserVo;
import com.yd.zytrade.databinding.DialogAcountInfoConfirmBinding;
import com.yd.zytrade.util.CityDataUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.Consumer;

public class AccountInfoConfirmDialog extends DialogFragment {
    private Context mContext;
    private DialogAcountInfoConfirmBinding binding;

    /**
     * Goods picker. It is built only when the arguments carry a goods list, so it can stay null;
     * tapping the goods row then does nothing.
     */
    private OptionsPickerView<SignGoodsVo> pickerView;
    /**
     * Three-level province, city and district picker, always built in initPickerView.
     */
    private OptionsPickerView areaPicker;

    private Listener listener;

    /**
     * True when the user's customerOpenType is 2, which is credit-code mode. It keeps its default
     * of true until onAttach runs.
     */
    private boolean flag = true;

    /**
     * Read back from the arguments in initPickerView; the goods picker's first option index points
     * into this list.
     */
    private List<SignGoodsVo> goodsVos;

    private List<Bank> banks;
    /**
     * provinces, cities and areas are parallel: cities.get(i) holds province i's cities and
     * areas.get(i).get(j) holds city j's districts.
     */
    private List<Province> provinces;
    private final List<List<City>> cities = new ArrayList<>();
    private List<List<List<Area>>> areas = new ArrayList<>();

    /**
     * Set only by the goods picker's callback, so both stay null until the user picks an item.
     */
    private String selectId;
    private String selectName;

    private Timer timer;
    private TimerTask task;

    private static final int totalTime = 60;

    /**
     * Seconds left on the resend countdown, counted down from totalTime once per timer tick.
     */
    private int time = totalTime;


    /**
     * Reads the stored user each time the fragment attaches, so flag is known before onViewCreated
     * labels the fields.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        CorePreference pref = new CorePreference(mContext);
        UserVo userVo = pref.getUserInfo();
        flag = userVo.getCustomerOpenType() == 2;
    }

    /**
     * The list is stored as a Serializable; the cast throws ClassCastException unless the list's
     * implementation is Serializable, as ArrayList is.
     */
    public static AccountInfoConfirmDialog newInstance(List<SignGoodsVo> goodsVos) {
        Bundle args = new Bundle();
        args.putSerializable("goodsVos", (Serializable) goodsVos);
        AccountInfoConfirmDialog fragment = new AccountInfoConfirmDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Runs once the dialog window exists and sizes it to the screen width less 16dp, centred.
     * MATCH_PARENT height gives the scroll view the full screen height to work with.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // 设置背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置窗口大小
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获取dialog的实际window的属性并修改
        WindowManager.LayoutParams lp = window.getAttributes();
        // 居中显示
        lp.gravity = Gravity.CENTER;
        // 设置宽，减去左右边距
        lp.width = dm.widthPixels - DensityUtil.dp2px(mContext, 16);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the root view
        // itself.
        binding = DialogAcountInfoConfirmBinding.bind(inflater.inflate(R.layout.dialog_acount_info_confirm, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pickers must exist before their rows can open them, and the timer must exist before
        // the code button is tapped, or startTask does nothing.
        loadAssetsData();
        timer = new Timer();
        // Each watched field switches between 15 and 12 text size by whether it is empty. These
        // watchers are attached before the fields are prefilled below, so prefilled fields already
        // show the larger size.
        setTextWatcher(binding.etCompany);
        setTextWatcher(binding.etCreditCode);
        setTextWatcher(binding.etWithdrawalBank);
        setTextWatcher(binding.etWithdrawalAccount);
        setTextWatcher(binding.etWithdrawalBranch);
        setTextWatcher(binding.tvBankArea);
        setTextWatcher(binding.tvGoods);
        setTextWatcher(binding.etVerCode);
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerView != null) {
                    pickerView.show();
                }
            }
        });

        binding.tvBankArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaPicker != null) {
                    areaPicker.show();
                }
            }
        });

        // Fires on every layout pass in which the scroll view's top edge did not move, such as its
        // height shrinking from the bottom. While the code field has focus, that pass triggers a
        // scroll to the end and a refocus.
        binding.scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (top == oldTop) {
                    if (binding.etVerCode.hasFocus()) {
                        scrollToBottom();
                        requestFocus();
                    }
                }
            }
        });

        binding.etVerCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scrollToBottom();
                    requestFocus();
                }
            }
        });

        // Without a listener the tap does nothing at all. With one, each tap restarts the
        // countdown from 60, even if a countdown is already running.
        binding.btVerCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSendSMS();
                    startTask();
                }
            }
        });

        // Fields are checked top to bottom and the first empty one stops the submit with a toast.
        // For the second field the toast wording follows flag.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String company = binding.etCompany.getText().toString();
                if (TextUtil.isEmpty(company)) {
                    Toast.makeText(mContext, "请输入客户名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                String creditCode = binding.etCreditCode.getText().toString();
                if (TextUtil.isEmpty(creditCode)) {
                    if (flag) {
                        Toast.makeText(mContext, "请输入统一社会信用代码", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "请输入身份证号码", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                String withdrawalBank = binding.etWithdrawalBank.getText().toString();
                if (TextUtil.isEmpty(withdrawalBank)) {
                    Toast.makeText(mContext, "请输入提现银行", Toast.LENGTH_SHORT).show();
                    return;
                }
                String withdrawalAccount = binding.etWithdrawalAccount.getText().toString();
                if (TextUtil.isEmpty(withdrawalAccount)) {
                    Toast.makeText(mContext, "请输入提现银行卡号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String withdrawalBranch = binding.etWithdrawalBranch.getText().toString();
                if (TextUtil.isEmpty(withdrawalBranch)) {
                    Toast.makeText(mContext, "请输入提现银行支行", Toast.LENGTH_SHORT).show();
                    return;
                }
                String bankArea = binding.tvBankArea.getText().toString();
                if (TextUtil.isEmpty(bankArea)) {
                    Toast.makeText(mContext, "请选择银行所属地区", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Goods are required only in credit-code mode with the goods row shown. Otherwise
                // selectId and selectName may still be null in the vo.
                if (flag && binding.tvGoods.getVisibility() == View.VISIBLE) {
                    if (TextUtil.isEmpty(selectId)) {
                        Toast.makeText(mContext, "请选择商品", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                String verCode = binding.etVerCode.getText().toString();
                if (TextUtil.isEmpty(verCode)) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The vo is built only after every check passes. goodsId and goodsName are null
                // when no item was picked. The dialog is dismissed whether or not a listener is
                // set.
                AccountInfoConfirmVo vo = new AccountInfoConfirmVo();
                vo.setCompany(company);
                vo.setCreditCode(creditCode);
                vo.setWithdrawalBank(withdrawalBank);
                vo.setWithdrawalAccount(withdrawalAccount);
                vo.setWithdrawalBranch(withdrawalBranch);
                vo.setWithdrawalBankArea(bankArea);
                vo.setGoodsId(selectId);
                vo.setGoodsName(selectName);
                vo.setVerCode(verCode);
                if (listener != null) {
                    listener.submit(vo);
                }
                dismiss();
            }
        });

        // The user record is read again here to fill the form.
        CorePreference pref = new CorePreference(mContext);
        UserVo userVo = pref.getUserInfo();
        // The goods row is shown only when signFlag is 1. Confirm asks for goods only while it
        // shows.
        if (userVo.getSignFlag() == 1) {
            binding.tipGoods.setVisibility(View.VISIBLE);
            binding.tvGoods.setVisibility(View.VISIBLE);
        } else {
            binding.tipGoods.setVisibility(View.GONE);
            binding.tvGoods.setVisibility(View.GONE);
        }

        // Credit-code mode fills in the company name and the credit identifier. ID mode fills in
        // the firm name and the ID card number.
        if (flag) {
            binding.tipCreditCode.setText("统一社会信用代码");
            binding.etCreditCode.setHint("请输入统一社会信用代码");
            binding.etCompany.setText(userVo.getCompanyName());
            binding.etCreditCode.setText(userVo.getCreditIdentifier());
        } else {
            // 身份证
            binding.tipCreditCode.setText("身份证号码");
            binding.etCreditCode.setHint("请输入身份证号码");
            binding.etCompany.setText(userVo.getFirmName());
            binding.etCreditCode.setText(userVo.getIdCardNo());

        }
        binding.etWithdrawalBank.setText(userVo.getBankName());
        binding.etWithdrawalAccount.setText(userVo.getBankCardNo());
        // The branch is set only when non-empty, so otherwise the field keeps showing its hint.
        String bankSubName = userVo.getBankSubName();
        if (!TextUtil.isEmpty(bankSubName)) {
            binding.etWithdrawalBranch.setText(bankSubName);
        }
        // A stored area with semicolons has them removed, e.g. "A;B;C" shows as "ABC". This
        // matches the separator-free text the area picker writes.
        String bankArea = userVo.getBankArea();
        if (!TextUtil.isEmpty(bankArea)) {
            if (bankArea.contains(";")) {
                binding.tvBankArea.setText(bankArea.replace(";", ""));
            } else {
                binding.tvBankArea.setText(bankArea);
            }
        } else {
            binding.tvBankArea.setText(bankArea);
        }
        // The phone is shown as stored; it is display only and not part of the vo.
        String telephone = userVo.getTelephone();
        binding.tvPhone.setText(telephone);
    }

    /**
     * Builds cities and areas alongside provinces. For example, a province with two cities adds
     * its city list to cities and adds [city0 districts, city1 districts] to areas. The pickers
     * are built only after this, because setPicker needs the filled lists.
     */
    private void loadAssetsData() {
        provinces = CityDataUtils.getCityData(mContext);
        provinces.forEach(new Consumer<Province>() {
            @Override
            public void accept(Province province) {
                cities.add(province.getCityList());
                List<List<Area>> cityAreas = new ArrayList<>();
                areas.add(cityAreas);
                province.getCityList().forEach(new Consumer<City>() {
                    @Override
                    public void accept(City city) {
                        cityAreas.add(city.getAreaList());
                    }
                });
            }
        });
        initPickerView();
    }

    /**
     * Both pickers share the custom layout. Cancel only dismisses, so the selection is not
     * applied. Submit calls returnData, which fires onOptionsSelect, then dismisses.
     */
    private void initPickerView() {
        if (getArguments() != null) {
            goodsVos = (List<SignGoodsVo>) getArguments().getSerializable("goodsVos");
            if (null != goodsVos) {
                pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only the first wheel is used, so options1 indexes goodsVos directly; the
                        // other option indexes are ignored.
                        SignGoodsVo item = AccountInfoConfirmDialog.this.goodsVos.get(options1);
                        selectId = item.getCommodityId();
                        selectName = item.getCommodityName();
                        // A blank name clears the row, leaving its hint visible.
                        binding.tvGoods.setText(TextUtil.isEmpty(selectName) ? "" : selectName);
                    }
                }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.btnCancel).setOnClickListener(view -> {
                            pickerView.dismiss();
                        });
                        v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                            pickerView.returnData();
                            pickerView.dismiss();
                        });
                    }
                }).setBgColor(0xFFFFFDFA)
                        .setDividerColor(0xFFEDEDED)
                        .setContentTextSize(14)
                        .isCenterLabel(false)
                        .setSelectOptions(0)
                        .setOutSideCancelable(false)
                        .isDialog(true).setLineSpacingMultiplier(3.0f)
                        .isRestoreItem(true).build();
                pickerView.setPicker(goodsVos);
            }
        }

        // Always built, whether or not goods were passed.
        areaPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three names are joined with no separator, taken from the same-indexed
                // entries of the parallel lists. For example, options 1, 0, 2 give province 1's
                // name plus that province's city 0 plus that city's district 2.
                String district = provinces.get(options1).getName()
                        + cities.get(options1).get(options2).getName()
                        + areas.get(options1).get(options2).get(options3).getName();
                binding.tvBankArea.setText(district);
            }
        }).setLayoutRes(R.layout.picker_custom, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.btnCancel).setOnClickListener(view -> {
                    areaPicker.dismiss();
                });
                v.findViewById(R.id.btnSubmit).setOnClickListener(view -> {
                    areaPicker.returnData();
                    areaPicker.dismiss();
                });
            }
        }).setBgColor(0xFFFFFDFA)
                .setDividerColor(0xFFEDEDED)
                .setContentTextSize(14)
                .isCenterLabel(false)
                .setSelectOptions(10, 5, 1)
                .setOutSideCancelable(false)
                .isDialog(true).setLineSpacingMultiplier(3.0f)
                .isRestoreItem(true).build();
        areaPicker.setPicker(provinces, cities, areas);
    }

    /**
     * Cancels any running task, resets time to 60 and schedules a new one that runs at once and
     * then about every second. Tick 1 moves time from 60 to 59 and shows "59s再次获取" on a disabled
     * button. Tick 60 reaches 0, and tick 61 re-enables the button, restores its label and cancels
     * itself.
     */
    private void startTask() {
        // timer is null only after onDestroy, so no countdown starts once the fragment is
        // destroyed.
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            time = totalTime;
            task = new TimerTask() {
                @Override
                public void run() {
                    // run executes on the Timer's thread, so every view change is posted to the UI
                    // thread and skipped if the activity is gone.
                    if (time == 0) {
                        // 停止进程
                        if (getActivity() != null) {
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
            // The initial delay of 0 shows the first count at once. Later ticks follow about
            // 1000ms after the previous run.
            timer.schedule(task, 0, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task and timer are cancelled and their references dropped here. A null timer stops
        // startTask from scheduling again.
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
     * Only afterTextChanged is overridden. setTextSize with a bare number uses sp units, so filled
     * fields show at 15sp and empty ones at 12sp.
     */
    private void setTextWatcher(TextView editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtil.isEmpty(s.toString())) {
                    editText.setTextSize(15);
                } else {
                    editText.setTextSize(12);
                }
            }
        });
    }

    // 判断 ScrollView 是否滚动到最底部
    private boolean isScrollViewAtBottom(ScrollView scrollView) {
        View view = scrollView.getChildAt(0);
        if (view != null) {
            int h = scrollView.getHeight();
            int scrollViewContentHeight = view.getHeight();
            int scrollY = scrollViewContentHeight - scrollView.getScrollY();
            if (scrollY <= h + 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits 800ms so a layout change, such as the keyboard resizing the window, can settle first.
     * fullScroll(FOCUS_DOWN) can move focus to the bottom view, which is why callers follow it
     * with requestFocus.
     */
    private void scrollToBottom() {
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isScrollViewAtBottom(binding.scrollView)) {
                                Log.e("MMM", "not bottom");
                                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            } else {
                                Log.e("MMM", "is bottom");
                            }
                        }
                    });
                }
            }
        }, 800);
    }

    /**
     * Posted with the same 800ms delay right after scrollToBottom, so it runs after the scroll and
     * gives focus back to the code field.
     */
    private void requestFocus() {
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
     * showNow commits the transaction at once, so the view and binding exist when the next line
     * runs. Showing again later puts back the last picked goods name.
     */
    public void show(@NonNull FragmentManager manager) {
        super.showNow(manager, "AccountInfoConfirm");
        if (!TextUtil.isEmpty(selectName)) {
            binding.tvGoods.setText(selectName);
        }
    }

    /**
     * onSendSMS is called when a verification code is requested. submit receives the checked form
     * just before the dialog dismisses itself.
     */
    public interface Listener {
        void onSendSMS();

        void submit(AccountInfoConfirmVo vo);
    }
}
