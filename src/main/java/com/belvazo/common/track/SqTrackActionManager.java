package com.belvazo.common.track;

import com.belvazo.common.util.LogUtil;

/**
 * Reports the SDK's track actions. The analytics backend is not part of this project, so each
 * action is written to the log.
 */
public class SqTrackActionManager {
    private static final SqTrackActionManager INSTANCE = new SqTrackActionManager();

    public static SqTrackActionManager getInstance() {
        return INSTANCE;
    }

    public void trackAction(SqTrackAction action) {
        LogUtil.i("track action: " + action.name());
    }
}
