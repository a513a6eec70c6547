/*
 * Passes process lifecycle events to AppOpenManager: only ON_START is forwarded, to onStart, and
 * calls made with onAny set do nothing. When a MethodCallsLogger is given, onStart is recorded as
 * bit 1 in calledMethods, so it runs at most once per logger.
 */
package com.lordetor.photogrid.photoeditor.Models;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip the call when onStart was already recorded by the logger.
                Integer calledMask = logger.calledMethods.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // For example, the first call finds no entry, so the mask is 0 and the method
                // runs; a second call finds 1 and returns.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.calledMethods.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
