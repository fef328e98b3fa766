/*
 * Static setters that write a collaborator into the matching public field of a BaseApplication,
 * replacing what it held; BaseApplication reads analyticsHelper in onCreate and preferenceManager
 * whenever it loads or shows an ad on foreground.
 */
package com.ss.rootedChecker;

import app.core.AdManager;
import app.core.AnalyticsHelper;
import app.core.SessionManager;
import app.core.AppConfig;

public abstract class ApplicationComponentSetter {

  public static void setAppComponent(BaseApplication application, AdManager entity) {
    application.appComponent = entity;
  }

  public static void setAnalyticsHelper(BaseApplication application, AnalyticsHelper entity) {
    application.analyticsHelper = entity;
  }

  public static void setSessionManager(BaseApplication application, SessionManager entity) {
    application.sessionManager = entity;
  }

  public static void setPreferenceManager(BaseApplication application, AppConfig entity) {
    application.preferenceManager = entity;
  }
}
