package com.valvodex.app.constants;

import android.Manifest;

/**
 * Values shared by the screens.
 */
public class Constants {
    /**
     * Runtime permissions asked for at launch: location for the map, camera for scanning and
     * photos, storage for pictures and updates, and calls to the service staff.
     */
    public static final String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE
    };
}
