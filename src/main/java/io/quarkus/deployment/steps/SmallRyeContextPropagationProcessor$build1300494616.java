/*
 * Reads the executor under proxykey36 twice: configureRuntime first receives it with the shutdown
 * context, then initializeManagedExecutor receives it, and its result is stored under proxykey42.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Startup task that finishes the context manager on the executor under proxykey36 and publishes the managed-executor
 * supplier under proxykey42.
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] sl = new Object[1];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new SmallRyeContextPropagationRecorder());
        // The shutdown context is looked up with its class name as the key, the same key the
        // bean-container task uses.
        ShutdownContext shutdownContext = (ShutdownContext)_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ((SmallRyeContextPropagationRecorder)sl[0]).configureRuntime((ExecutorService)_startupContext.getValue("proxykey36"), shutdownContext);
        // Both calls read proxykey36 with no store in between, so they receive the same object;
        // ThreadPoolSetup's executor task runs earlier in doStart.
        _startupContext.putValue("proxykey42", ((SmallRyeContextPropagationRecorder)sl[0]).initializeManagedExecutor((ExecutorService)_startupContext.getValue("proxykey36")));
    }
}
