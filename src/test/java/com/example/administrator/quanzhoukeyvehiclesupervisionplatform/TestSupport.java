package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the jobs' tests share: the server stand-in at the address the app is pointed at, and waiting for answers. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the server stand-in (once) on the port of the app's address, surefire's rcfl.baseurl. */
    public static void startServer() {
        StubServer.start(URI.create(System.getProperty("rcfl.baseurl")).getPort());
    }

    /** Runs the main looper until done holds: answers come on OkHttp's threads and are delivered on the main one. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that from started last, checked to be of the given type, created and resumed as the system does. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
