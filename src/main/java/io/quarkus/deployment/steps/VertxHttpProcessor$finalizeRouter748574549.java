/*
 * Finishes the router setup with one VertxHttpRecorder. It creates a graceful shutdown handler and
 * stores it under "proxykey81". It then passes the routers under "proxykey49" and "proxykey79",
 * with the prefix "/q/", to mountFrameworkRouter. Finally it calls finalizeRouter with the filter
 * list, the configuration objects and values stored by earlier tasks. Because it reads
 * "proxykey49", "proxykey50", "proxykey79", "proxykey40", "proxykey36" and "proxykey24", the
 * preinitialize, initialize, Vert.x build, thread pool and CORS tasks must all run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter748574549 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter748574549() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        Object[] sl = new Object[9];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new VertxHttpRecorder());
        // This is stored before finalizeRouter is called, because the same handler is read back
        // under "proxykey81" as finalizeRouter's GracefulShutdownFilter argument.
        _startupContext.putValue("proxykey81", ((VertxHttpRecorder)sl[0]).createGracefulShutdownHandler());
        ((VertxHttpRecorder)sl[0]).mountFrameworkRouter((RuntimeValue)_startupContext.getValue("proxykey49"), (RuntimeValue)_startupContext.getValue("proxykey79"), "/q/");
        // The list holds one filter: the CORS handler from "proxykey24" at priority 300. The
        // capacity of 1 fits that single entry.
        sl[3] = (Object)(new ArrayList(1));
        sl[1] = (Object)(new Filters.SimpleFilter());
        ((Filters.SimpleFilter)sl[1]).setHandler((Handler)_startupContext.getValue("proxykey24"));
        ((Filters.SimpleFilter)sl[1]).setPriority(300);
        sl[2] = (Object)((Filters.SimpleFilter)sl[1]);
        ((List)sl[3]).add((Object)((Filters.SimpleFilter)sl[2]));
        sl[4] = (Object)((List)sl[3]);
        sl[5] = (Object)(Config.LiveReloadConfig_2);
        sl[6] = (Object)(Optional.empty());
        sl[7] = (Object)(Config.HttpConfiguration_2);
        sl[8] = (Object)(Config.ShutdownConfig);
        ((VertxHttpRecorder)sl[0]).finalizeRouter((BeanContainer)_startupContext.getValue("proxykey70"), (Consumer)_startupContext.getValue("proxykey72"), (List)sl[4], (Supplier)_startupContext.getValue("proxykey40"), (LiveReloadConfig)sl[5], (Optional)sl[6], (RuntimeValue)_startupContext.getValue("proxykey49"), (RuntimeValue)_startupContext.getValue("proxykey50"), "/", LaunchMode.valueOf("NORMAL"), false, null, (HttpConfiguration)sl[7], (GracefulShutdownFilter)_startupContext.getValue("proxykey81"), (ShutdownConfig)sl[8], (Executor)_startupContext.getValue("proxykey36"));
    }
}
