package com.solvovan.takephoto_library.permission;

import com.solvovan.takephoto_library.model.InvokeParam;

/**
 * Asked before each TakePhoto call; WAIT holds the call back until the permission answer.
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
