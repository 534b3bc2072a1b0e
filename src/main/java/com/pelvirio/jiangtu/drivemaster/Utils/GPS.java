/*
 * Resolves the device's last known position on demand. getLocation picks an enabled provider,
 * checks location permission and reads getLastKnownLocation without requesting fresh updates.
 * Latitude and longitude are stored through AsharedPreference under "latitude" and "longitude",
 * and the first Geocoder result's locality is kept for getAddr. If no provider is enabled or
 * permission is missing, a Toast is shown. A null location or a failed lookup leaves the stored
 * values and addr as they were.
 */
package com.pelvirio.jiangtu.drivemaster.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import java.util.List;
import java.util.Locale;

/**
 * Each getLocation call reads the last known position, saves it to preferences and keeps its
 * city name in addr.
 */
public class GPS {
    private Context mContext;
    private LocationManager locationManager;
    private String provider;
    private double latitude;
    private double longitude;
    /**
     * Starts as "", so getAddr returns "" until a locality has been found.
     */
    String addr = "";
    public GPS(Context context) {
        mContext = context;
    }
    public void getLocation(){
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        //获取可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // getProviders(true) lists only enabled providers; GPS is chosen when both GPS and network
        // are enabled.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            //当没有可用的位置提供器时，弹出Toast提示用户
            Toast.makeText(mContext, "请检查网络或GPS是否打开",
                    Toast.LENGTH_LONG).show();
            return;
        }
        //检查权限
        if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "定位权限未打开", Toast.LENGTH_SHORT).show();
        } else {
            //获取Location
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                AsharedPreference.put(mContext,"latitude",latitude);
                AsharedPreference.put(mContext,"longitude",longitude);
                //地址逆编译
                List<Address> addrList = getAddressbyGeoPoint(location);
                if (addrList != null && !addrList.isEmpty()) {
                    // The locality replaces the one of an earlier call.
                    addr = parseAddr(addrList.get(0));
                }
            }
        }
    }
    /**
     * An address without a locality gives "".
     */
    private String parseAddr(Address address) {
        return address.getLocality() == null ? "" : address.getLocality();
    }
    /**
     * 地址逆编译
     */
    private List<Address> getAddressbyGeoPoint(Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(mContext, Locale.getDefault());
                // Asks for at most one address; any exception, such as an I/O failure, is caught
                // below and leaves result null.
                result = gc.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    public String getAddr(){
            return addr;
    }
}
