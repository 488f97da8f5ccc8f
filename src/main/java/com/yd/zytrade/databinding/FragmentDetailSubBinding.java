/*
 * Holds typed references to the views of the fragment_detail_sub layout, so callers reach them
 * without further id lookups. Either inflate overload builds the view tree and hands it to bind,
 * or a caller passes an already inflated tree straight to bind. bind looks up thirty-seven
 * children by id, and only when all are found does it call the private constructor, which stores
 * them in final fields. The root is kept as a LinearLayout and returned by getRoot. A missing
 * child ends bind with a NullPointerException naming that id, so a returned binding never holds a
 * null view.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * One instance wraps one inflated tree; the fields refer to the live views in that tree, so
 * changes made through them show on screen directly.
 */
public final class FragmentDetailSubBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as HtmlTextView from the htmltextview library rather than plain TextView, so the view
   * under htv_content must be that class or a subclass, or bind fails with a ClassCastException at
   * its lookup.
   */
  @NonNull
  public final HtmlTextView htvContent;

  /**
   * This field through ivProdName are all plain TextView references, whatever their prefix; each
   * is filled from the R.id entry of the matching snake_case name.
   */
  @NonNull
  public final TextView idAuctionParam;

  @NonNull
  public final TextView idBatchNo;

  @NonNull
  public final TextView idIssueTotalVolume;

  @NonNull
  public final TextView idMarketDate;

  @NonNull
  public final TextView idOutputVolume;

  @NonNull
  public final TextView idPayTime;

  @NonNull
  public final TextView idProjectScale;

  @NonNull
  public final TextView idSupplier;

  @NonNull
  public final TextView ivProdName;

  /**
   * The three LinearLayout fields are containers inside the root, held separately from the text
   * views they hold, so a caller can change a whole block, such as its visibility, through one
   * reference.
   */
  @NonNull
  public final LinearLayout llDetailText;

  @NonNull
  public final LinearLayout llProjectText;

  @NonNull
  public final LinearLayout llWarehouse;

  /**
   * The six RelativeLayout fields are row containers, exposed alongside their TextView children in
   * the same way.
   */
  @NonNull
  public final RelativeLayout rlIssueTotalVolume;

  @NonNull
  public final RelativeLayout rlOutputVolume;

  @NonNull
  public final RelativeLayout rlOutputVolume2;

  @NonNull
  public final RelativeLayout rlProjectScale;

  @NonNull
  public final RelativeLayout rlSeedCycle;

  @NonNull
  public final RelativeLayout rlTotalCycle;

  /**
   * Only the reference is held here; the adapter and layout manager must be set by whoever uses
   * the binding before the list shows anything.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The remaining seventeen fields are TextViews looked up under tv_ ids; together with the others
   * above they make up the thirty-seven children bind requires.
   */
  @NonNull
  public final TextView tvOutputVolume2;

  @NonNull
  public final TextView tvProjectCycle;

  @NonNull
  public final TextView tvProjectHarvestDate;

  @NonNull
  public final TextView tvProjectId;

  @NonNull
  public final TextView tvProjectIssueTotalVolume;

  @NonNull
  public final TextView tvProjectLocation;

  @NonNull
  public final TextView tvProjectManager;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectPlantDate;

  @NonNull
  public final TextView tvProjectPlantDensity;

  @NonNull
  public final TextView tvProjectScale;

  @NonNull
  public final TextView tvProjectWebsite;

  @NonNull
  public final TextView tvSeedCycle;

  @NonNull
  public final TextView tvTotalCycle;

  @NonNull
  public final TextView tvWarehouseContact;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final TextView tvWarehouseTel;

  /**
   * Private, so every instance comes from bind, which passes in only views it has already checked
   * for null.
   */
  private FragmentDetailSubBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView htvContent,
      @NonNull TextView idAuctionParam, @NonNull TextView idBatchNo,
      @NonNull TextView idIssueTotalVolume, @NonNull TextView idMarketDate,
      @NonNull TextView idOutputVolume, @NonNull TextView idPayTime,
      @NonNull TextView idProjectScale, @NonNull TextView idSupplier, @NonNull TextView ivProdName,
      @NonNull LinearLayout llDetailText, @NonNull LinearLayout llProjectText,
      @NonNull LinearLayout llWarehouse, @NonNull RelativeLayout rlIssueTotalVolume,
      @NonNull RelativeLayout rlOutputVolume, @NonNull RelativeLayout rlOutputVolume2,
      @NonNull RelativeLayout rlProjectScale, @NonNull RelativeLayout rlSeedCycle,
      @NonNull RelativeLayout rlTotalCycle, @NonNull RecyclerView rv,
      @NonNull TextView tvOutputVolume2, @NonNull TextView tvProjectCycle,
      @NonNull TextView tvProjectHarvestDate, @NonNull TextView tvProjectId,
      @NonNull TextView tvProjectIssueTotalVolume, @NonNull TextView tvProjectLocation,
      @NonNull TextView tvProjectManager, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectPlantDate, @NonNull TextView tvProjectPlantDensity,
      @NonNull TextView tvProjectScale, @NonNull TextView tvProjectWebsite,
      @NonNull TextView tvSeedCycle, @NonNull TextView tvTotalCycle,
      @NonNull TextView tvWarehouseContact, @NonNull TextView tvWarehouseName,
      @NonNull TextView tvWarehouseTel) {
    // Plain assignments with no checks of their own; the @NonNull promise on each field rests on
    // bind having rejected nulls first.
    this.rootView = rootView;
    this.htvContent = htvContent;
    this.idAuctionParam = idAuctionParam;
    this.idBatchNo = idBatchNo;
    this.idIssueTotalVolume = idIssueTotalVolume;
    this.idMarketDate = idMarketDate;
    this.idOutputVolume = idOutputVolume;
    this.idPayTime = idPayTime;
    this.idProjectScale = idProjectScale;
    this.idSupplier = idSupplier;
    this.ivProdName = ivProdName;
    this.llDetailText = llDetailText;
    this.llProjectText = llProjectText;
    this.llWarehouse = llWarehouse;
    this.rlIssueTotalVolume = rlIssueTotalVolume;
    this.rlOutputVolume = rlOutputVolume;
    this.rlOutputVolume2 = rlOutputVolume2;
    this.rlProjectScale = rlProjectScale;
    this.rlSeedCycle = rlSeedCycle;
    this.rlTotalCycle = rlTotalCycle;
    this.rv = rv;
    this.tvOutputVolume2 = tvOutputVolume2;
    this.tvProjectCycle = tvProjectCycle;
    this.tvProjectHarvestDate = tvProjectHarvestDate;
    this.tvProjectId = tvProjectId;
    this.tvProjectIssueTotalVolume = tvProjectIssueTotalVolume;
    this.tvProjectLocation = tvProjectLocation;
    this.tvProjectManager = tvProjectManager;
    this.tvProjectName = tvProjectName;
    this.tvProjectPlantDate = tvProjectPlantDate;
    this.tvProjectPlantDensity = tvProjectPlantDensity;
    this.tvProjectScale = tvProjectScale;
    this.tvProjectWebsite = tvProjectWebsite;
    this.tvSeedCycle = tvSeedCycle;
    this.tvTotalCycle = tvTotalCycle;
    this.tvWarehouseContact = tvWarehouseContact;
    this.tvWarehouseName = tvWarehouseName;
    this.tvWarehouseTel = tvWarehouseTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_detail_sub, parent, false);
    // Attaching by hand after inflation keeps root pointing at the LinearLayout that bind needs,
    // whichever way attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for trees inflated elsewhere, so both routes apply the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailSubBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor call and leaves id holding the lookup
    // that failed, which the code after the block turns into the error message.
    missingId: {
      // Lookups run in field order and stop at the first miss: if both htv_content and
      // tv_warehouse_tel are absent, only htv_content is reported.
      id = R.id.htv_content;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing there has the id.
      HtmlTextView htvContent = ViewBindings.findChildViewById(rootView, id);
      if (htvContent == null) {
        break missingId;
      }

      id = R.id.id_auction_param;
      TextView idAuctionParam = ViewBindings.findChildViewById(rootView, id);
      if (idAuctionParam == null) {
        break missingId;
      }

      id = R.id.id_batch_no;
      TextView idBatchNo = ViewBindings.findChildViewById(rootView, id);
      if (idBatchNo == null) {
        break missingId;
      }

      id = R.id.id_issue_total_volume;
      TextView idIssueTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (idIssueTotalVolume == null) {
        break missingId;
      }

      id = R.id.id_market_date;
      TextView idMarketDate = ViewBindings.findChildViewById(rootView, id);
      if (idMarketDate == null) {
        break missingId;
      }

      id = R.id.id_output_volume;
      TextView idOutputVolume = ViewBindings.findChildViewById(rootView, id);
      if (idOutputVolume == null) {
        break missingId;
      }

      id = R.id.id_pay_time;
      TextView idPayTime = ViewBindings.findChildViewById(rootView, id);
      if (idPayTime == null) {
        break missingId;
      }

      id = R.id.id_project_scale;
      TextView idProjectScale = ViewBindings.findChildViewById(rootView, id);
      if (idProjectScale == null) {
        break missingId;
      }

      id = R.id.id_supplier;
      TextView idSupplier = ViewBindings.findChildViewById(rootView, id);
      if (idSupplier == null) {
        break missingId;
      }

      id = R.id.iv_prod_name;
      TextView ivProdName = ViewBindings.findChildViewById(rootView, id);
      if (ivProdName == null) {
        break missingId;
      }

      id = R.id.ll_detail_text;
      LinearLayout llDetailText = ViewBindings.findChildViewById(rootView, id);
      if (llDetailText == null) {
        break missingId;
      }

      id = R.id.ll_project_text;
      LinearLayout llProjectText = ViewBindings.findChildViewById(rootView, id);
      if (llProjectText == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.rl_issue_total_volume;
      RelativeLayout rlIssueTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlIssueTotalVolume == null) {
        break missingId;
      }

      id = R.id.rl_output_volume;
      RelativeLayout rlOutputVolume = ViewBindings.findChildViewById(rootView, id);
      if (rlOutputVolume == null) {
        break missingId;
      }

      id = R.id.rl_output_volume2;
      RelativeLayout rlOutputVolume2 = ViewBindings.findChildViewById(rootView, id);
      if (rlOutputVolume2 == null) {
        break missingId;
      }

      id = R.id.rl_project_scale;
      RelativeLayout rlProjectScale = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectScale == null) {
        break missingId;
      }

      id = R.id.rl_seed_cycle;
      RelativeLayout rlSeedCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlSeedCycle == null) {
        break missingId;
      }

      id = R.id.rl_total_cycle;
      RelativeLayout rlTotalCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalCycle == null) {
        break missingId;
      }

      // A RecyclerView found here is stored as is; nothing in bind sets its adapter or layout
      // manager.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_output_volume2;
      TextView tvOutputVolume2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputVolume2 == null) {
        break missingId;
      }

      id = R.id.tv_project_cycle;
      TextView tvProjectCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCycle == null) {
        break missingId;
      }

      id = R.id.tv_project_harvest_date;
      TextView tvProjectHarvestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHarvestDate == null) {
        break missingId;
      }

      id = R.id.tv_project_id;
      TextView tvProjectId = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectId == null) {
        break missingId;
      }

      id = R.id.tv_project_issue_total_volume;
      TextView tvProjectIssueTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIssueTotalVolume == null) {
        break missingId;
      }

      id = R.id.tv_project_location;
      TextView tvProjectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectLocation == null) {
        break missingId;
      }

      id = R.id.tv_project_manager;
      TextView tvProjectManager = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectManager == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_plant_date;
      TextView tvProjectPlantDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPlantDate == null) {
        break missingId;
      }

      id = R.id.tv_project_plant_density;
      TextView tvProjectPlantDensity = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPlantDensity == null) {
        break missingId;
      }

      id = R.id.tv_project_scale;
      TextView tvProjectScale = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectScale == null) {
        break missingId;
      }

      id = R.id.tv_project_website;
      TextView tvProjectWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectWebsite == null) {
        break missingId;
      }

      id = R.id.tv_seed_cycle;
      TextView tvSeedCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedCycle == null) {
        break missingId;
      }

      id = R.id.tv_total_cycle;
      TextView tvTotalCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCycle == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_contact;
      TextView tvWarehouseContact = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseContact == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_name;
      TextView tvWarehouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      // Last of the thirty-seven checks; reaching the code below it means every required child was
      // found.
      id = R.id.tv_warehouse_tel;
      TextView tvWarehouseTel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // two TextViews, would compile yet bind the wrong views.
      return new FragmentDetailSubBinding((LinearLayout) rootView, htvContent, idAuctionParam,
          idBatchNo, idIssueTotalVolume, idMarketDate, idOutputVolume, idPayTime, idProjectScale,
          idSupplier, ivProdName, llDetailText, llProjectText, llWarehouse, rlIssueTotalVolume,
          rlOutputVolume, rlOutputVolume2, rlProjectScale, rlSeedCycle, rlTotalCycle, rv,
          tvOutputVolume2, tvProjectCycle, tvProjectHarvestDate, tvProjectId, tvProjectIssueTotalVolume,
          tvProjectLocation, tvProjectManager, tvProjectName, tvProjectPlantDate, tvProjectPlantDensity,
          tvProjectScale, tvProjectWebsite, tvSeedCycle, tvTotalCycle, tvWarehouseContact, tvWarehouseName,
          tvWarehouseTel);
    }
    // Reached only after a break, so id is the failed lookup's id; getResourceName yields the
    // package:type/entry form, for example ending in id/tv_project_id when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding; the
    // message carries the resource name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
