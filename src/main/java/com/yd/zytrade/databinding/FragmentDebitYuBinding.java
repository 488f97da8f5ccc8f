/*
 * Binds the debit overview fragment, with its balance and income figures, counts, two action
 * buttons, and the tab strip over a pager, to one object of final, typed fields. inflate builds
 * the tree and passes its root to bind. bind looks up all twelve children in a fixed order and
 * constructs the object only after every one is found. The first missing child ends the search,
 * and its resource name goes into the thrown exception. Any instance therefore has every field
 * non-null, and the fields never point into a different tree afterwards.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yd.zytrade.R;

/**
 * Typed view references for R.layout.fragment_debit_yu: the funds card with its two buttons, and
 * the tab strip and pager below it.
 */
public final class FragmentDebitYuBinding implements ViewBinding {
  /**
   * Declared as LinearLayout; bind casts the passed root to it, so another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRecovery;

  @NonNull
  public final AppCompatButton btnWithdrawal;

  /**
   * Material TabLayout; the view with id tab_layout must be of that class or the typed lookup
   * fails.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Its id starts with tip_ rather than tv_, but it is bound the same way as the other TextViews.
   */
  @NonNull
  public final TextView tipRecovery;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCurDebitCnt;

  @NonNull
  public final TextView tvCurLendCnt;

  @NonNull
  public final TextView tvDailyIncome;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvRecovery;

  @NonNull
  public final TextView tvTakeOutAmount;

  /**
   * A ViewPager from androidx; this class keeps it beside tabLayout but does not connect the two.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Private; the twelve arguments arrive in the same order bind finds them.
   */
  private FragmentDebitYuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRecovery, @NonNull AppCompatButton btnWithdrawal,
      @NonNull TabLayout tabLayout, @NonNull TextView tipRecovery, @NonNull TextView tvBalance,
      @NonNull TextView tvCurDebitCnt, @NonNull TextView tvCurLendCnt,
      @NonNull TextView tvDailyIncome, @NonNull TextView tvIncomeTotal,
      @NonNull TextView tvRecovery, @NonNull TextView tvTakeOutAmount, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.btnRecovery = btnRecovery;
    this.btnWithdrawal = btnWithdrawal;
    this.tabLayout = tabLayout;
    this.tipRecovery = tipRecovery;
    this.tvBalance = tvBalance;
    this.tvCurDebitCnt = tvCurDebitCnt;
    this.tvCurLendCnt = tvCurLendCnt;
    this.tvDailyIncome = tvDailyIncome;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvRecovery = tvRecovery;
    this.tvTakeOutAmount = tvTakeOutAmount;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitYuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitYuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root so bind receives it directly.
    View root = inflater.inflate(R.layout.fragment_debit_yu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitYuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twelve steps sets id and then searches under rootView. For example, if
    // tv_daily_income is absent, the seven lookups before it succeed, id is R.id.tv_daily_income
    // at the break, and the four after it never run.
    missingId: {
      id = R.id.btn_recovery;
      AppCompatButton btnRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnRecovery == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      AppCompatButton btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip_recovery;
      TextView tipRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tipRecovery == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cur_debit_cnt;
      TextView tvCurDebitCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDebitCnt == null) {
        break missingId;
      }

      id = R.id.tv_cur_lend_cnt;
      TextView tvCurLendCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCurLendCnt == null) {
        break missingId;
      }

      id = R.id.tv_daily_income;
      TextView tvDailyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_total;
      TextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTotal == null) {
        break missingId;
      }

      // tv_recovery and tip_recovery are separate ids, so each needs its own view in the layout.
      id = R.id.tv_recovery;
      TextView tvRecovery = ViewBindings.findChildViewById(rootView, id);
      if (tvRecovery == null) {
        break missingId;
      }

      id = R.id.tv_take_out_amount;
      TextView tvTakeOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOutAmount == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views.
      return new FragmentDebitYuBinding((LinearLayout) rootView, btnRecovery, btnWithdrawal,
          tabLayout, tipRecovery, tvBalance, tvCurDebitCnt, tvCurLendCnt, tvDailyIncome,
          tvIncomeTotal, tvRecovery, tvTakeOutAmount, vp);
    }
    // The name printed is that of the one lookup that failed, because id is not changed after the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
