// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the media kinds the picker is opened for.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
