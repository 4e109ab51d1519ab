/*
 * Calls the X-STAGED service three times with different request files after the postal and staging
 * configuration are loaded. It then checks each reply: measuring components, items, and an item of
 * a usage subscription that is refused with an error.
 */
package com.norritec.d1.domain.aggregation.services;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.aggregation.AggregationMessages;
import org.junit.jupiter.api.Test;

/** The services that stage constituents in the aggregation work tables, by name through the d1 start. */
class StagingServicesTest {

  private static final String JOB = "src/test/resources/jobs/agg-gtt-staging/";

  /**
   * Component 800000000005 is staged from 12:00 rather than 06:00, a later start within the same
   * day's window.
   */
  @Test
  void constituentsAreStagedForTheUnitOfWork() {
    // All three calls share one run, so each reply is picked out by its step header. The error
    // check searches the whole output, because the refused call prints an error line.
    String out = HostRun.run("sql", "src/test/resources/jobs/agg-postal/config.sql", "sql", JOB + "config.sql",
        "service", "X-STAGED", JOB + "mcs.xml", "service", "X-STAGED", JOB + "items.xml",
        "service", "X-STAGED", JOB + "item-of-subscription.xml");

    // a measuring component without a time zone is staged in the installation's
    HostRun.has(HostRun.after(out, "service X-STAGED " + JOB + "mcs.xml"),
        "<MEASR_COMP_ID>800000000001</MEASR_COMP_ID><START_DTTM>2024-01-05-06.00.00</START_DTTM>"
            + "<END_DTTM>2024-01-06-06.00.00</END_DTTM><TIME_ZONE_CD>US-CENTRAL</TIME_ZONE_CD>",
        "<MEASR_COMP_ID>800000000005</MEASR_COMP_ID><START_DTTM>2024-01-05-12.00.00</START_DTTM>"
            + "<END_DTTM>2024-01-06-06.00.00</END_DTTM><TIME_ZONE_CD>US-EAST</TIME_ZONE_CD>");
    // a device counts once as given, a service point's multi-item by its count
    HostRun.has(HostRun.after(out, "service X-STAGED " + JOB + "items.xml"),
        "<D1_DEVICE_ID>600000000001</D1_DEVICE_ID><DEVICE_TYPE_CD>X-METER</DEVICE_TYPE_CD>",
        "<D1_ITEM_COUNT>1</D1_ITEM_COUNT><TIME_ZONE_CD>US-EAST</TIME_ZONE_CD>",
        "<D1_SP_ID>500000000005</D1_SP_ID>", "<D1_ITEM_COUNT>5</D1_ITEM_COUNT><TIME_ZONE_CD>US-CENTRAL</TIME_ZONE_CD>");
    // an item of a usage subscription is neither a device nor a service point
    assertTrue(out.contains("error: 11801-" + AggregationMessages.ITEM_ID_AND_SP_ID_MISSING), out);
  }
}
