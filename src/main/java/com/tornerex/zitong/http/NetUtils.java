/*
 * Gives one shared NetServer whose get, post and context calls all forward to a RetrofitNetServer
 * built on first use. If that backend also implements INetAdapter, the same object is exposed
 * through getNetAdapter, otherwise that returns null. Separate static helpers inspect
 * ConnectivityManager to report the active network type, its name, and whether Wi-Fi is connected;
 * they do not touch the singleton.
 */
package com.tornerex.zitong.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.tornerex.zitong.http.retrofit.RetrofitNetServer;

public class NetUtils implements NetServer {

    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static NetUtils instance;
    private NetServer netServerImpl;
    private INetAdapter netAdapter;

    /**
     * 传入一个真正执行网络请求的实现类
     *
     * @param netServerImpl 真正执行网络请求的实现类 retrofit volley 实现类
     */
    private NetUtils(NetServer netServerImpl) {
        this.netServerImpl = netServerImpl;
        // Only a backend that also implements INetAdapter is kept here; otherwise netAdapter stays
        // null.
        if (netServerImpl instanceof INetAdapter) {
            netAdapter = (INetAdapter) netServerImpl;
        }
    }


    public static NetUtils getInstance() {
        // Lazy creation with no locking: each call after the first returns the same object.
        if (instance == null) {
            instance = new NetUtils(new RetrofitNetServer());
        }
        return instance;
    }


    public NetServer getNetServerImpl() {
        // Goes through getInstance, so it returns the shared backend even when called on another
        // NetUtils reference.
        return getInstance().netServerImpl;
    }

    public static INetAdapter getNetAdapter() {
        return getInstance().netAdapter;
    }

    @Override
    public <T> void get(String url, INetCallback<T> netCallback) {
        netServerImpl.get(url, netCallback);
    }

    @Override
    public <T> void post(String url, Params params, INetCallback<T> netCallback) {
        netServerImpl.post(url, params, netCallback);
    }

    @Override
    public void setContext(Context context) {
        netServerImpl.setContext(context);
    }

    @Override
    public boolean hasSetContext() {
        return netServerImpl.hasSetContext();
    }

    /**
     * 获取网络类型，主要是看是否 为cmwap
     *
     * @param context
     * @return -1 无网络，1 wifi，2 其他手机网络，3 cmnet
     */
    public static int GetNetype(Context context) {
        // -1 covers two cases: no active network, and an active network that is neither mobile nor
        // Wi-Fi, such as ethernet.
        int netType = -1;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }
        int nType = networkInfo.getType();
        //若网络类型 为 手机网络
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String extraInfo = networkInfo.getExtraInfo();
            // Compared in lower case, so an extra info of "CMNET" gives 3; a null extra info, or
            // any other name, gives 2.
            if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
                //若是 cmnet网络
                netType = 3;
            } else {
                netType = 2;
            }
        } else if (nType == ConnectivityManager.TYPE_WIFI) {
            //若是wifi网络
            netType = 1;
        }
        return netType;
    }

    public static String GetNetName(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            // With an active network the platform's type name is returned instead, for example
            // "WIFI" or "MOBILE".
            return "NONE";
        }
        return networkInfo.getTypeName();
    }

    /**
     * 判断Wifi是否连接
     *
     * @param context
     * @return true if Wifi was connected
     */
    public static boolean isWifiConnected(Context context) {
        // A null context skips every check and falls through to false.
        if (context != null) {
            NetworkInfo info = null;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // From API 21 every network is scanned and info ends up holding the first Wi-Fi entry
            // found; a non-Wi-Fi entry is reset to null so it cannot be the value left after the
            // loop.
            if (Build.VERSION.SDK_INT >= 21) {
                Network[] networks = connectivityManager.getAllNetworks();
                if (null != networks && networks.length > 0) {
                    for (int i = 0; i < networks.length; i++) {
                        info = connectivityManager.getNetworkInfo(networks[i]);
                        if (null != info) {
                            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                                break;
                            } else {
                                info = null;
                            }
                        }
                    }
                }
            } else {
                // Before API 21 the Wi-Fi entry is fetched by type directly.
                info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            }
            // The result is isConnected() of the Wi-Fi entry. No Wi-Fi entry gives false.
            if (info != null)
                return info.isConnected();
        }
        return false;
    }
}
