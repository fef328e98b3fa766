/*
 * Checks SizeFormatter under US English, where the decimal separator is a dot and units step by
 * 1024. 1536 / 1024 = 1.5 KB, and 4,000,000,000 divided by 1024 three times is about 3.73, shown
 * as 3.7 GB.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en-rUS")
public class SizeFormatterTest {

    @Test
    public void sizesAreWrittenInBinaryUnits() {
        SizeFormatter formatter = new SizeFormatter(RuntimeEnvironment.getApplication());

        assertEquals("512 B", formatter.format(512));
        assertEquals("1.5 KB", formatter.format(1536));
        assertEquals("3.7 GB", formatter.format(4_000_000_000L));
    }
}
