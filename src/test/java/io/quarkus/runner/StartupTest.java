/*
 * Starts with a 10-byte body limit. It checks that an unknown path returns 404 with no
 * allow-origin header. It then checks that bodies over the limit are refused while smaller ones
 * reach routing.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.Application;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class StartupTest {

    @Test
    void servesOnTheConfiguredPortAndRefusesBodiesOverTheLimit() throws Exception {
        Application application = TestApp.start(new String[0], "quarkus.http.limits.max-body-size", "10");
        try {
            HttpResponse<String> unknown = TestApp.send(TestApp.request("/nope").header("Origin", "http://a.example"));
            assertEquals(404, unknown.statusCode());
            assertTrue(unknown.headers().firstValue("access-control-allow-origin").isEmpty());
            // "more than ten bytes" is 18 bytes, over the 10-byte limit, so the request is refused
            // with 413 before any route is looked up.
            assertEquals(413, TestApp.send(TestApp.request("/nope")
                    .POST(HttpRequest.BodyPublishers.ofString("more than ten bytes"))).statusCode());
            // "ten bytes" is 9 bytes, within the limit, so the request reaches routing and gets
            // the usual 404.
            assertEquals(404, TestApp.send(TestApp.request("/nope")
                    .POST(HttpRequest.BodyPublishers.ofString("ten bytes"))).statusCode());
        } finally {
            application.stop();
        }
    }
}
