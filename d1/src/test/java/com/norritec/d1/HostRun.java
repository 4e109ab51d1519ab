package com.norritec.d1;

import com.norritec.base.support.runtime.Host;
import com.norritec.base.support.runtime.Store;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** Runs the d1 start, as its README command does, on a new empty store; gives what it printed. */
public final class HostRun {

  private static final AtomicInteger STORES = new AtomicInteger();

  private HostRun() {
  }

  /** The start's output for the commands (file operands relative to the d1 module). */
  public static String run(String... args) {
    System.setProperty(Store.URL_PROPERTY, "jdbc:h2:mem:test" + STORES.incrementAndGet() + ";MODE=Oracle");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Host.run(Arrays.asList(args), new PrintStream(out, true, StandardCharsets.UTF_8));
    return out.toString(StandardCharsets.UTF_8);
  }
}
