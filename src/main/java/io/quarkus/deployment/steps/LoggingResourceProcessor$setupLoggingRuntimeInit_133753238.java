/*
 * Calls initializeLogging once with the log, log build-time and console config roots, an empty
 * Optional wrapper used in two argument positions, three empty lists, false, and the NORMAL launch
 * mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Startup task that installs the log handlers from the log config; until it runs, log records are held back.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_133753238 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit_133753238() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] sl = new Object[5];
        deploy_0(startupContext, sl);
    }

    public void deploy_0(StartupContext _startupContext, Object[] sl) {
        // All three roots come from Config, which readConfig fills, so this task runs right after
        // that call in doStart and before every other runtime task.
        sl[1] = (Object)(Config.LogConfig);
        sl[2] = (Object)(Config.LogBuildTimeConfig);
        sl[3] = (Object)(Config.ConsoleRuntimeConfig);
        // One RuntimeValue holding Optional.empty() is shared by both RuntimeValue arguments.
        sl[4] = (Object)(new RuntimeValue(Optional.empty()));
        sl[0] = (Object)(new LoggingSetupRecorder());
        ((LoggingSetupRecorder)sl[0]).initializeLogging((LogConfig)sl[1], (LogBuildTimeConfig)sl[2], (ConsoleRuntimeConfig)sl[3], false, (RuntimeValue)sl[4], (List)(new ArrayList()), (List)(new ArrayList()), (List)(new ArrayList()), (RuntimeValue)sl[4], LaunchMode.valueOf("NORMAL"));
    }
}
