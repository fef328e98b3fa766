package com.ss.rootedChecker.ui.activities;

import app.core.AppConfig;

/**
 * Abstract, so it cannot be instantiated. It holds only this static setter.
 */
public abstract class MainActivityHelper {

    // Lets other code set MainActivity's config field
    public static void setAppConfig(MainActivity mainActivity, AppConfig appConfig) {
        mainActivity.appConfig = appConfig;
    }
}
