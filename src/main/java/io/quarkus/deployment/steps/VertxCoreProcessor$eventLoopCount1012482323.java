/*
 * Computes the event-loop thread count from the Vert.x configuration with
 * VertxCoreRecorder.calculateEventLoopThreads and stores it under "proxykey28". The socket-opening
 * task reads that key as a Supplier when it starts the server, so this task must come first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount1012482323() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        Object[] sl = new Object[2];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[1] = (Object)(Config.VertxConfiguration);
        sl[0] = (Object)(new VertxCoreRecorder());
        _startupContext.putValue("proxykey28", ((VertxCoreRecorder)sl[0]).calculateEventLoopThreads((VertxConfiguration)sl[1]));
    }
}
