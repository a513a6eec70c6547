/*
 * Creates a_2 billing clients as b_2 instances with a context and a purchases listener, and throws
 * IllegalArgumentException if either is null. getInstance returns instance when it is set and
 * otherwise a newly set-up client, which it does not store in instance.
 */
package com.lordetor.photogrid.photoeditor.Models;

import android.content.Context;

import d.a.a.a.a_2;
import d.a.a.a.b_2;
import d.a.a.a.f_2;

public class BillingClientSetup {
    public static a_2 instance;

    public static a_2 SetupBillingClient(Context context, f_2 purchasesUpdatedListener) {

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchasesUpdatedListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new b_2(true, context, purchasesUpdatedListener);

    }
    public static a_2 getInstance(Context context, f_2 purchasesUpdatedListener){
        return instance == null ? SetupBillingClient(context, purchasesUpdatedListener) : instance;
    }

}
