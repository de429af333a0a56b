package com.pellania.mss.utils;

import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.pellania.mss.app.MyApplication;

/**
 * Every method reuses one shared Toast, so a new message replaces the text of the one on screen
 * instead of queuing behind it.
 */
public class NewToastUtils {
    /**
     * Created on first use with the application context, so no Activity is held. Whichever method
     * creates it fixes its duration for all later calls.
     */
    private static Toast toast;

    public static void show(String string) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_SHORT);
            toast.setText(string);
        } else {
            toast.setText(string);
        }
        toast.show();
    }

    public static void show(int resId) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_SHORT);
            toast.setText(resId);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public static void single(String s) {

        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_SHORT);
            toast.setText(s);

        } else {
            toast.setText(s);

        }
        toast.show();
    }

    /**
     * Shows the long duration only if this call creates the shared toast. If it already exists,
     * the duration it was made with stays.
     */
    public static void singleLong(String s) {

        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_LONG);
            toast.setText(s);

        } else {
            toast.setText(s);

        }
        toast.show();
    }

    public static void singleCenter(int resId) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_SHORT);
            toast.setText(resId);

        } else {
            toast.setText(resId);

        }
        // The gravity is set on the shared toast's view, so later calls that reuse it keep the
        // centred text.
        TextView v = toast.getView().findViewById(android.R.id.message);
        v.setGravity(Gravity.CENTER);


        toast.show();
    }
    public static void singleCenter(String s) {

        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_SHORT);
            toast.setText(s);

        } else {
            toast.setText(s);

        }
        TextView v = toast.getView().findViewById(android.R.id.message);
        v.setGravity(Gravity.CENTER);

        toast.show();
    }
    public static void single(int resId) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getContext(), "", Toast.LENGTH_SHORT);
            toast.setText(resId);

        } else {
            toast.setText(resId);

        }
        toast.show();
    }
}
