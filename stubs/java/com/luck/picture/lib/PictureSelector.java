// Stand-in for PictureSelector 2.x (com.luck.picture.lib): opens no gallery or camera; the picker returns what a test handed in through setNextResult, else the user's cancel.
package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static List<LocalMedia> nextResult;

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this);
    }

    /**
     * What the user picks or shoots the next time a picker opens, used once. Give each file's
     * path; with cropping on, the picker hands the file back as its own crop (cut path). Null or
     * empty means the user backs out, which is also what happens when nothing was handed in.
     */
    public static void setNextResult(List<LocalMedia> media) {
        nextResult = media == null ? null : new ArrayList<>(media);
    }

    static List<LocalMedia> takeNextResult() {
        List<LocalMedia> result = nextResult;
        nextResult = null;
        return result;
    }
}
