package com.syrozo.common.server;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend (HryApi, normally at https://app.service.example/): a local MockWebServer on the
 * loopback address. Each HryApi path answers the whole HttpResult JSON of stubs/server/data/&lt;path&gt;.json;
 * a path without a file answers code 404 with a message, payment paths answer unpaid. Keeps every request received.
 * It also stands in for the file hosts: library/&lt;name&gt; answers the bytes of stubs/server/data/library/&lt;name&gt;, and the
 * portfolio download (api/circle/download2) those of library/&lt;libraryId&gt;.pdf.
 */
public class StubServer extends Dispatcher {

    /** System property HryApiService reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "hry.api.baseUrl";
    /** System property HryApiService.portfolioBaseUrl reads the portfolio file service's base URL from. */
    public static final String PORTFOLIO_URL_PROPERTY = "hry.portfolio.baseUrl";

    // MockWebServer logs each request at INFO; the kept requests say the same
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    /** Answers a test sets for one HryApi path (whole HttpResult JSON); they win over the data files. */
    public final Map<String, String> overrides = new ConcurrentHashMap<>();
    private final MockWebServer server = new MockWebServer();
    private final File dataDir;

    public StubServer() {
        this(new File(System.getProperty("basedir", "."), "stubs/server/data"));
    }

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
        LOG.setLevel(Level.WARNING);
        server.setDispatcher(this);
    }

    /** Starts on a free port and returns the base URL ("http://host:port/"). */
    public String start() throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Path without leading '/' and query, as written in HryApi. */
    public static String path(RecordedRequest request) {
        String p = request.getPath();
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        while (p.startsWith("/")) p = p.substring(1);
        return p;
    }

    public static String body(RecordedRequest request) {
        return request.getBody().clone().readUtf8();
    }

    /** Last request received for the given HryApi path, or null. */
    public RecordedRequest last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (path(requests.get(i)).equals(path)) return requests.get(i);
        }
        return null;
    }

    static boolean isPayment(String path) {
        return path.startsWith("api/pay/") || path.equals("api/order/payBybar2")
                || path.equals("api/order/barTopUp") || path.equals("api/order/balanceExchangeBar");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = path(request);
        if (isPayment(path)) {
            return answer("{\"code\":500,\"message\":\"未支付：测试服务不收款\",\"success\":false,\"data\":null}");
        }
        if (overrides.containsKey(path)) {
            return answer(overrides.get(path));
        }
        if (path.equals("api/circle/download2")) {
            return document("library/" + request.getRequestUrl().queryParameter("libraryId") + ".pdf");
        }
        if (path.startsWith("library/")) {
            return document(path);
        }
        File file = new File(dataDir, path + ".json");
        if (!file.isFile()) {
            return answer("{\"code\":404,\"message\":\"测试服务没有数据: " + path + "\",\"success\":false,\"data\":null}");
        }
        try {
            return answer(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    /** The stored file at this path under the data folder, or 404 when there is none. */
    private MockResponse document(String path) {
        File file = new File(dataDir, path);
        if (!file.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            return new MockResponse().setHeader("Content-Type", "application/octet-stream")
                    .setBody(new okio.Buffer().write(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
    }

    private static MockResponse answer(String json) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(json);
    }
}
