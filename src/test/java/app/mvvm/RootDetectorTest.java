/*
 * Checks RootDetector's build-tag check using Robolectric's ShadowBuild, after prepare has run.
 * With release-keys tags and no su present, scan returns false; with test-keys tags, it returns
 * true.
 */
package app.mvvm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootDetectorTest {

    @Test
    public void testKeysBuildIsRootedReleaseKeysBuildWithoutSuIsNot() {
        RootDetector.INSTANCE.prepare();

        ShadowBuild.setTags("release-keys");
        assertFalse(RootDetector.INSTANCE.scan());

        ShadowBuild.setTags("test-keys");
        assertTrue(RootDetector.INSTANCE.scan());
    }
}
