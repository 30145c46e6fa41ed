/*
 * A JUnit rule that brackets each test around a StubServer. before() lowers the OkHttp logger's
 * level, starts the server, publishes its URL in two system properties and clears HryApiService's
 * cached service. after() reverses those steps and stops the server. Tests may read server and
 * baseUrl only once before() has run.
 */
package com.syrozo.common;

import com.syrozo.common.server.StubServer;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

/** Starts the backend stand-in, points HryApiService and the portfolio downloads at it (hry.api.baseUrl, hry.portfolio.baseUrl) and stops it afterwards. */
public class StubServerRule extends ExternalResource {

    // the app logs every request and answer in full (HttpLoggingInterceptor BODY); the stand-in keeps them instead
    private static final Logger HTTP_LOG = Logger.getLogger(OkHttpClient.class.getName());

    public final StubServer server = new StubServer();
    public String baseUrl;

    @Override
    protected void before() throws Throwable {
        // Only WARNING and higher records pass on this logger, so lower-level records logged on it
        // are dropped.
        HTTP_LOG.setLevel(Level.WARNING);
        baseUrl = server.start();
        // Both properties get the same URL, so API calls and portfolio downloads are answered by
        // one server.
        System.setProperty(StubServer.BASE_URL_PROPERTY, baseUrl);
        System.setProperty(StubServer.PORTFOLIO_URL_PROPERTY, baseUrl);
        // The reset must come after the properties are set, so that the service built next reads
        // the new URL.
        resetService();
    }

    @Override
    protected void after() {
        System.clearProperty(StubServer.BASE_URL_PROPERTY);
        System.clearProperty(StubServer.PORTFOLIO_URL_PROPERTY);
        // Cleared again so that a later test does not reuse a service built for this server, which
        // is about to stop.
        resetService();
        try {
            // A failure to stop is swallowed, so after() itself never fails a test.
            server.stop();
        } catch (Exception ignored) {
        }
    }

    /** HryApiService keeps its first Retrofit service; drop it so the next call is built for this server. */
    private static void resetService() {
        try {
            // This works only because mRetrofitService is static, which is why null is passed as
            // the instance. If the class or the field is absent, the error is swallowed and
            // nothing is reset.
            Field f = Class.forName("com.syrozo.common.abase.api.HryApiService").getDeclaredField("mRetrofitService");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException | LinkageError ignored) {
        }
    }
}
