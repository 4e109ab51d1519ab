/*
 * Loads the dimension setup, then adds scanner activities whose SCAN state creates aggregators or
 * sub scanners, and show.sql prints what exists afterwards. Each expected master row is built from
 * a shared dimension string, with the usage group and the three sub aggregator types appended. The
 * sub-scanner activity is added twice, to check that the second scan adds nothing new.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The measurement quantity scanner activities through the d1 start: entering SCAN, each adds the aggregators (sub
 * aggregators and their master) of the installed meters' dimension combinations by the usage group of the service
 * point's subscription or by each active usage calculation group, or adds a sub scanner per combination; a sub
 * scanner adds those of the usage groups its combination has none of.
 */
class ScannerActivitiesJobTest {

  private static final String JOB = "src/test/resources/jobs/agg-scanner-activities/";

  @Test
  void scannersAddTheAggregatorsOrSubScannersOfEachCombination() {
    // scan-sub-scanners.xml is added twice; the row count at the end shows the second scan made no
    // duplicates.
    String out = HostRun.run("sql", "src/test/resources/jobs/agg-scanner-dimensions/config.sql", "sql", JOB + "config.sql",
        "bo", "add", JOB + "scan-usage-group.xml", "bo", "add", JOB + "scan-dynamic.xml",
        "bo", "add", JOB + "scan-sub-scanners.xml", "bo", "add", JOB + "scan-sub-scanners.xml", "sql", JOB + "show.sql");
    String shown = HostRun.after(out, "sql " + JOB + "show.sql");

    assertTrue(shown.contains("ACTIVITY_TYPE_CD=X-MQSCANUG BO_STATUS_CD=SCAN BO_DATA_AREA=<aggregatorMCType>X-MQ</aggregatorMCType>"
        + "<scanPerformed>true</scanPerformed>"), out);
    // The string ends in "D2USGGRP=" so each check can append the usage group it expects.
    String boston = " BUS_OBJ_CD=D2-MeasuredQuantityAggregator BO_STATUS_CD=ACTIVE TIME_ZONE_CD=US-EAST DIMENSIONS=D2CITY=BOSTON"
        + " D2DVCTYP=X-ELEC D2GEOCD=G7 D2HEADED=HE1 D2MANUF=ACME D2MARKET=M1 D2MODEL=A100 D2POSTCD=02134-1001 D2SVCTYP=E D2USGGRP=";
    // Every master is expected to have the same three sub aggregator types.
    String subs = " SUB_AGGREGATORS=D2QC=X-MQ-QC D2TC=X-MQ-TC D2TQ=X-MQ-TQ";
    // by the subscription's usage group: Boston residential, New York commercial
    assertTrue(shown.contains("MEASR_COMP_TYPE_CD=X-MQ" + boston + "RES" + subs), out);
    assertTrue(shown.contains("MEASR_COMP_TYPE_CD=X-MQ BUS_OBJ_CD=D2-MeasuredQuantityAggregator BO_STATUS_CD=ACTIVE TIME_ZONE_CD=US-EAST"
        + " DIMENSIONS=D2CITY=NEW YORK D2DVCTYP=X-ELEC D2GEOCD=G9 D2HEADED=HE2 D2MANUF=ACME D2MARKET=M2 D2MODEL=A200 D2POSTCD=10001"
        + " D2SVCTYP=E D2USGGRP=COM" + subs), out);
    // for dynamic usage: each active usage calculation group (not the inactive one)
    assertTrue(shown.contains("MEASR_COMP_TYPE_CD=X-MQD" + boston + "COM" + subs), out);
    assertTrue(shown.contains("MEASR_COMP_TYPE_CD=X-MQD" + boston + "RES" + subs), out);
    // Nine masters with three sub aggregators each gives the 27.
    assertTrue(shown.contains("(9 rows)") && shown.contains("SUB_AGGREGATORS=27"), out);
    // one sub scanner per combination (postal code cut to 5 digits), none added again by the second scan
    assertTrue(shown.contains("BUS_OBJ_CD=X-MQSubScanner BO_STATUS_CD=ACTIVE DIMENSIONS=D2AGMCT=X-MQD D2CITY=BOSTON D2DVCTYP=X-ELEC"
        + " D2GEOCD=G7 D2HEADED=HE1 D2MANUF=ACME D2MARKET=M1 D2MODEL=A100 D2POSTCD=02134 D2SVCTYP=E"), out);
    // The sub scanners are printed last. Two rows after two scans means one per combination.
    assertTrue(shown.endsWith("(2 rows)\n"), out);
  }

  @Test
  void subScannersAddTheAggregatorsOfTheUsageGroupsTheirCombinationHasNone() {
    String sub = "src/test/resources/jobs/agg-sub-scanner/";
    // Runs the sub-scanner configuration before the activity, so each sub scanner scans once it
    // exists.
    String out = HostRun.run("sql", "src/test/resources/jobs/agg-scanner-dimensions/config.sql", "sql", JOB + "config.sql",
        "sql", sub + "config.sql", "bo", "add", JOB + "scan-sub-scanners.xml", "sql", sub + "show.sql");
    String shown = HostRun.after(out, "sql " + sub + "show.sql");

    // Both sub scanners end with scanPerformed set.
    assertTrue(shown.contains("BO_DATA_AREA=<scanPerformed>true</scanPerformed> POSTAL=02134\n"
        + "BO_STATUS_CD=ACTIVE BO_DATA_AREA=<scanPerformed>true</scanPerformed> POSTAL=10001"), out);
    String subs = " SUB_AGGREGATORS=D2QC=X-MQ-QC D2TC=X-MQ-TC D2TQ=X-MQ-TQ";
    // Boston has its residential aggregator in the view: only the commercial one is added; New York gets both
    assertTrue(shown.contains("D2POSTCD=02134 D2SVCTYP=E D2USGGRP=COM" + subs), out);
    assertTrue(shown.contains("D2POSTCD=10001 D2SVCTYP=E D2USGGRP=COM" + subs), out);
    assertTrue(shown.contains("D2POSTCD=10001 D2SVCTYP=E D2USGGRP=RES" + subs), out);
    // Three masters with three sub aggregators each gives 9: one for Boston and two for New York.
    assertTrue(shown.contains("(3 rows)") && shown.contains("SUB_AGGREGATORS=9"), out);
  }
}
