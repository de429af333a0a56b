// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the shared player manager; releaseAllVideos returns every started player to its idle state.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> STARTED = Collections.newSetFromMap(new WeakHashMap<>());

    /** Called by a player when it starts. */
    public static void onPlayerStarted(StandardGSYVideoPlayer player) {
        STARTED.add(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(STARTED)) {
            player.release();
        }
        STARTED.clear();
    }
}
