/*
 * Checks how a usage subscription's update sets the primary subscription on its service points,
 * with the updates run one after another against one configuration. show.sql runs twice, once
 * after the first update and once at the end, and each group of assertions searches the part of
 * the output taken for its own snapshot.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** The primary usage subscription of the service points a subscription's update adds, through the d1 start. */
class UpdatePrimaryUSOnServicePointAlgCompTest {

  private static final String JOB = "src/test/resources/jobs/agg-primary-us/";

  @Test
  void settlementSubscriptionsBecomePrimaryOfTheirNewServicePoints() {
    String out = HostRun.run("sql", JOB + "config.sql", "bo", "update", JOB + "us1-sps.xml", "sql", JOB + "show.sql",
        "bo", "update", JOB + "us2-sp.xml", "bo", "update", JOB + "us3-sp.xml", "sql", JOB + "show.sql");
    String first = HostRun.after(out, "sql " + JOB + "show.sql");
    // lastIndexOf on the step header starts this part at the second show.sql run, so it leaves out
    // the output of the first one.
    String last = out.substring(out.lastIndexOf("== sql " + JOB + "show.sql"));

    // no primary yet; a primary of the same date of another (CIS) type replaced
    assertTrue(first.contains("500000000001 BO_DATA_AREA=<primaryUsId>110000000001</primaryUsId><effectiveDate>2024-01-01<"), out);
    assertTrue(first.contains("500000000002 BO_DATA_AREA=<primaryUsId>110000000001</primaryUsId><effectiveDate>2024-01-01<"), out);
    // a primary of another date replaced from the new start; a CIS subscription's service point left without one
    assertTrue(last.contains("500000000001 BO_DATA_AREA=<primaryUsId>110000000002</primaryUsId><effectiveDate>2024-03-01<"), out);
    assertTrue(last.contains("500000000003 BO_DATA_AREA=null"), out);
  }
}
