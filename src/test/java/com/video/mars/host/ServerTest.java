/*
 * Starts one ApiServer per test class before any of its tests and stops it after the last one. It
 * passes the server's address to the app through a system property, and before each test it points
 * ARouter's stored context at that test's application.
 */
package com.video.mars.host;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import stub.server.ApiServer;

/**
 * Base of the tests that run the app against the API stand-in: starts it on a free loopback port
 * and points the app's base-URL setting ("mars.baseUrl") at it before the app starts.
 */
public abstract class ServerTest {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start(0);
        System.setProperty("mars.baseUrl", server.baseUrl());
    }

    /**
     * The host's part, as ShadowArouterClassUtils is: ARouter starts once per JVM and would keep
     * starting screens from the first test's application; a device has only the one application.
     */
    @Before
    public void useThisApplicationForArouter() throws ReflectiveOperationException {
        java.lang.reflect.Field context =
                Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is a static field, so it is set on null; setAccessible lets a field that is not
        // public be written.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Clearing the property keeps a later test class from reading a stopped server's address.
        System.clearProperty("mars.baseUrl");
    }
}
