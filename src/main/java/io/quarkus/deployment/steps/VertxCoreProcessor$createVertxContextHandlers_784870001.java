/*
 * Gets the execution context handler from VertxCoreRecorder and stores it under "proxykey26". The
 * thread pool task reads that key as the ContextHandler for its executor, so this task has to run
 * before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers_784870001() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] sl = new Object[1];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new VertxCoreRecorder());
        _startupContext.putValue("proxykey26", ((VertxCoreRecorder)sl[0]).executionContextHandler());
    }
}
