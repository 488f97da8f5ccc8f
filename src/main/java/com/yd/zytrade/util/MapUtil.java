package com.yd.zytrade.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.yd.common.app.BaseApplication;

/**
 * Checks for installed map apps and launches them with a driving route. GaoDe and Tencent receive
 * the coordinates unchanged; Baidu receives them after gaoDeToBaidu.
 */
public class MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    // PI * 3000 / 180, used by the Baidu/GaoDe coordinate conversion
    private static final double X_PI = 52.35987755982988;

    /**
     * 高德地图
     *
     * @return boolean
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /**
     * 百度地图
     *
     * @return boolean
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * 腾讯地图
     *
     * @return boolean
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * 是否安装
     *
     * @param packageName
     * @return
     */
    private static boolean isInstallPackage(String packageName) {
        // NameNotFoundException leaves packageInfo null, so a missing package reports false. Flags
        // 0 request no extra package data.
        PackageInfo packageInfo = null;
        try {
            BaseApplication application = BaseApplication.getInstance();
            packageInfo = application.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * 百度坐标转高德
     *
     * @param lat
     * @param lng
     * @return
     */
    public static double[] bdToGaoDe(double lat, double lng) {
        // Runs the steps of gaoDeToBaidu in reverse order: it removes the 0.0065 and 0.006 offsets
        // first, then subtracts the sine and cosine corrections. Example: lat 0.006, lng 0.0065
        // gives x = y = 0, z = 0 and theta = -0.000003, so the result is {-0.0, 0}, latitude first.
        double[] gpsPoint = new double[2];
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - Math.sin(y * X_PI) * 0.00002;
        double theta = Math.atan2(y, x) - Math.cos(x * X_PI) * 0.000003;
        gpsPoint[0] = z * Math.sin(theta);
        gpsPoint[1] = z * Math.cos(theta);
        return gpsPoint;
    }

    /**
     * 高德坐标转百度
     *
     * @param lat
     * @param lng
     * @return
     */
    private static double[] gaoDeToBaidu(double lat, double lng) {
        // Adds the sine and cosine corrections, then adds 0.006 to slot 0 and 0.0065 to slot 1.
        // Example: inputs 0, 0 give z = 0 and the result {0.006, 0.0065}.
        double[] baiDuPoint = new double[2];
        double x = lng;
        double y = lat;
        double z = Math.sqrt(x * x + y * y) + Math.sin(y * X_PI) * 0.00002;
        double theta = Math.atan2(y, x) + Math.cos(x * X_PI) * 0.000003;
        baiDuPoint[0] = z * Math.sin(theta) + 0.006;
        baiDuPoint[1] = z * Math.cos(theta) + 0.0065;
        return baiDuPoint;
    }

    /**
     * 高德地图导航及起点导航
     * <p/>
     * slat, slon 是起点纬度，经度
     * sname 是起点名称
     * dlat、dlon 为终点纬度、经度
     * dname 终点地址
     * dev=0 表示当前坐标系为真实的坐标，否则需要进行加密；
     * t=0 路线计算方式（分别表示，速度快、费用少、路程短等），其他取值：0 速度快；1 费用少；2 距离短；3 不走高速
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname, double dlat,
                                     double dlon, String dname) {
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("amapuri://route/plan?");
        // A start latitude of exactly 0 means there is no start point, and the start parameters
        // are left out of the URI.
        if (slat != 0) {
            uriBuilder.append("sname=").append(Uri.encode(sname)).append("&slat=").append(slat).append("&slon=").append(slon);
        }
        uriBuilder.append("&dlat=").append(dlat).append("&dlon=").append(dlon).append("&dname=").append(Uri.encode(dname))
                .append("&dev=0").append("&t=0");
        String uri = uriBuilder.toString();
        // setPackage limits the intent to the GaoDe app. startActivity throws
        // ActivityNotFoundException when that app is absent, so check isGdMapInstalled first.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.autonavi.minimap");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * 腾讯地图导航和起点导航
     * <p/>
     * from 起点名称（可空）
     * fromcoord 起点经纬度，纬度在前经度在后（可空）
     * to 终点名称
     * tocoord 终点经纬度，纬度在前经度在后
     * policy 0：推荐路线，1：较快捷，2：较少收费，3：较少距离，4：不走高速
     * referer 来源说明（第三方app名称）
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     */
    public static void openTencentMap(Context context, double slat, double slon, String sname, double dlat,
                                      double dlon, String dname) {
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("qqmap://map/routeplan?type=drive&policy=0&referer=wuczh");
        // Same zero-latitude rule as openGaoDeNavi. Coordinates are written latitude first, as
        // "lat,lng".
        if (slat != 0) {
            uriBuilder.append("&from=").append(Uri.encode(sname)).append("&fromcoord=").append(slat).append(",").append(slon);
        }
        uriBuilder.append("&to=").append(Uri.encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlon);

        String uri = uriBuilder.toString();
        // Throws ActivityNotFoundException when Tencent Maps is absent; check
        // isTencentMapInstalled first.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.tencent.map");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * 百度地图导航和起点导航
     * <p/>
     * origin 起点名称(名称与坐标不能同时为空)
     * destination 终点名称（公交、驾车不能为空，步行可空）
     * mode 可选 transit 公交、driving 驾车、walking 步行
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname, double dlat,
                                     double dlon, String dname) {
        // The destination is converted before going into the Baidu URI, and the start point is
        // converted below.
        double[] dDouble = gaoDeToBaidu(dlat, dlon);
        double dbLat = dDouble[0];
        double dbLon = dDouble[1];
        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append("baidumap://map/direction?mode=driving&");

        // The start point follows the same zero-latitude rule.
        if (slat != 0) {
            double[] sDouble = gaoDeToBaidu(slat, slon);
            double sbLat = sDouble[0];
            double sbLon = sDouble[1];
            uriBuilder.append("origin=latlng:").append(sbLat).append(",").append(sbLon).append("|name:").append(Uri.encode(sname));
        }

        uriBuilder.append("&destination=latlng:").append(dbLat).append(",").append(dbLon).append("|name:").append(Uri.encode(dname));
        String uri = uriBuilder.toString();
        // Throws ActivityNotFoundException when Baidu Maps is absent; check isBaiduMapInstalled
        // first.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage("com.baidu.BaiduMap");
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }


}
