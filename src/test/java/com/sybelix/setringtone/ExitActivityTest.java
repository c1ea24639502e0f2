/*
 * Checks that Back on ExitActivity calls System.exit with status 0. A temporary SecurityManager
 * turns the exit into an exception that the test catches, so the JVM running the tests keeps
 * going.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    /** Allows everything but System.exit, which it turns into an exception carrying the status. */
    private static final class ExitTrap extends SecurityManager {
        static final class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                super("System.exit(" + status + ")");
                this.status = status;
            }
        }

        /**
         * A no-op, so installing this manager and everything else the test run does stays
         * permitted.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            // Runs when System.exit is called, before the process would end; the exception carries
            // the status back to the test.
            throw new Exit(status);
        }
    }

    @Test
    @SuppressWarnings("removal") // the JVM's only way to stop System.exit from ending the test run
    public void backEndsTheProcess() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        try {
            exit.onBackPressed();
            // Reached only if onBackPressed returned without trying to exit.
            fail("Back on the exit screen did not end the process");
        } catch (ExitTrap.Exit e) {
            assertEquals(0, e.status);
        } finally {
            // Restores the earlier manager even when an assertion fails, so later tests are not
            // affected by the exit trap.
            System.setSecurityManager(previous);
        }
    }
}
