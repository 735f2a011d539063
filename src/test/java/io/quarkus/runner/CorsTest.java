/*
 * Starts the application with CORS on and one allowed origin, then checks over HTTP that a
 * preflight and a plain GET from that origin get it echoed back. It also checks that a GET from
 * any other origin gets no allow-origin header at all.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.Application;

import java.net.http.HttpHeaders;
import java.net.http.HttpRequest;

import org.junit.jupiter.api.Test;

class CorsTest {

    @Test
    void answersAllowedOriginsOnly() throws Exception {
        // TestApp.start reads the settings as name/value pairs and sets them as system properties
        // before the application starts.
        Application application = TestApp.start(new String[0], "quarkus.http.cors", "true",
                "quarkus.http.cors.origins", "http://a.example");
        try {
            // A preflight is recognised only as an OPTIONS request carrying both Origin and
            // Access-Control-Request-Method.
            HttpHeaders preflight = TestApp.send(TestApp.request("/q/health").header("Origin", "http://a.example")
                    .header("Access-Control-Request-Method", "GET")
                    .method("OPTIONS", HttpRequest.BodyPublishers.noBody())).headers();
            assertEquals("http://a.example", preflight.firstValue("access-control-allow-origin").get());
            // Only the presence of the allowed-methods header is checked, not which methods it
            // lists.
            assertTrue(preflight.firstValue("access-control-allow-methods").isPresent());
            assertEquals("http://a.example", TestApp.send(TestApp.request("/q/health")
                    .header("Origin", "http://a.example")).headers().firstValue("access-control-allow-origin").get());
            assertTrue(TestApp.send(TestApp.request("/q/health").header("Origin", "http://b.example")).headers()
                    .firstValue("access-control-allow-origin").isEmpty());
        } finally {
            // Stopping in finally frees port 18080 for the next test even when an assertion fails.
            application.stop();
        }
    }
}
