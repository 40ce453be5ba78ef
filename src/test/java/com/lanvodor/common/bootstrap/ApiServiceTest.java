package com.lanvodor.common.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.lanvodor.common.network.RetrofitService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.observers.AssertableSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    private final MockWebServer server = new MockWebServer();
    private final ApiService api = new ApiService(connect(), new RandomUrlEncoder());

    private RetrofitService connect() {
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Runs the call, checks the answer, and gives the recorded request. */
    private RecordedRequest send(Observable<String> call) throws Exception {
        server.enqueue(new MockResponse().setBody("answer"));
        assertEquals("answer", call.toBlocking().first());
        return server.takeRequest();
    }

    /**
     * Reads the query as the backend does: each value by the first letter of its name, the action
     * by the last letter of the one name without a value (key "action").
     */
    private static Map<String, String> read(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        assertEquals("/api/", url.encodedPath());
        Map<String, String> values = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            String value = url.queryParameter(name);
            if (value == null) {
                assertNull(values.put("action", name.substring(name.length() - 1)));
            } else {
                assertNull(values.put(name.substring(0, 1), value));
            }
        }
        return values;
    }

    private static String decodeTwice(RecordedRequest request) {
        Base64.Decoder decoder = Base64.getDecoder();
        return new String(decoder.decode(decoder.decode(request.getBody().readUtf8())), StandardCharsets.UTF_8);
    }

    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void signedCallsCarryLetteredValuesAndAnswer() throws Exception {
        RecordedRequest request = send(api.postSigned("o 1", "{\"é\":1}"));
        assertEquals("POST", request.getMethod());
        assertEquals(map("action", "b", "f", "o 1"), read(request));
        assertEquals("{\"é\":1}", decodeTwice(request));

        request = send(api.getSignedRequest("o&2", "u=2"));
        assertEquals("GET", request.getMethod());
        assertEquals(map("action", "a", "f", "o&2", "g", "u=2"), read(request));
        String firstQuery = request.getRequestUrl().encodedQuery();

        request = send(api.getSignedRequest("o&2", "u=2"));
        assertNotEquals(firstQuery, request.getRequestUrl().encodedQuery());

        assertEquals(map("f", "o3", "g", "u3", "action", "j"), read(send(api.getSignedRequestAlt("o3", "u3"))));
        assertEquals(map("action", "c", "c", "42", "f", "o4", "g", "u4"), read(send(api.getSignedRequestById(42, "o4", "u4"))));

        request = send(api.postSignedWithCode("s5", "data5", "c5"));
        assertEquals(map("action", "L", "f", "s5", "g", "c5"), read(request));
        assertEquals("data5", decodeTwice(request));

        request = send(api.postSignedWithEmail("s6", "data6", "a@b.c"));
        assertEquals(map("action", "d", "e", "a@b.c", "f", "s6"), read(request));
        assertEquals("data6", decodeTwice(request));
    }

    @Test
    public void plainFetchesAndNewsHeaders() throws Exception {
        assertEquals("/api/page/one?x=1", send(api.getUrl("page/one?x=1")).getPath());
        assertEquals("/db.json", send(api.getDatabase("/db.json")).getPath());

        RecordedRequest news = send(api.getNewsWithHeaders("app", "instance", "17"));
        assertEquals("/api/news", news.getPath());
        assertEquals("app", news.getHeader("X-Application-Token"));
        assertEquals("instance", news.getHeader("X-Instance-Token"));
        assertEquals("17", news.getHeader("X-Last-Id"));

        AssertableSubscriber<String> missing = api.getNewsWithHeaders("app", null, "17").test();
        missing.awaitTerminalEvent();
        missing.assertError(IllegalArgumentException.class);
        assertEquals(3, server.getRequestCount());
    }
}
