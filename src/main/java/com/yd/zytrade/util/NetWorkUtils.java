/*
 * Answers connectivity questions from ConnectivityManager's active network. It finds a
 * non-loopback IPv4 address by walking the device's network interfaces.
 */
package com.yd.zytrade.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 网络状态与本机 IP
 */
public class NetWorkUtils {

    private NetWorkUtils() {
    }

    /**
     * A null context or no ConnectivityManager yields null, which both public checks read as not
     * connected.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 有可用网络
     */
    public static boolean isNetWorkConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前网络是 WiFi
     */
    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeInfo(context);
        // Being connected is not enough: the active network must also be of type WiFi, so mobile
        // data gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 本机第一个非回环 IPv4 地址；没有时为空串
     */
    public static String getLocalIPAddress() {
        try {
            // getNetworkInterfaces can return null; Collections.list then throws the
            // NullPointerException caught below.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // A 4-byte raw address is IPv4, while IPv6 addresses have 16 bytes and are
                    // skipped; the first match in enumeration order is returned.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return "";
        }
        return "";
    }
}
