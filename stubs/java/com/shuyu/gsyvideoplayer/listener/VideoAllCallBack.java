// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's event callback; the app only clears it, and the stand-in plays nothing to report.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
