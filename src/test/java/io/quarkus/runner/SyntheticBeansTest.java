/*
 * Starts the application with two command-line arguments and looks up, from the Arc container, the
 * beans created during startup. For some beans the test checks that they hold the startup values:
 * the recorder's Vert.x instance, a router that serves routes added later, the arguments, and an
 * executor that runs tasks. The rest are checked only to resolve to a non-null instance.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import io.netty.channel.EventLoopGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import javax.enterprise.util.AnnotationLiteral;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.Test;

class SyntheticBeansTest {

    @Test
    void syntheticBeansHoldTheStartupValues() throws Exception {
        Application application = TestApp.start(new String[] { "one", "two" });
        try {
            ArcContainer container = Arc.container();
            // The bean must be the very Vert.x instance the recorder holds, not just an equal one.
            assertEquals(VertxCoreRecorder.getVertx().get(), container.instance(Vertx.class).get());
            // The route is added to the bean after start, so a successful request proves the bean
            // is the router actually serving requests.
            container.instance(Router.class).get().get("/added").handler(context -> context.end("added"));
            assertEquals("added", TestApp.send(TestApp.request("/added")).body());
            // The anonymous AnnotationLiteral subclass builds the qualifier at run time, and the
            // array must match the start arguments in the same order.
            assertArrayEquals(new String[] { "one", "two" }, container.instance(String[].class,
                    new AnnotationLiteral<CommandLineArguments>() {
                    }).get());
            // get waits for the task, so a returned "ran" shows the executor ran it and did not
            // just accept it.
            assertEquals("ran", container.instance(ManagedExecutor.class).get().supplyAsync(() -> "ran").get());
            // Both event loop groups have the same type and are told apart only by their qualifier
            // literals.
            assertNotNull(container.instance(EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get());
            assertNotNull(container.instance(EventLoopGroup.class, BossEventLoopGroup.Literal.INSTANCE).get());
            // The Mutiny router is a separate type from the core Router imported above, so it is
            // written with its full name.
            assertNotNull(container.instance(io.vertx.mutiny.ext.web.Router.class).get());
            assertNotNull(container.instance(HttpAuthenticationMechanism.class).get());
            assertNotNull(container.instance(QuteRecorder.QuteContext.class).get());
            assertNotNull(container.instance(MessageBundleRecorder.BundleContext.class).get());
        } finally {
            // Stopping in finally frees port 18080 even when a lookup or assertion fails.
            application.stop();
        }
    }
}
