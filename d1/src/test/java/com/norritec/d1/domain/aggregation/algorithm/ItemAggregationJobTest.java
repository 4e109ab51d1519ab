package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.shared.logging.Logger;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/**
 * The aggregation of an area's items through the d1 start: the D1 aggregation batch gives the item aggregator its next
 * day, its find constituents algorithm stages the area's badged items and multi-item counts, which the item aggregation
 * reads (its trace, at debug level, names each) and, none having a service quantity as consumption source, writes the
 * day's hours with the type's no-read condition; with multiple time zone support on, the lamps of service points
 * without a time zone of their own are found as well.
 */
class ItemAggregationJobTest {

  private static final String JOB = "src/test/resources/jobs/agg-items/";

  @Test
  void theAreasItemsAreFoundAndTheDayAggregated() {
    String[] run = runLogged("sql", "src/test/resources/jobs/agg-postal/config.sql", "sql", JOB + "config.sql", "batch",
        "com.norritec.d1.domain.aggregation.batch.D1AggregationAutoTransitionBatchProcess", "batchCode=X-D1AGAT",
        "processDate=2024-01-07", "restrictToBusinessObject=X-ItemAggregator", "sql", JOB + "show.sql");
    String out = run[0];
    String logged = run[1];

    // the lamps installed in the area in the day (the second from 12:00) and the multi-item point's 10 lamps; not the
    // sign (another category) nor the lamp of another postal code
    assertTrue(logged.contains("GTT3 mo=MaintenanceObject D1-DEVICE\titem=610000000001\tsp=null\titemType=X-LAMP\t"
        + "gtt3StartDate=2024-01-05-06.00.00\tgtt3EndDate=2024-01-06-06.00.00\tcount=1.0"), logged);
    assertTrue(logged.contains("item=610000000002\tsp=null\titemType=X-LAMP\tgtt3StartDate=2024-01-05-12.00.00"), logged);
    assertTrue(logged.contains("item=null\tsp=510000000003\titemType=X-LAMP\tgtt3StartDate=2024-01-05-06.00.00\t"
        + "gtt3EndDate=2024-01-06-06.00.00\tcount=10.0"), logged);
    assertFalse(logged.contains("item=610000000003") || logged.contains("item=610000000004"), logged);
    assertTrue(out.contains("MEASR_COMP_ID=ITEMS-02134 BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>"
        + "2024-01-06-06.00.00 HOURS=24 FIRST_HOUR=2024-01-05-07.00.00 LAST_HOUR=2024-01-06-06.00.00"), out);
    assertTrue(out.contains("MSRMT_DTTM=2024-01-05-13.00.00 MSRMT_COND_FLG=000000"), out);
    assertTrue(out.contains("MEASR_COMP_ID=ITEMS-02134 MESSAGE_CAT_NBR=11802 MESSAGE_NBR=11557"), out);
    // an aggregator without its postal code is refused and left as it was
    assertTrue(logged.contains("ITEMS-NOPOSTAL failed: 1-1 [POSTAL_CD]"), logged);
    assertTrue(out.contains("MEASR_COMP_ID=ITEMS-NOPOSTAL BO_STATUS_CD=ACTIVE AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>"
        + "2024-01-05-06.00.00 HOURS=0"), out);
  }

  @Test
  void withMultipleTimeZonesTheLampsOfServicePointsWithoutAZoneOfTheirOwnAreFound() {
    String logged = runLogged("sql", "src/test/resources/jobs/agg-postal/config.sql", "sql", JOB + "config.sql", "sql",
        JOB + "multi-time-zone.sql", "batch", "com.norritec.d1.domain.aggregation.batch.D1AggregationAutoTransitionBatchProcess",
        "batchCode=X-D1AGAT", "processDate=2024-01-07", "restrictToBusinessObject=X-ItemAggregator")[1];
    // the item service points' lamps, in the installation's zone, as without multiple time zone support
    assertTrue(logged.contains("item=610000000001\tsp=null\titemType=X-LAMP\tgtt3StartDate=2024-01-05-06.00.00")
        && logged.contains("item=610000000002\tsp=null\titemType=X-LAMP\tgtt3StartDate=2024-01-05-12.00.00"), logged);
  }

  /** Runs the host with its log at debug level: what it printed, then what it logged. */
  private static String[] runLogged(String... args) {
    PrintStream err = System.err;
    String level = System.getProperty(Logger.LEVEL_PROPERTY);
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    String out;
    try {
      System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
      System.setProperty(Logger.LEVEL_PROPERTY, "DEBUG");
      out = HostRun.run(args);
    } finally {
      System.setErr(err);
      if (level == null) {
        System.clearProperty(Logger.LEVEL_PROPERTY);
      } else {
        System.setProperty(Logger.LEVEL_PROPERTY, level);
      }
    }
    return new String[] {out, log.toString(StandardCharsets.UTF_8)};
  }
}
