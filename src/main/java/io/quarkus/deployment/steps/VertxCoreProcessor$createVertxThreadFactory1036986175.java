/*
 * Creates the thread factory for the NORMAL launch mode and stores it under proxykey22.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Startup task that publishes the worker thread factory under proxykey22.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        Object[] sl = new Object[1];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new VertxCoreRecorder());
        // LaunchMode.valueOf throws IllegalArgumentException on an unknown name; NORMAL is the
        // same constant Config.readConfig uses. ApplicationImpl runs this after the
        // context-handler task and before the event-loop count task.
        _startupContext.putValue("proxykey22", ((VertxCoreRecorder)sl[0]).createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }
}
