/*
 * Calls both purge statement builders directly, with ids that contain a single quote.
 */
package com.norritec.d1.domain.aggregation.routines;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The delete statements the aggregator purge runs against both measurement tables. */
class PurgeAggregatorMcMsrmtsTest {

    @Test
    void statementsNameTheAggregatorMcsAsQuotedLiterals() {
        PurgeAggregatorMcMsrmts purge = PurgeAggregatorMcMsrmts.Factory.newInstance();

        // Each id is quoted with any embedded quote doubled, so T'1 becomes 'T''1'. Several ids go
        // into an IN list joined by commas, and a single id into an equals test.
        assertEquals("DELETE FROM d1_agg_msrmt WHERE measr_comp_id IN ( 'M1','Q1','T''1','U1')",
                purge.constructDeleteStatementForMasterAndSubAggMCMsrmts("d1_agg_msrmt", "M1", "Q1", "T'1", "U1"));
        assertEquals("DELETE FROM d1_msrmt WHERE measr_comp_id = 'M''1'",
                purge.constructDeleteStatementForMasterAggMCMsrmts("d1_msrmt", "M'1"));
    }
}
