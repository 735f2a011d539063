/*
 * Starts the bean container with the shutdown context held by the startup context, stores what
 * initBeanContainer returns under proxykey70, and rethrows any failure unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-init task that starts the bean container and publishes it under proxykey70.
 */
public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    public ArcProcessor$generateResources_1025303321() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        // Three slots: the recorder, the container, and the empty list passed to
        // initBeanContainer.
        Object[] sl = new Object[3];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        try {
            sl[0] = (Object)(new ArcRecorder());
            ShutdownContext shutdownContext = (ShutdownContext)_startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            sl[1] = (Object)(((ArcRecorder)sl[0]).getContainer(shutdownContext));
            sl[2] = (Object)(new ArrayList());
            _startupContext.putValue("proxykey70", ((ArcRecorder)sl[0]).initBeanContainer((ArcContainer)sl[1], (List)sl[2]));
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw in front only marks this path as ending.
            throw rethrow(undeclared);
        }
    }

    /**
     * T is erased, so the cast is not checked at run time and any Throwable, checked ones
     * included, escapes unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
    }
}
