/*
 * Checks, through HostRun's chained steps, that a time zone given to an aggregator reaches its
 * usage subscriptions and that clearing it clears theirs. Each run loads the shared postal
 * configuration, then this job's rows, applies the business object updates in the order listed,
 * and ends with show.sql, whose printed rows the assertions search. The two tests build separate
 * runs and share no state.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** An aggregator's new time zone given to its usage subscriptions through their page, through the d1 start. */
class SynchronizeMCTimeZoneAlgCompTest {

  private static final String JOB = "src/test/resources/jobs/agg-sync-tz/";

  @Test
  void subscriptionsOfTheAggregatorTakeItsTimeZone() {
    String out = HostRun.run("sql", "src/test/resources/jobs/agg-postal/config.sql", "sql", JOB + "config.sql",
        "bo", "update", JOB + "tz.xml", "sql", JOB + "show.sql");

    assertTrue(out.contains("US_ID=110000000001 TIME_ZONE_CD=US-CENTRAL\nUS_ID=110000000002 TIME_ZONE_CD=US-CENTRAL\n"
        + "US_ID=110000000003 TIME_ZONE_CD=US-EAST"), out);
    // the page's change keeps the subscription's service point and its characteristic
    assertTrue(out.contains("D1_SP_ID=500000000001 START_DTTM=2023-06-01-00.00.00 USE_PERCENT=100"), out);
    assertTrue(out.contains("CHAR_TYPE_CD=X-METER EFFDT=2023-06-01-00.00.00 ADHOC_CHAR_VAL=Roof"), out);
  }

  @Test
  void aTimeZoneRemovedIsRemovedFromTheSubscriptions() {
    String out = HostRun.run("sql", "src/test/resources/jobs/agg-postal/config.sql", "sql", JOB + "config.sql",
        "bo", "update", JOB + "tz.xml", "bo", "update", JOB + "tz-removed.xml", "sql", JOB + "show.sql");

    // Nothing follows TIME_ZONE_CD= before the newline, so the zone is empty rather than replaced
    // by another code.
    assertTrue(out.contains("MEASR_COMP_ID=AGG-02134 TIME_ZONE_CD=\n"), out);
    assertTrue(out.contains("US_ID=110000000001 TIME_ZONE_CD=\nUS_ID=110000000002 TIME_ZONE_CD=\nUS_ID=110000000003 TIME_ZONE_CD=US-EAST"), out);
  }
}
