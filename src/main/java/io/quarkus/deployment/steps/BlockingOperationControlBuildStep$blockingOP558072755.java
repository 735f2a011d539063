/*
 * Puts the single value stored under proxykey32 into a one-element list and passes that list to
 * BlockingOperationRecorder.control.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-init task that hands the I/O thread detector under proxykey32 to the blocking-operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    public BlockingOperationControlBuildStep$blockingOP558072755() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] sl = new Object[2];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        sl[0] = (Object)(new BlockingOperationRecorder());
        // The list holds whatever proxykey32 refers to at this moment, so the task that stores it
        // has to run earlier; in ApplicationImpl the I/O thread detector task runs just before
        // this one.
        sl[1] = (Object)(new ArrayList(1));
        ((List)sl[1]).add(_startupContext.getValue("proxykey32"));
        ((BlockingOperationRecorder)sl[0]).control((List)sl[1]);
    }
}
