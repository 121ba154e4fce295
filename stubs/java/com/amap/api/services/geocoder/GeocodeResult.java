// Stand-in for AMap search SDK's com.amap.api.services.geocoder.GeocodeResult: the app only receives it (and
// never asks for a forward geocode), so it carries nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
