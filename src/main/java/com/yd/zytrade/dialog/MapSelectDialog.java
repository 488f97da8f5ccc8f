/*
 * A bottom sheet that lists the map apps found on the device among the packages BAIDU, AMAP and
 * TENCENT. onViewCreated checks each package with installed and shows a row for each one found, or
 * only tvNoMap when none is found. Each row calls open with an app-specific route URI built from
 * latitude, longitude and the URI-encoded name. The coordinates and name come from the constructor
 * and survive recreation through the saved state. open pins the intent to the chosen package,
 * shows a toast if no activity handles it, and always dismisses.
 */
package com.yd.zytrade.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.midemex.www.library.utils.T;

import com.yd.zytrade.R;
import com.yd.zytrade.databinding.DialogMapSelectBinding;

import org.jetbrains.annotations.NotNull;

/**
 * Navigates to a place (a delivery site, the company) with a map app: it lists Baidu, Amap and
 * Tencent maps where installed and starts the chosen app's route to (latitude, longitude), named
 * name. With none installed it says so.
 */
public class MapSelectDialog extends DialogFragment {
    /**
     * Each package name serves both to test whether the app is installed and to pin the route
     * intent to that app.
     */
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String AMAP = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";

    private DialogMapSelectBinding binding;
    private Context mContext;
    private double latitude;
    private double longitude;
    private String name;

    /**
     * The framework recreates the fragment through this constructor; onCreate then fills the
     * fields from the saved state.
     */
    public MapSelectDialog() {
    }

    public MapSelectDialog(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state this is a first creation, and the constructor values are kept.
        if (savedInstanceState != null) {
            latitude = savedInstanceState.getDouble("latitude");
            longitude = savedInstanceState.getDouble("longitude");
            name = savedInstanceState.getString("name");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("latitude", latitude);
        outState.putDouble("longitude", longitude);
        outState.putString("name", name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // This is fully transparent ARGB, the same value as Color.TRANSPARENT.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(
            @NonNull @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_map_select, container, false);
        binding = DialogMapSelectBinding.bind(view);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null name becomes an empty label. Uri.encode escapes characters such as spaces, & and
        // | so the name does not split the query, e.g. "A&B" becomes "A%26B".
        String label = name == null ? "" : Uri.encode(name);
        boolean baidu = installed(BAIDU), amap = installed(AMAP), tencent = installed(TENCENT);
        binding.tvBaiduMap.setVisibility(baidu ? View.VISIBLE : View.GONE);
        binding.tvMiniMap.setVisibility(amap ? View.VISIBLE : View.GONE);
        binding.tvTencentMap.setVisibility(tencent ? View.VISIBLE : View.GONE);
        // tvNoMap is the only row visible when none of the three packages is found.
        binding.tvNoMap.setVisibility(baidu || amap || tencent ? View.GONE : View.VISIBLE);
        // Example: latitude 31.2 and longitude 121.5 give
        // destination=latlng:31.2,121.5|name:<label>, with coord_type gcj02 and driving mode.
        binding.tvBaiduMap.setOnClickListener(v -> open(BAIDU, "baidumap://map/direction?destination=latlng:"
                + latitude + "," + longitude + "|name:" + label + "&coord_type=gcj02&mode=driving"));
        // dlat, dlon and dname give the destination, while dev and t are fixed at 0.
        binding.tvMiniMap.setOnClickListener(v -> open(AMAP, "amapuri://route/plan/?dlat=" + latitude
                + "&dlon=" + longitude + "&dname=" + label + "&dev=0&t=0"));
        // type=drive, with tocoord as latitude,longitude and the label as the destination name.
        binding.tvTencentMap.setOnClickListener(v -> open(TENCENT, "qqmap://map/routeplan?type=drive&tocoord="
                + latitude + "," + longitude + "&to=" + label));
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    private boolean installed(String packageName) {
        try {
            // Flags of 0 are enough because only existence matters; NameNotFoundException means
            // the package is not installed.
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void open(String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage pins the intent to the chosen app, so no other handler of the scheme is
        // picked.
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.show(mContext, "未检测到该地图应用");
        }
        // The sheet is dismissed whether or not the map app started.
        dismiss();
    }

    public void show(FragmentManager manager) {
        super.show(manager, "MapSelect");
    }
}
