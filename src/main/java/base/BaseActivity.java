package base;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the activities DaggerAppComponent injects: they are injected in onCreate.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
}
