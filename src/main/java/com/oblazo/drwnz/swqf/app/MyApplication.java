/*
 * Stores the application context statically and initialises utilcode and Realm at process start.
 */
package com.oblazo.drwnz.swqf.app;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import io.realm.Realm;

public class MyApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // utilcode keeps the activity stack and preferences from here.
        Utils.init(this);
        // Must run before any Realm.getDefaultInstance call.
        Realm.init(this);
    }
}
