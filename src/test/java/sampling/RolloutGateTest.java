/*
 * Checks the rollout rule: the session's bucket, its id hash modulo 100 made non-negative, must be
 * below the rollout percent. A percent equal to the bucket is off and one above it is on. The
 * percent is set back to 5 after each test.
 */
package sampling;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RolloutGateTest {
    @After
    public void restore() {
        RolloutGate.setRolloutPercent(5);
    }

    @Test
    public void aSessionIsInTheRolloutOnlyWhenItsBucketIsBelowThePercentage() {
        int bucket = Math.abs(RolloutGate.INSTANCE.getSessionId().hashCode() % 100);
        RolloutGate.setRolloutPercent(bucket);
        assertFalse(RolloutGate.INSTANCE.isEnabled());
        RolloutGate.setRolloutPercent(bucket + 1);
        assertTrue(RolloutGate.INSTANCE.isEnabled());
    }
}
