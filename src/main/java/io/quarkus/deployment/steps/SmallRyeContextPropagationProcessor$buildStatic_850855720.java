/*
 * Builds a one-element list holding a new ArcContextProvider and another holding a new
 * MutinyContextManagerExtension, then passes both to configureStaticInit; nothing is stored in the
 * startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-init task that configures context propagation with the thread-context providers and context-manager
 * extensions listed in META-INF/services on the class path.
 */
public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic_850855720() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        Object[] sl = new Object[3];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        // Runs during static init, before any runtime task; its runtime counterpart,
        // SmallRyeContextPropagationProcessor$build, comes later in doStart.
        sl[0] = (Object)(new SmallRyeContextPropagationRecorder());
        // Each list is created with capacity one, matching the single element it receives.
        sl[1] = (Object)(new ArrayList(1));
        ((List)sl[1]).add((Object)(new ArcContextProvider()));
        sl[2] = (Object)(new ArrayList(1));
        ((List)sl[2]).add((Object)(new MutinyContextManagerExtension()));
        ((SmallRyeContextPropagationRecorder)sl[0]).configureStaticInit((List)sl[1], (List)sl[2]);
    }
}
