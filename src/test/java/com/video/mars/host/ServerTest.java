package com.video.mars.host;

import org.junit.AfterClass;
import org.junit.BeforeClass;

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

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("mars.baseUrl");
    }
}
