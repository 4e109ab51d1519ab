// Stand-in for the application framework's installation time zone: only what this project calls.
package com.oracle.ouaf.formatconversions;

import java.util.TimeZone;

/** The base time zone is the JVM's default time zone. */
public final class OuafTimeZone {

  private final String id;

  private OuafTimeZone(String id) {
    this.id = id;
  }

  public static OuafTimeZone getBaseTimeZone() {
    return new OuafTimeZone(TimeZone.getDefault().getID());
  }

  public String getID() {
    return id;
  }

  /** The zone's standard offset (its time without daylight saving), as a fixed zone. */
  public java.time.ZoneId getFixedTimeZone() {
    return java.time.ZoneId.of(id).getRules().getStandardOffset(java.time.Instant.now());
  }
}
