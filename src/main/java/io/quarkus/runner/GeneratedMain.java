package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's entry point: runs ApplicationImpl until SIGTERM or Ctrl-C.
 */
public class GeneratedMain {

    public static void main(String... args) {
        // Blocks until the application stops; args are passed on to doStart.
        Quarkus.run(args);
    }
}
