/*
 * Adds two settlement communications, one grouped by EAN and one by contract, and checks the
 * single show.sql printout of their details, statuses, related object and log. In the EAN one the
 * two retailers' quantities stay apart, 120.5 and 40. In the contract one, the retailer without a
 * contract keeps its 40 in error, and the other's kWh appear summed as 200.5 under CT-2024-017.
 */
package com.norritec.d1.domain.communications.algorithms;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Settlement data from the d1 start: a settlement transaction's quantities gathered by market participant identifier or contract. */
class SettlementDataJobTest {

    private static final String JOB = "src/test/resources/jobs/comm-settlement/";

    @Test
    void quantitiesAreGroupedByTheRetailersEanOrContractCode() {
        // Both communications are added before the one show.sql, so 640000000001 is expected as
        // by-ean and 640000000002 as by-contract. The second is expected in ERROR with an
        // exception log 20406 while its summed line stays D2PE: a single D2ER line puts the whole
        // communication in error.
        String out = HostRun.run("sql", JOB + "config.sql", "bo", "add", JOB + "by-ean.xml", "bo", "add", JOB + "by-contract.xml",
                "sql", JOB + "show.sql");
        // on-peak kWh by each retailer's EAN effective at the transaction's end (the zero left out), one response; the
        // recipient is the subscription's supplier
        has(out, "D1_COMM_ID=640000000001 BO_STATUS_CD=PENDING BO_DATA_AREA=<settTransDetails><settTransDetailsList><sequenceNum>1</sequenceNum>"
                        + "<identifier>8712345000016</identifier><quantity>120.5</quantity>",
                "<sequenceNum>2</sequenceNum><identifier>8712345000023</identifier><quantity>40</quantity>",
                "</settTransDetails><response/>",
                "D1_COMM_ID=640000000001 MAINT_OBJ_CD=D1-SVCPROVDR COMM_REL_OBJ_TYPE_FLG=D1RO PK_VALUE1=SUPPLIER",
                // by contract: the second retailer sells under none (its quantities in error, the communication too), the
                // first's on-peak and off-peak kWh summed under its contract's code, a response each
                "D1_COMM_ID=640000000002 BO_STATUS_CD=ERROR BO_DATA_AREA=<settTransDetails><settTransDetailsList><sequenceNum>1</sequenceNum>"
                        + "<quantity>40</quantity>",
                "<status>D2ER</status><response/></settTransDetailsList>",
                "<sequenceNum>3</sequenceNum><identifier>CT-2024-017</identifier><quantity>200.5</quantity>",
                "<quantitySequence>2</quantitySequence><marketContract>600000000001</marketContract><measuringComponent>610000000001</measuringComponent>"
                        + "<marketParticipant>RETAILER-1</marketParticipant></quantityIdentificationList></quantityIdentification><status>D2PE</status>",
                "D1_COMM_ID=640000000002 LOG_ENTRY_TYPE_FLG=EXCEPTION MESSAGE_CAT_NBR=11802 MESSAGE_NBR=20406");
    }
}
