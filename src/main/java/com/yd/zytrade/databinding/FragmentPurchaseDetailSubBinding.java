/*
 * Binds the fragment_purchase_detail_sub layout. inflate builds the view tree from that layout and
 * hands its root to bind, which looks up 43 required child views by ID and stores them in public
 * final fields next to the LinearLayout root. Callers read the fields directly to fill in text and
 * lists, and the class sets no content or visibility itself. Instances come only from bind, so
 * each one holds a reference for every child view. A layout missing any of them fails at bind time
 * with a NullPointerException naming the first absent ID.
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
 * Instances are immutable holders: every field is final and assigned once in the private
 * constructor, so a new view tree needs a new binding.
 */
public final class FragmentPurchaseDetailSubBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind gets it by casting the view it was given, so
   * the layout root must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * HtmlTextView comes from the htmltextview library rather than the platform, so bind requires
   * the view with ID htv_content to be of that type.
   */
  @NonNull
  public final HtmlTextView htvContent;

  @NonNull
  public final TextView idIssueTotalVolume;

  @NonNull
  public final TextView idOutputVolume;

  @NonNull
  public final TextView idProjectScale;

  /**
   * Containers are bound like any other view: bind checks only that they exist, not their
   * visibility or their children.
   */
  @NonNull
  public final LinearLayout llParams;

  @NonNull
  public final LinearLayout llProjectText;

  @NonNull
  public final LinearLayout llWarehouse;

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
   * Bound as found in the layout, with no adapter or layout manager assigned here, so callers must
   * configure it before it can show any items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBatchNo;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFeeRate;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvMinNumber;

  @NonNull
  public final TextView tvNumberingDate;

  @NonNull
  public final TextView tvOutputVolume2;

  @NonNull
  public final TextView tvPayTime;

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
  public final TextView tvPublicDate;

  @NonNull
  public final TextView tvSeedCycle;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTotalCycle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWarehouseContact;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final TextView tvWarehouseTel;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each argument only after
   * checking it is non-null. The parameter order must match the argument list in bind exactly:
   * many parameters share the TextView type, so a swap would still compile.
   */
  private FragmentPurchaseDetailSubBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView htvContent, @NonNull TextView idIssueTotalVolume,
      @NonNull TextView idOutputVolume, @NonNull TextView idProjectScale,
      @NonNull LinearLayout llParams, @NonNull LinearLayout llProjectText,
      @NonNull LinearLayout llWarehouse, @NonNull RelativeLayout rlIssueTotalVolume,
      @NonNull RelativeLayout rlOutputVolume, @NonNull RelativeLayout rlOutputVolume2,
      @NonNull RelativeLayout rlProjectScale, @NonNull RelativeLayout rlSeedCycle,
      @NonNull RelativeLayout rlTotalCycle, @NonNull RecyclerView rv, @NonNull TextView tvBatchNo,
      @NonNull TextView tvEndDate, @NonNull TextView tvFeeRate, @NonNull TextView tvMaxNumber,
      @NonNull TextView tvMinNumber, @NonNull TextView tvNumberingDate,
      @NonNull TextView tvOutputVolume2, @NonNull TextView tvPayTime,
      @NonNull TextView tvProjectCycle, @NonNull TextView tvProjectHarvestDate,
      @NonNull TextView tvProjectId, @NonNull TextView tvProjectIssueTotalVolume,
      @NonNull TextView tvProjectLocation, @NonNull TextView tvProjectManager,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectPlantDate,
      @NonNull TextView tvProjectPlantDensity, @NonNull TextView tvProjectScale,
      @NonNull TextView tvProjectWebsite, @NonNull TextView tvPublicDate,
      @NonNull TextView tvSeedCycle, @NonNull TextView tvSpecs, @NonNull TextView tvStartDate,
      @NonNull TextView tvSupplier, @NonNull TextView tvTotalCycle, @NonNull TextView tvType,
      @NonNull TextView tvWarehouseContact, @NonNull TextView tvWarehouseName,
      @NonNull TextView tvWarehouseTel) {
    // Plain assignments with no checks. Non-null is guaranteed by bind's lookups, not by the
    // @NonNull annotations, which are not enforced at runtime.
    this.rootView = rootView;
    this.htvContent = htvContent;
    this.idIssueTotalVolume = idIssueTotalVolume;
    this.idOutputVolume = idOutputVolume;
    this.idProjectScale = idProjectScale;
    this.llParams = llParams;
    this.llProjectText = llProjectText;
    this.llWarehouse = llWarehouse;
    this.rlIssueTotalVolume = rlIssueTotalVolume;
    this.rlOutputVolume = rlOutputVolume;
    this.rlOutputVolume2 = rlOutputVolume2;
    this.rlProjectScale = rlProjectScale;
    this.rlSeedCycle = rlSeedCycle;
    this.rlTotalCycle = rlTotalCycle;
    this.rv = rv;
    this.tvBatchNo = tvBatchNo;
    this.tvEndDate = tvEndDate;
    this.tvFeeRate = tvFeeRate;
    this.tvMaxNumber = tvMaxNumber;
    this.tvMinNumber = tvMinNumber;
    this.tvNumberingDate = tvNumberingDate;
    this.tvOutputVolume2 = tvOutputVolume2;
    this.tvPayTime = tvPayTime;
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
    this.tvPublicDate = tvPublicDate;
    this.tvSeedCycle = tvSeedCycle;
    this.tvSpecs = tvSpecs;
    this.tvStartDate = tvStartDate;
    this.tvSupplier = tvSupplier;
    this.tvTotalCycle = tvTotalCycle;
    this.tvType = tvType;
    this.tvWarehouseContact = tvWarehouseContact;
    this.tvWarehouseName = tvWarehouseName;
    this.tvWarehouseTel = tvWarehouseTel;
  }

  /**
   * Returns the view that bind was given, cast to LinearLayout; every bound child lies beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentPurchaseDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. That way the returned root
    // is the inflated view itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_purchase_detail_sub, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root after any attach, so the result is the same whether or not
    // it was added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in field order and returns a binding only when all of them are
   * present. The first lookup that returns null stops the search, so when several views are absent
   * only the earliest in this order is reported. A view of the wrong class fails with
   * ClassCastException at its assignment, because findChildViewById returns an unchecked generic
   * type.
   */
  @NonNull
  public static FragmentPurchaseDetailSubBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block: every break jumps past the return to the error path below, and the only other
    // way out is the return after all lookups succeed.
    missingId: {
      id = R.id.htv_content;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If rootView is not a ViewGroup it returns null, so the first ID is reported as
      // missing.
      HtmlTextView htvContent = ViewBindings.findChildViewById(rootView, id);
      if (htvContent == null) {
        break missingId;
      }

      id = R.id.id_issue_total_volume;
      TextView idIssueTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (idIssueTotalVolume == null) {
        break missingId;
      }

      id = R.id.id_output_volume;
      TextView idOutputVolume = ViewBindings.findChildViewById(rootView, id);
      if (idOutputVolume == null) {
        break missingId;
      }

      id = R.id.id_project_scale;
      TextView idProjectScale = ViewBindings.findChildViewById(rootView, id);
      if (idProjectScale == null) {
        break missingId;
      }

      id = R.id.ll_params;
      LinearLayout llParams = ViewBindings.findChildViewById(rootView, id);
      if (llParams == null) {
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

      // rl_output_volume2 is a separate required ID from rl_output_volume above, and the layout
      // must contain both.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name: htv, id, ll, rl, rv, then tv. So if both
      // tv_batch_no and tv_warehouse_tel are absent, the break happens here with id set to
      // tv_batch_no.
      id = R.id.tv_batch_no;
      TextView tvBatchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNo == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_fee_rate;
      TextView tvFeeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeRate == null) {
        break missingId;
      }

      id = R.id.tv_max_number;
      TextView tvMaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_min_number;
      TextView tvMinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMinNumber == null) {
        break missingId;
      }

      id = R.id.tv_numbering_date;
      TextView tvNumberingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberingDate == null) {
        break missingId;
      }

      // tv_output_volume2 is required independently of rl_output_volume2, so a layout that has the
      // container but lacks this text view still fails here.
      id = R.id.tv_output_volume2;
      TextView tvOutputVolume2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputVolume2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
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

      id = R.id.tv_public_date;
      TextView tvPublicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicDate == null) {
        break missingId;
      }

      id = R.id.tv_seed_cycle;
      TextView tvSeedCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeedCycle == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      TextView tvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_total_cycle;
      TextView tvTotalCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCycle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // Last required lookup; reaching the return below means all 43 child views were found.
      id = R.id.tv_warehouse_tel;
      TextView tvWarehouseTel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseTel == null) {
        break missingId;
      }

      // The root type is only checked here, so a root of another type throws ClassCastException
      // even after every child was found.
      return new FragmentPurchaseDetailSubBinding((LinearLayout) rootView, htvContent,
          idIssueTotalVolume, idOutputVolume, idProjectScale, llParams, llProjectText, llWarehouse,
          rlIssueTotalVolume, rlOutputVolume, rlOutputVolume2, rlProjectScale, rlSeedCycle,
          rlTotalCycle, rv, tvBatchNo, tvEndDate, tvFeeRate, tvMaxNumber, tvMinNumber,
          tvNumberingDate, tvOutputVolume2, tvPayTime, tvProjectCycle, tvProjectHarvestDate,
          tvProjectId, tvProjectIssueTotalVolume, tvProjectLocation, tvProjectManager, tvProjectName,
          tvProjectPlantDate, tvProjectPlantDensity, tvProjectScale, tvProjectWebsite, tvPublicDate,
          tvSeedCycle, tvSpecs, tvStartDate, tvSupplier, tvTotalCycle, tvType, tvWarehouseContact,
          tvWarehouseName, tvWarehouseTel);
    }
    // Turns the numeric ID back into its resource name in package:type/entry form. For example, a
    // missing tv_batch_no yields a name ending in id/tv_batch_no, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException with the resource name appended; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
