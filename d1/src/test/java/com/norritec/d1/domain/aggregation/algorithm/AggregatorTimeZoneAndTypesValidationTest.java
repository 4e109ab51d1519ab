/*
 * Loads the postal and time zone setup, then applies three business object updates. Two change
 * aggregators' time zones and one changes the types to aggregate. The checks read the warning or
 * error each update prints and the time zones that end up stored.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.aggregation.AggregationMessages;
import org.junit.jupiter.api.Test;

/**
 * The validations of an aggregator's time zone change and of its type's measuring component types to aggregate,
 * through the d1 start (business object updates, multiple time zone support on).
 */
class AggregatorTimeZoneAndTypesValidationTest {

  /**
   * Holds the update requests and this job's setup.
   */
  private static final String JOB = "src/test/resources/jobs/agg-time-zone/";

  @Test
  void timeZoneChangesAndTypesToAggregateAreChecked() {
    // The updates run in turn, so an error on the second does not stop the third.
    String out = HostRun.run("sql", "src/test/resources/jobs/agg-postal/config.sql", "sql", JOB + "config.sql",
        "bo", "update", JOB + "tz-measured.xml", "bo", "update", JOB + "tz-subscription-other-zone.xml",
        "bo", "update", JOB + "valid-types.xml", "sql", JOB + "show.sql");

    // measured in the 72 hours through its aggregated-through date-time: changed, with a warning
    assertTrue(HostRun.after(out, "bo update " + JOB + "tz-measured.xml")
        .contains("warning: 11801-" + AggregationMessages.WARN_MC_MEASUREMENTS_EXIST_NO_US), out);
    // its subscription's other measuring component is in another zone: refused, left as it was
    assertTrue(out.contains("error: 11801-" + AggregationMessages.US_DIRECTCHANNEL_MC_TIME_ZONE_DIFFERENT), out);
    // These are the stored time zones after every update, including the one that was refused.
    assertTrue(out.contains("MEASR_COMP_ID=AGG-02134 TIME_ZONE_CD=US-CENTRAL\nMEASR_COMP_ID=AGG-10001 TIME_ZONE_CD=null"), out);
    // a daily type among the hourly aggregator's types to aggregate
    assertTrue(out.contains("warning: 11802-" + com.norritec.d1.domain.aggregation.mdmMessage.AggregationMessages.MC_TYPES_EXCLUDED_FROM_AGG_COUNT
        + " [X-DAILY]"), out);
  }
}
