package com.example.administrator.quanzhoukeyvehiclesupervisionplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/** What the jobs' tests share: the server stand-in at the address the app is pointed at, and waiting for answers. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the server stand-in (once) on the port of the app's address, surefire's rcfl.baseurl, and resets the
     * libraries' statics that outlive a test: ButterKnife's tap debouncing (re-enabled by a task Robolectric drops
     * at a test's end) and FileProvider's roots (each test has another files folder).
     */
    public static void startServer() {
        StubServer.start(URI.create(System.getProperty("rcfl.baseurl")).getPort());
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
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
