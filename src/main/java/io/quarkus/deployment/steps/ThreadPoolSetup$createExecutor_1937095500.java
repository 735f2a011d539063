/*
 * Builds the executor with ExecutorRecorder.setupRunTime and stores it in the startup context
 * under "proxykey36". The Vert.x build task and the router finalizing task read it back from
 * there. It reads the shutdown context, a ThreadFactory under "proxykey22", and the ContextHandler
 * that the context-handler task stores under "proxykey26". It must therefore run after those
 * values are stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    public ThreadPoolSetup$createExecutor_1937095500() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] sl = new Object[2];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[1] = (Object)(Config.ThreadPoolConfig);
        sl[0] = (Object)(new ExecutorRecorder());
        ShutdownContext shutdownContext = (ShutdownContext)_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // LaunchMode.valueOf resolves the constant by its exact name, so any other spelling would
        // throw IllegalArgumentException at startup.
        _startupContext.putValue("proxykey36", ((ExecutorRecorder)sl[0]).setupRunTime(shutdownContext, (ThreadPoolConfig)sl[1], LaunchMode.valueOf("NORMAL"), (ThreadFactory)_startupContext.getValue("proxykey22"), (ContextHandler)_startupContext.getValue("proxykey26")));
    }
}
