/*
 * Starts the HTTP server with VertxHttpRecorder.startServer. It passes the Vert.x supplier under
 * "proxykey40", the shutdown context, the build-time and runtime HTTP configuration, the NORMAL
 * launch mode and the event-loop count under "proxykey28". It stores nothing in the context, but
 * it must run after the tasks that store those two keys. Any Throwable raised inside is handed to
 * rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    public VertxHttpProcessor$openSocket_2064782366() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] sl = new Object[5];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        try {
            sl[1] = (Object)(Config.HttpBuildTimeConfig);
            sl[2] = (Object)(Config.HttpConfiguration_2);
            // The list handed to startServer stays empty, because nothing is added to it here.
            sl[3] = (Object)(new ArrayList());
            sl[4] = (Object)((List)sl[3]);
            sl[0] = (Object)(new VertxHttpRecorder());
            ((VertxHttpRecorder)sl[0]).startServer((Supplier)_startupContext.getValue("proxykey40"), (ShutdownContext)_startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig)sl[1], (HttpConfiguration)sl[2], LaunchMode.valueOf("NORMAL"), false, true, (Supplier)_startupContext.getValue("proxykey28"), (List)sl[4], false);
        } catch (Throwable undeclared) {
            // Rethrowing keeps a checked exception's original type and stack instead of wrapping
            // it, even though deploy declares no checked exception.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to the type parameter is erased, so x is thrown unchanged. The RuntimeException
        // return type lets the caller write throw rethrow(...), which ends the catch block.
        throw (T)x;
    }
}
