/*
 * Binds the recycler_debit_demand layout: it finds twenty-six child views by ID and keeps them,
 * with the ConstraintLayout root, in public final fields. The inflate overloads create the tree
 * and always finish in bind; bind can also wrap an existing view. bind checks children one at a
 * time in the order they appear in the code and builds the object only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent ID. The binding only holds
 * references: setting text, visibility, listeners or the nested list's adapter is left to the
 * caller.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class RecyclerDebitDemandBinding implements ViewBinding {
  /**
   * Root handed out by getRoot; the constructor receives the same object again as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoinIn;

  /**
   * A Guideline has no drawing of its own, yet it must still exist under this ID or bind fails.
   */
  @NonNull
  public final Guideline gl;

  @NonNull
  public final ImageView ivOrderNumber;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar pb;

  /**
   * Assigned from the cast of the bound view, not from a lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Nested list inside the row; only located here, with no adapter or layout manager attached.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tipDate;

  @NonNull
  public final TextView tipDebitQuantity;

  @NonNull
  public final TextView tipLendQuantity;

  @NonNull
  public final TextView tipNo;

  @NonNull
  public final TextView tipOrderNumber;

  @NonNull
  public final TextView tipPrice;

  @NonNull
  public final TextView tipProfit;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDebitQuantity;

  @NonNull
  public final TextView tvLendQuantity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  /**
   * Declared as plain View, so any widget class carrying this ID satisfies the lookup; the same
   * holds for vLine2 and vOrder.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vOrder;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is ever
   * null.
   */
  private RecyclerDebitDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoinIn, @NonNull Guideline gl, @NonNull ImageView ivOrderNumber,
      @NonNull LinearLayout ll, @NonNull ProgressBar pb, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rv, @NonNull Space space, @NonNull TextView tipDate,
      @NonNull TextView tipDebitQuantity, @NonNull TextView tipLendQuantity, @NonNull TextView tipNo,
      @NonNull TextView tipOrderNumber, @NonNull TextView tipPrice, @NonNull TextView tipProfit,
      @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvDebitQuantity,
      @NonNull TextView tvLendQuantity, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPrice, @NonNull TextView tvProfit,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vOrder) {
    this.rootView = rootView;
    this.btnJoinIn = btnJoinIn;
    this.gl = gl;
    this.ivOrderNumber = ivOrderNumber;
    this.ll = ll;
    this.pb = pb;
    this.root = root;
    this.rv = rv;
    this.space = space;
    this.tipDate = tipDate;
    this.tipDebitQuantity = tipDebitQuantity;
    this.tipLendQuantity = tipLendQuantity;
    this.tipNo = tipNo;
    this.tipOrderNumber = tipOrderNumber;
    this.tipPrice = tipPrice;
    this.tipProfit = tipProfit;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvDebitQuantity = tvDebitQuantity;
    this.tvLendQuantity = tvLendQuantity;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vOrder = vOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerDebitDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout parameters are discarded
    // until a container adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerDebitDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects, while the
    // parent still generates layout parameters. Attaching is done by hand below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_debit_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerDebitDemandBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error code after it. id always
    // carries the most recently requested ID, so after a break it names the missing view.
    missingId: {
      id = R.id.btn_join_in;
      // Each lookup searches below the root, not the root itself, and the first null ends the
      // whole sequence.
      AppCompatButton btnJoinIn = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinIn == null) {
        break missingId;
      }

      id = R.id.gl;
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_order_number;
      ImageView ivOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The cast sits after the pb lookup. If any of btn_join_in through pb is missing, the
      // missing-ID error wins. Only when those five are found does a root that is not a
      // ConstraintLayout fail with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv;
      // Example of the ordering: if rv is absent but every earlier view exists, id equals R.id.rv
      // at the break and the twenty later lookups are skipped.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tip_date;
      TextView tipDate = ViewBindings.findChildViewById(rootView, id);
      if (tipDate == null) {
        break missingId;
      }

      id = R.id.tip_debit_quantity;
      TextView tipDebitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipDebitQuantity == null) {
        break missingId;
      }

      id = R.id.tip_lend_quantity;
      TextView tipLendQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tipLendQuantity == null) {
        break missingId;
      }

      id = R.id.tip_no;
      TextView tipNo = ViewBindings.findChildViewById(rootView, id);
      if (tipNo == null) {
        break missingId;
      }

      id = R.id.tip_order_number;
      TextView tipOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tipOrderNumber == null) {
        break missingId;
      }

      id = R.id.tip_price;
      TextView tipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tipPrice == null) {
        break missingId;
      }

      id = R.id.tip_profit;
      TextView tipProfit = ViewBindings.findChildViewById(rootView, id);
      if (tipProfit == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_debit_quantity;
      TextView tvDebitQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitQuantity == null) {
        break missingId;
      }

      id = R.id.tv_lend_quantity;
      TextView tvLendQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvLendQuantity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // findChildViewById is generic, so the result is taken as the declared View type without a
      // cast.
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_order;
      View vOrder = ViewBindings.findChildViewById(rootView, id);
      if (vOrder == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter; it is the same instance as the root
      // local.
      return new RecyclerDebitDemandBinding((ConstraintLayout) rootView, btnJoinIn, gl,
          ivOrderNumber, ll, pb, root, rv, space, tipDate, tipDebitQuantity, tipLendQuantity, tipNo,
          tipOrderNumber, tipPrice, tipProfit, tvCode, tvDate, tvDebitQuantity, tvLendQuantity,
          tvName, tvNo, tvOrderNumber, tvPrice, tvProfit, vLine1, vLine2, vOrder);
    }
    // Runs only after a break, never after the return above; the full resource name makes the
    // exception identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
