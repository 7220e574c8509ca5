/*
 * Names a Supplier of ProcessRunner instances and the property key strings for process executor
 * settings, each built by prefixing its suffix with the shared namespace.
 */
package org.dorbenix.util.plexus;

import java.util.function.Supplier;

import org.dorbenix.util.ProcessRunner;

public interface ProcessRunnerSupplier extends Supplier<ProcessRunner> {
  /**
   * The trailing dot separates prefix and suffix, so "interim.sleep" becomes
   * "process.executor.interim.sleep".
   */
  public static final String PROCESS_NAMESPACE = "process.executor.";
  public static final String PROCESS_EXECUTOR_INTERIM_SLEEP = PROCESS_NAMESPACE + "interim.sleep";
  public static final String PROCESS_EXECUTOR_RELATIVE_ROOT = PROCESS_NAMESPACE + "relative.root";
  public static final String PROCESS_EXECUTOR_SYSTEM_OUT = PROCESS_NAMESPACE + "system.out";
  public static final String PROCESS_TARGET = PROCESS_NAMESPACE + "project.build.directory";
}
