/*
 * Each root is a fresh instance assigned to its static field inside the handleObject call, so the
 * field holds the very object that was filled. Until readConfig runs, every field is null; calling
 * it again builds a new config and new instances, while tasks that already read a field keep the
 * old object.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;

/**
 * Holds the config roots that the startup tasks read. readConfig builds and registers the runtime config, then fills
 * each root from application.properties, system properties and the environment over its defaults.
 */
public class Config {

    /**
     * Read directly by the startup tasks, for example ShutdownConfig by the shutdown listener task
     * and the three log roots by the logging task.
     */
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static HttpConfiguration HttpConfiguration_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /**
     * Builds the config for LaunchMode.NORMAL with an extra HttpHostConfigSource, registers it
     * through QuarkusConfigFactory, then fills the nine roots in turn.
     */
    public static void readConfig() {
        // Without the host source quarkus.http.host has no value and the server cannot bind.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build());
        // The assignment is evaluated before handleObject is called, so the field is already
        // non-null while its object is still being filled.
        ConfigInstantiator.handleObject(ThreadPoolConfig = new ThreadPoolConfig());
        ConfigInstantiator.handleObject(VertxConfiguration = new VertxConfiguration());
        ConfigInstantiator.handleObject(HttpConfiguration_2 = new HttpConfiguration());
        ConfigInstantiator.handleObject(HttpBuildTimeConfig = new HttpBuildTimeConfig());
        ConfigInstantiator.handleObject(LiveReloadConfig_2 = new LiveReloadConfig());
        ConfigInstantiator.handleObject(ShutdownConfig = new ShutdownConfig());
        ConfigInstantiator.handleObject(LogConfig = new LogConfig());
        ConfigInstantiator.handleObject(LogBuildTimeConfig = new LogBuildTimeConfig());
        ConfigInstantiator.handleObject(ConsoleRuntimeConfig = new ConsoleRuntimeConfig());
    }
}
