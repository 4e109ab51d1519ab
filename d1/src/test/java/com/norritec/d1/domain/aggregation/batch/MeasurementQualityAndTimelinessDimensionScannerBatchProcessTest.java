/*
 * Runs the dimension scanner batch for 5 January, restricted to activity type X-MQSCAN, then reads
 * the created aggregators with aggregators.sql. The first test runs the batch twice in a row to
 * show that a second pass finds every combination already covered. The second test applies
 * subscription-stop.sql first. Each printed row gives an aggregator's type, business object,
 * status, time zone and dimension values and, for a master, its sub aggregator types.
 */
package com.norritec.d1.domain.aggregation.batch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * The dimension scanner through the d1 start: one work unit per dimension combination of the service points whose
 * installed devices have measuring components of the aggregator type's service type and valid types; each adds the
 * sub aggregators and the master aggregator related to them, aggregated through the process date's cut-off; a
 * combination that has its aggregators is left alone.
 */
class MeasurementQualityAndTimelinessDimensionScannerBatchProcessTest {

    private static final String JOB = "src/test/resources/jobs/agg-scanner-dimensions/";

    @Test
    void eachDimensionCombinationGetsItsAggregators() {
        // Both batch steps use identical parameters, so the second one sees exactly what the first
        // created.
        String out = HostRun.run("sql", JOB + "config.sql",
                "batch", MeasurementQualityAndTimelinessDimensionScannerBatchProcess.class.getName(), "batchCode=X-MQDS",
                "processDate=2024-01-05", "restrictToActivityType=X-MQSCAN",
                "batch", MeasurementQualityAndTimelinessDimensionScannerBatchProcess.class.getName(), "batchCode=X-MQDS",
                "processDate=2024-01-05", "restrictToActivityType=X-MQSCAN", "sql", JOB + "aggregators.sql");

        // The trailing comma keeps 'units processed 2' from matching a longer count such as 20.
        assertTrue(out.contains("work units 2, units processed 2,"), out);
        // a second run finds each combination's aggregators and adds none
        assertTrue(out.contains("work units 0, units processed 0,"), out);
        // the two Boston electric service points share one combination (postal codes cut to 5 digits, geographic
        // codes trimmed); the gas meter's service point is of another service type
        String boston = "TIME_ZONE_CD=US-EAST DIMENSIONS=D2CITY=BOSTON D2DVCTYP=X-ELEC D2GEOCD=G7 D2HEADED=HE1 D2MANUF=ACME"
                + " D2MARKET=M1 D2MODEL=A100 D2POSTCD=02134 D2SVCTYP=E ";
        // The master is aggregated through 5 January 06:00, which is the process date at the
        // cut-off, and it lists its three sub aggregator types by role.
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ BUS_OBJ_CD=D2-MeasuredQuantityAggregator BO_STATUS_CD=ACTIVE " + boston
                + "SUB_AGGREGATORS=D2QC=X-MQ-QC D2TC=X-MQ-TC D2TQ=X-MQ-TQ AGGREGATED_THROUGH=<consumptionAggregatedThroughDateTime>2024-01-05-06.00.00"), out);
        // A sub aggregator carries the same time zone and dimensions as its master.
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ-TQ BUS_OBJ_CD=X-SubAggregator BO_STATUS_CD=ACTIVE " + boston), out);
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ BUS_OBJ_CD=D2-MeasuredQuantityAggregator BO_STATUS_CD=ACTIVE TIME_ZONE_CD=US-EAST"
                + " DIMENSIONS=D2CITY=NEW YORK D2DVCTYP=X-ELEC D2GEOCD=G9 D2HEADED=HE2 D2MANUF=ACME D2MARKET=M2 D2MODEL=A200"
                + " D2POSTCD=10001 D2SVCTYP=E SUB_AGGREGATORS=D2QC=X-MQ-QC D2TC=X-MQ-TC D2TQ=X-MQ-TQ"), out);
        // Eight rows: a master and three sub aggregators for each of the two combinations, 2 × 4.
        assertTrue(out.contains("(8 rows)"), out);
    }

    @Test
    void aServicePointWhoseSubscriptionLinkStopsAfterTheProcessDateIsScanned() {
        String out = HostRun.run("sql", JOB + "config.sql", "sql", JOB + "subscription-stop.sql",
                "batch", MeasurementQualityAndTimelinessDimensionScannerBatchProcess.class.getName(), "batchCode=X-MQDS",
                "processDate=2024-01-05", "restrictToActivityType=X-MQSCAN", "sql", JOB + "aggregators.sql");

        // There are still two work units, so the service point whose link stops after the process
        // date is scanned. The New York master appears with all its dimensions.
        assertTrue(out.contains("work units 2, units processed 2,"), out);
        assertTrue(out.contains("MEASR_COMP_TYPE_CD=X-MQ BUS_OBJ_CD=D2-MeasuredQuantityAggregator BO_STATUS_CD=ACTIVE TIME_ZONE_CD=US-EAST"
                + " DIMENSIONS=D2CITY=NEW YORK D2DVCTYP=X-ELEC D2GEOCD=G9 D2HEADED=HE2 D2MANUF=ACME D2MARKET=M2 D2MODEL=A200"
                + " D2POSTCD=10001 D2SVCTYP=E SUB_AGGREGATORS=D2QC=X-MQ-QC D2TC=X-MQ-TC D2TQ=X-MQ-TQ"), out);
    }
}
