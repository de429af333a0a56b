// Stand-in for OkGo 3.x Progress: one download progress report.
package com.lzy.okgo.model;

public class Progress {

    public float fraction;
    public long currentSize;
    // -1 while the length is unknown.
    public long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        if (totalSize > 0) {
            fraction = currentSize / (float) totalSize;
        } else {
            fraction = currentSize == totalSize ? 1f : 0f;
        }
    }
}
