// Stand-in for XXPermissions (com.hjq.permissions): checks and requests permissions through the platform APIs of the activity.
package com.hjq.permissions;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    /**
     * Answers at once when all are granted or the activity cannot host a request; otherwise a
     * headless fragment asks the system (or opens the all-files settings page) and answers when
     * the user is done.
     */
    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        // An activity that is not a FragmentActivity gets an answer at once from the current
        // grants, with no dialog shown. The library can host its request from any Activity.
        if (isGranted(activity, requested.toArray(new String[0]))
                || !(activity instanceof FragmentActivity)
                || activity.isFinishing()) {
            report(activity, requested, callback, false);
            return;
        }
        // This stub makes no manifest check. The library, in its debug check mode, throws when a
        // requested permission is not declared in the manifest.
        PermissionFragment fragment = new PermissionFragment();
        fragment.requested = requested;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the all-files access page for that permission on Android 11+, else the app's details
     * page.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent;
        if (permissions != null && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    private static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return isExternalStorageManager(context);
            }
            return isGranted(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The check Environment.isExternalStorageManager() makes, for this app's own package: the
     * app-op when set, else the permission.
     */
    private static boolean isExternalStorageManager(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkPermission(Permission.MANAGE_EXTERNAL_STORAGE, Process.myPid(),
                    Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * All granted: onGranted(all, true). Otherwise onGranted(granted, false) when some are, then
     * onDenied(denied, never).
     */
    private static void report(Context context, List<String> requested, OnPermissionCallback callback,
                               boolean never) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : requested) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, never);
    }

    /**
     * Headless fragment that runs one request: the all-files settings page first when asked,
     * then the runtime dialog for the rest, then the answer, and removes itself.
     */
    public static final class PermissionFragment extends Fragment {

        private static final int REQUEST_SPECIAL = 1025;
        private static final int REQUEST_RUNTIME = 1026;

        List<String> requested;
        OnPermissionCallback callback;
        private List<String> runtime;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system without its request: nothing to answer.
                remove();
                return;
            }
            runtime = new ArrayList<>();
            boolean special = false;
            for (String permission : requested) {
                if (isGranted(requireContext(), permission)) {
                    continue;
                }
                if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        special = true;
                    } else {
                        runtime.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
                        runtime.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                } else {
                    runtime.add(permission);
                }
            }
            if (!special || !openAllFilesPage()) {
                requestRuntime();
            }
        }

        private boolean openAllFilesPage() {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_SPECIAL);
                return true;
            } catch (ActivityNotFoundException e) {
                try {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), REQUEST_SPECIAL);
                    return true;
                } catch (ActivityNotFoundException e2) {
                    return false;
                }
            }
        }

        private void requestRuntime() {
            if (runtime.isEmpty()) {
                finish(false);
            } else {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_SPECIAL && callback != null) {
                requestRuntime();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_RUNTIME || callback == null) {
                return;
            }
            // Denied without a rationale to show means "don't ask again" was chosen.
            boolean never = false;
            List<String> asked = Arrays.asList(permissions);
            for (int i = 0; i < asked.size() && i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                        && !shouldShowRequestPermissionRationale(asked.get(i))) {
                    never = true;
                }
            }
            finish(never);
        }

        private void finish(boolean never) {
            OnPermissionCallback answer = callback;
            callback = null;
            Context context = requireContext();
            remove();
            report(context, requested, answer, never);
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
