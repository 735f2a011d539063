/*
 * Configures Vert.x from the Vert.x configuration and stores the result under "proxykey40", which
 * the router, synthetic-bean and server tasks later read as a Supplier. The same recorder instance
 * then provides the main and boss suppliers, stored under "proxykey43" and "proxykey44".
 * configureVertx needs the executor under "proxykey36", so this task runs after the thread pool
 * task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    public VertxCoreProcessor$build_1776260624() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] sl = new Object[4];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[1] = (Object)(Config.VertxConfiguration);
        // The list handed to configureVertx stays empty, because nothing is added to it here.
        sl[2] = (Object)(new ArrayList());
        sl[3] = (Object)((List)sl[2]);
        sl[0] = (Object)(new VertxCoreRecorder());
        ShutdownContext shutdownContext = (ShutdownContext)_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        _startupContext.putValue("proxykey40", ((VertxCoreRecorder)sl[0]).configureVertx((VertxConfiguration)sl[1], LaunchMode.valueOf("NORMAL"), shutdownContext, (List)sl[3], (ExecutorService)_startupContext.getValue("proxykey36")));
        _startupContext.putValue("proxykey43", ((VertxCoreRecorder)sl[0]).mainSupplier());
        _startupContext.putValue("proxykey44", ((VertxCoreRecorder)sl[0]).bossSupplier());
    }
}
