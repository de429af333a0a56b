// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the picker's options; forResult answers on the main looper with the handed-in media or a cancel.
package com.luck.picture.lib;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private ImageEngine imageEngine;
    private boolean enableCrop;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enable) {
        this.enableCrop = enable;
        return this;
    }

    // The stand-in shows no crop screen, so the frame, grid and free-style options change nothing.
    public PictureSelectionModel freeStyleCropMode(int mode) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    /**
     * As the real picker answers after its own screen closes, the answer comes later on the main
     * looper: onResult with the handed-in media (cut path set only with cropping on), else onCancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        List<LocalMedia> picked = PictureSelector.takeNextResult();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || selector.activity == null || selector.activity.isDestroyed()) {
                return;
            }
            if (picked == null || picked.isEmpty()) {
                listener.onCancel();
                return;
            }
            List<LocalMedia> result = new ArrayList<>();
            for (LocalMedia media : picked) {
                LocalMedia out = new LocalMedia(media.getPath());
                out.setCutPath(enableCrop ? media.getPath() : null);
                result.add(out);
            }
            listener.onResult(result);
        });
    }
}
