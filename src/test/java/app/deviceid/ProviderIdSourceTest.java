/*
 * Under Robolectric, where no id provider is installed, ProviderIdSource must return a null id and
 * report itself unsupported for the application context.
 */
package app.deviceid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderIdSourceTest {

    @Test
    public void noProviderGivesNoId() {
        assertNull(new ProviderIdSource().fetchId(RuntimeEnvironment.getApplication()));
        assertFalse(new ProviderIdSource().isSupported(RuntimeEnvironment.getApplication()));
    }
}
