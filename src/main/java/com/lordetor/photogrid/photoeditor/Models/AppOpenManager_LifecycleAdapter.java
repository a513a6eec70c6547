package com.lordetor.photogrid.photoeditor.Models;

import b.q.e_2;
import b.q.f_2;
import b.q.j_2;
import b.q.o;

/**
 * Forwards only ON_START to AppOpenManager.onStart; calls for ON_ANY are ignored.
 */
public class AppOpenManager_LifecycleAdapter implements e_2 {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(j_2 owner, f_2.a_2 event, boolean onAny, o logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == f_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip the call when onStart was already recorded by the logger.
                Integer calledMask = logger.a.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // Bit 1 of the "onStart" mask marks a call already made. With a logger, a mask of
                // 0 becomes 1 and the call runs; a mask of 1 skips it.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
