// Stand-in for XXPermissions' OnPermissionCallback: the outcome of a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * @param all true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never true when the system will no longer ask, so only the settings page can grant
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
