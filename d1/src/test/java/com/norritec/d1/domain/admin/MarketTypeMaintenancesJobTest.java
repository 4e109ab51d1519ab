/*
 * Runs the page maintenances for markets, settlement units, manufacturers, exception types and
 * usage subscription types through the d1 start. Adds come first, then three changes, then one
 * market read. The checks take slices of the output between request paths, so each slice depends
 * on the order of these commands. A second run checks two refusals by searching the whole output
 * for their error text.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Markets, settlement units, manufacturers, exception and usage subscription types kept through their page maintenances, run from the d1 start. */
class MarketTypeMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/admin-pm-market/";

    @Test
    void addedChangedAndReadBack() {
        // Five adds, then changes to the market, settlement unit and manufacturer, then a read of
        // the market; indexOf finds the first occurrence of each path, and every path appears
        // once.
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-MARKET", JOB + "market.xml",
                "service", "D1-SETTUNIT", JOB + "settlement-unit.xml",
                "service", "D1-MANUF", JOB + "manufacturer.xml",
                "service", "D1-EXCPTYPE", JOB + "exception-type.xml",
                "service", "D1-USTYPE", JOB + "subscription-type.xml",
                "service", "D1-MARKET", JOB + "market-change.xml",
                "service", "D1-SETTUNIT", JOB + "settlement-unit-change.xml",
                "service", "D1-MANUF", JOB + "manufacturer-change.xml",
                "service", "D1-MARKET", JOB + "market-read.xml");

        // The first run expects no refusal anywhere.
        assertTrue(!out.contains("error:"), out);
        // dimensions added without a sequence are numbered per settlement unit, the added one next
        assertEquals(List.of("1", "2", "1", "2", "3"), values(out, "DIM_SEQ_NO"));
        // the exception and subscription types' characteristics get their sequence and search value
        String types = out.substring(out.indexOf("exception-type.xml"), out.indexOf("market-change.xml"));
        // This slice runs from the exception type request up to the market change, so it holds
        // both the exception and the subscription type output, each with one characteristic
        // numbered 1.
        assertEquals(List.of("1", "1"), values(types, "SEQ_NUM"));
        // Search values in request order: the exception type's first, then the subscription
        // type's.
        assertEquals(List.of("Check the register", "Monthly"), values(types, "SRCH_CHAR_VAL"));
        assertEquals(List.of("RESIDENTIAL"), values(types, "D1_SP_TYPE_CD"));
        // the changed model's description
        String models = out.substring(out.indexOf("manufacturer-change.xml"), out.indexOf("market-read.xml"));
        // Taken from the manufacturer change's output only, so these are the descriptions after
        // the change.
        assertEquals(List.of("Acme Metering", "Single phase meter", "Three phase smart meter"), values(models, "DESCR100"));
        // read back: the market's providers under its relationship type (the one added by the change open-ended),
        // its fallback provider and its zones numbered
        String read = out.substring(out.indexOf("market-read.xml"));
        assertEquals(List.of("Northern retail market"), values(read, "DESCR100"));
        // Three provider rows, with SUPPLIER-2 appearing twice.
        assertEquals(List.of("SUPPLIER-1", "SUPPLIER-2", "SUPPLIER-2"), values(read, "D1_SPR_CD"));
        // The same count of end dates: one dated and two empty.
        assertEquals(List.of("2024-12-31", "", ""), values(read, "END_DT"));
        assertEquals(List.of("1", "2"), values(read, "SEQ_NUM"));
    }

    @Test
    void aProviderEndingBeforeItStartsAndATypeOfAnotherObjectAreRefused() {
        // The valid market is added before market-backwards.xml, and the wrong-business-object
        // subscription type runs last; each refusal is searched anywhere in the output.
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-MARKET", JOB + "market.xml",
                "service", "D1-MARKET", JOB + "market-backwards.xml",
                "service", "D1-USTYPE", JOB + "subscription-type-wrong-bo.xml");

        // Printed for the market whose provider ends before it starts.
        assertTrue(out.contains("error: 11801-10002"), out);
        // a subscription type whose business object is of another maintenance object's table
        assertTrue(out.contains("error: 20-1 [RES-WRONG, CM-Market, D1-USTYPE]"), out);
    }
}
