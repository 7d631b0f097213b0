package com.bm.library;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bm.library.data.net.HttpErrorException;
import com.bm.library.utils.JsonUtil;
import com.bm.ymqy.AppTestBase;
import com.bm.ymqy.home.entitys.WeatherBean;
import com.garteno.encryption.MyEncryptionBase;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The request exchange every job rests on: DataManager through HttpHelper. */
public class DataManagerTest extends AppTestBase {

    /**
     * await returns once either field is set by the subscriber.
     */
    private static class Outcome {
        String data;
        Throwable error;
    }

    private DataManager manager(String baseUrl) {
        DataManager manager = new DataManager(RuntimeEnvironment.getApplication());
        manager.setHttpBaseUrl(baseUrl);
        return manager;
    }

    /**
     * Runs the main looper through waitUntil until data or error arrives; a call that delivers
     * neither, or only a null string, fails at AppTestBase's 10 s limit.
     */
    private Outcome await(Observable<String> call) throws Exception {
        final Outcome outcome = new Outcome();
        call.subscribe(s -> outcome.data = s, e -> outcome.error = e);
        waitUntil(() -> outcome.data != null || outcome.error != null);
        return outcome;
    }

    @Test
    public void statusZeroHandsDataOnAndOtherStatusEndsInHttpError() throws Exception {
        Outcome ok = await(manager(server.baseUrl())
                .loadEncipherPostJsonInfo("homepage/mc/getweather", new HashMap<String, String>()));
        assertNull(ok.error);
        WeatherBean weather = JsonUtil.getModel(ok.data, WeatherBean.class);
        assertNotNull(weather.getTemper());

        Map<String, String> params = new HashMap<>();
        params.put("userId", "no-such-user");
        Outcome refused = await(manager(server.baseUrl())
                .loadEncipherPostJsonInfo("homepage/mc/appointListByUser", params));
        assertTrue(refused.error instanceof HttpErrorException);
        assertEquals(1, ((HttpErrorException) refused.error).status);
        assertEquals("用户不存在", ((HttpErrorException) refused.error).msg);
    }

    @Test
    public void offlineGivesTheNetworkMessageWithoutARequest() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the manager treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Port 0 picks a free port, and the listener exists only to notice a connection.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Outcome outcome = await(manager("http://127.0.0.1:" + listener.getLocalPort() + "/")
                    .loadEncipherPostJsonInfo("homepage/mc/getweather", null));
            assertEquals("网络好像有点问题，请检查后重试", ((HttpErrorException) outcome.error).msg);
            // If nothing connects within 300 ms, accept() times out, which is the expected
            // outcome.
            listener.setSoTimeout(300);
            try {
                listener.accept();
                fail("a request was made while offline");
            } catch (SocketTimeoutException expected) {
                // nothing connected
            }
        }
    }

    @Test
    public void encipheredCallSendsOneParamsFieldHoldingPathAndPairs() throws Exception {
        final MyEncryptionBase aes = new MyEncryptionBase();
        final String[] body = new String[1];
        HttpServer echo = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        echo.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            // Joins path and body with '?'; the split below uses a limit of 2, so only the first
            // '?' divides them.
            body[0] = exchange.getRequestURI().getPath() + "?" + bytes.toString("UTF-8");
            // The reply is enciphered with the same MyEncryptionBase because the manager deciphers
            // it before reading status and data.
            byte[] reply = aes.Security("{\"status\":0,\"msg\":\"\",\"data\":\"ok\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        echo.start();
        try {
            // A LinkedHashMap keeps x in a fixed place after the path, so the expected plain text
            // is fixed.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("x", "1");
            Outcome outcome = await(manager("http://127.0.0.1:" + echo.getAddress().getPort() + "/")
                    .loadEncipherPostJsonInfo("a/b", params));
            assertEquals("ok", outcome.data);
            String[] sent = body[0].split("\\?", 2);
            // Whatever the job path (here a/b), the POST goes to this one endpoint, and the path
            // travels inside the cipher.
            assertEquals("/ymqyservice/api/base/baseRequest", sent[0]);
            assertTrue(sent[1].startsWith("params=") && !sent[1].contains("&"));
            String cipher = URLDecoder.decode(sent[1].substring("params=".length()), "UTF-8");
            // Path and pairs are joined with '&' before enciphering: "a/b" plus x=1 gives
            // "a/b&x=1".
            assertEquals("a/b&x=1", aes.Decrypt(cipher));
        } finally {
            echo.stop(0);
        }
    }
}
