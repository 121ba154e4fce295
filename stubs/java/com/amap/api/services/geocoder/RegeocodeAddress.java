// Stand-in for AMap search SDK's com.amap.api.services.geocoder.RegeocodeAddress.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress, city, township;

    RegeocodeAddress(String formatAddress, String city, String township) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getTownship() {
        return township;
    }
}
