/*
 * Adds a market contract, a product and an award through their page maintenances and reads the
 * product back. Output values are collected by field name and compared as ordered lists. A second
 * run checks that a contract ending before it starts is refused.
 */
package com.norritec.d1.domain.market;

import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Market contracts, products and awards kept through their page maintenances, run from the d1 start. */
class MarketMaintenanceJobTest {

    private static final String JOB = "src/test/resources/jobs/market-maintenance/";

    @Test
    void keptWithTheirSequencesSearchValuesAndTexts() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-MKTCNTRCT", JOB + "contract.xml",
                "service", "D1-MKTPRDUCT", JOB + "product.xml",
                "service", "D1-MKTAWARD", JOB + "award.xml",
                "service", "D1-MKTPRDUCT", JOB + "product-read.xml");

        // Checked first, so a failed step is reported as the failure instead of surfacing later as
        // a list mismatch.
        assertTrue(!out.contains("error:"), out);
        // characteristics added without a sequence are numbered per type; the search value is the value
        assertEquals(List.of("1", "2", "1", "2", "1", "2"), values(out, "SEQ_NUM"));
        // Search values are taken from the characteristic values as given, with the numeric ones
        // kept with their written scale (42.50 and 38.10).
        assertEquals(List.of("42.50", "NO1", "NO2", "BID-9", "BID-10", "38.10", "NO1", "NO2"), values(out, "SRCH_CHAR_VAL"));
        // the product's description is kept in its language row and read back
        assertEquals(List.of("Day-ahead base load", "", "Day-ahead base load"), values(out, "DESCR100"));
        // each record is created, and enters its status, at the process date-time
        assertTrue(values(out, "CRE_DTTM").stream().noneMatch(String::isEmpty), out);
    }

    @Test
    void anEndBeforeTheStartIsRefused() {
        // contract-backwards.xml is the only request, so any error in the output comes from it.
        String out = HostRun.run("sql", JOB + "config.sql", "service", "D1-MKTCNTRCT", JOB + "contract-backwards.xml");

        // The refusal is reported as message category 11801, number 11803.
        assertTrue(out.contains("error: 11801-11803"), out);
    }
}
