/*
 * Starts driving routes in external map apps and checks which of them are installed. The
 * isXInstalled methods look up a fixed package name; each open method builds a URI in that app's
 * own scheme, restricts an ACTION_VIEW intent to the same package and starts it, so the app must
 * be installed or startActivity throws ActivityNotFoundException. A start latitude of 0 means no
 * start point is sent. Only openBaiDuNavi converts its coordinates, through gaoDeToBaidu, before
 * use.
 */
package cn.com.midemex.www.library.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class MapUtil {

    public static final String PN_TENCENT_MAP = "com.tencent.map";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled(Context context) {
        return isInstallPackage(context, PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled(Context context) {
        return isInstallPackage(context, PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled(Context context) {
        return isInstallPackage(context, PN_TENCENT_MAP);
    }

    /**
     * 检查包是否存在 </br>
     */
    private static boolean isInstallPackage(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not found; the catch
        // leaves packageInfo null, so the method returns false.
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo != null;
    }

    /**
     * Removes fixed offsets from the input, perturbs the resulting radius and angle with small
     * sine and cosine terms, and projects back; index 0 of the result is the latitude, index 1 the
     * longitude.
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.sin(theta);
        gd_lat_lon[1] = z * Math.cos(theta);
        return gd_lat_lon;
    }

    private static double[] gaoDeToBaidu(double gd_lat, double gd_lon) {
        double[] db_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        // Works in the opposite order to bdToGaoDe: the radius and angle are perturbed first and
        // the offsets are added at the end, again returning latitude then longitude.
        double z = Math.sqrt(gd_lat * gd_lat + gd_lon * gd_lon) + 0.00002 * Math.sin(gd_lat * PI);
        double theta = Math.atan2(gd_lat, gd_lon) + 0.000003 * Math.cos(gd_lon * PI);
        db_lat_lon[0] = z * Math.sin(theta) + 0.006;
        db_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return db_lat_lon;
    }

    public static void openGaoDeNavi(Context context, double slat, double slng, String sname, double dlat, double dlng, String dname) {
        StringBuilder uriString = new StringBuilder("amapuri://route/plan?");
        // Start fields are added only when slat is non-zero, so a start exactly on latitude 0 is
        // dropped; names pass through Uri.encode because they become query values.
        if (slat != 0) {
            uriString.append("sname=").append(Uri.encode(sname)).append("&slat=").append(slat).append("&slon=").append(slng);
        }
        uriString.append("&dlat=").append(dlat)
                .append("&dlon=").append(dlng)
                .append("&dname=").append(Uri.encode(dname))
                .append("&dev=0").append("&t=0");

        String uri = uriString.toString();
        Intent navigation = new Intent(Intent.ACTION_VIEW);
        navigation.setPackage(PN_GAODE_MAP);
        navigation.setData(Uri.parse(uri));
        context.startActivity(navigation);
    }

    public static void openTencentMap(Context context, double slat, double slng, String sname, double dlat, double dlng, String dname) {
        StringBuilder uriString = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=APP_REFERER");
        // Each point goes as one "lat,lng" pair, and the start pair follows the same non-zero slat
        // rule.
        if (slat != 0) {
            uriString.append("&from=").append(Uri.encode(sname)).append("&fromcoord=").append(slat).append(",").append(slng);
        }
        uriString.append("&to=").append(Uri.encode(dname)).append("&tocoord=").append(dlat).append(",").append(dlng);
        String url = uriString.toString();
        Intent navigation = new Intent(Intent.ACTION_VIEW);
        navigation.setPackage(PN_TENCENT_MAP);
        navigation.setData(Uri.parse(url));
        context.startActivity(navigation);
    }

    public static void openBaiDuNavi(Context context, double slat, double slng, String sname, double dlat, double dlng, String dname) {
        // The destination, and the start when present, are converted with gaoDeToBaidu before they
        // go into the latlng: fields.
        double[] latLng = gaoDeToBaidu(dlat, dlng);
        double db_dlat = latLng[0];
        double db_dlng = latLng[1];
        StringBuilder uriString = new StringBuilder("baidumap://map/direction?mode=driving&");
        if (slat != 0) {
            latLng = gaoDeToBaidu(slat, slng);
            double db_slat = latLng[0];
            double db_slng = latLng[1];
            uriString.append("origin=latlng:").append(db_slat).append(",").append(db_slng).append("|name:").append(Uri.encode(sname));
        }
        uriString.append("&destination=latlng:").append(db_dlat).append(",").append(db_dlng).append("|name:").append(Uri.encode(dname));
        String url = uriString.toString();
        Intent navigation = new Intent(Intent.ACTION_VIEW);
        navigation.setPackage(PN_BAIDU_MAP);
        navigation.setData(Uri.parse(url));
        context.startActivity(navigation);
    }
}
