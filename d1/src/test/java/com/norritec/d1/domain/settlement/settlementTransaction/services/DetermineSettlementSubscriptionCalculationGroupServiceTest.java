/*
 * Loads groups.sql and calls CM-SettlementCalculationGroups with one stored request per test. The
 * March request must give one group clipped to the period, and an unknown subscription must be
 * refused with the settlement calculation group message.
 */
package com.norritec.d1.domain.settlement.settlementTransaction.services;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.usage.mdmMessage.MessageRepository;

import org.junit.jupiter.api.Test;

/** The calculation groups of a settlement subscription in a usage period, read from the d1 start on jobs/settlement-groups. */
class DetermineSettlementSubscriptionCalculationGroupServiceTest {

    private static final String DIR = "src/test/resources/jobs/settlement-groups/";

    /**
     * Each call is a full host run of its own, so the tests share no state.
     */
    private static String read(String request) {
        return HostRun.run("sql", DIR + "groups.sql", "service", "CM-SettlementCalculationGroups", DIR + request);
    }

    @Test
    void givesTheLatestGroupEffectiveInThePeriodClippedToIt() {
        String out = read("march.xml");
        // The expected text includes the response's exact newlines and indentation, so a change of
        // output layout fails this check; the group starts on 2024-03-10, and its end is clipped
        // to 2024-04-01.
        assertTrue(out.contains("<USAGE_GROUP_LIST>\n    <USG_GRP_CD>CM-METERED</USG_GRP_CD>\n"
                + "    <USAGE_PERIOD_START_DTTM>2024-03-10-00.00.00</USAGE_PERIOD_START_DTTM>\n"
                + "    <USAGE_PERIOD_END_DTTM>2024-04-01-00.00.00</USAGE_PERIOD_END_DTTM>\n  </USAGE_GROUP_LIST>"), out);
    }

    @Test
    void aSubscriptionWithoutGroupsIsRefused() {
        // MessageRepository here is the usage mdmMessage one, not the common one the upload test
        // uses.
        assertTrue(read("wrong-subscription.xml").contains("error: " + MessageRepository.settlementCalculationGroupNotFound()));
    }
}
