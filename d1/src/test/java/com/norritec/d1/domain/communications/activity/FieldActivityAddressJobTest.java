/*
 * Adds field activities with and without a service point and then changes one address, printing
 * the outcome through show.sql. has is given each expected fragment of the output. The fragments
 * are built from shared pieces so that the service point's address is written once.
 */
package com.norritec.d1.domain.communications.activity;

import static com.norritec.d1.HostRun.has;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Field activities' field work system addresses derived, compared with their service point's and checked on change. */
class FieldActivityAddressJobTest {

    private static final String JOBS = "src/test/resources/jobs/";

    private static final String JOB = JOBS + "comm-field-address/";

    @Test
    void addressesAreDerivedFromTheServicePointOrRefusedWhenTheyDiffer() {
        // Loads three configs in turn, this job's last. The update targets an activity made by one
        // of the add steps before it.
        String out = HostRun.run("sql", JOBS + "comms-activity/config.sql", "sql", JOBS + "comm-activity-request/config.sql",
                "sql", JOB + "config.sql", "bo", "add", JOB + "at-sp.xml", "bo", "add", JOB + "same-address.xml",
                "bo", "add", JOB + "other-address.xml", "bo", "add", JOB + "no-sp.xml", "bo", "add", JOB + "no-sp-geocodes.xml",
                "bo", "update", JOB + "change-address.xml", "sql", JOB + "show.sql");

        // none given, or the same one written otherwise: the service point's address, geocodes, county and number
        String spAddress = "<address1>1 Main Street</address1><address2>Flat 2</address2>";
        // spAddress and spRest are split so the checks can match the start of the address and its
        // end separately.
        String spRest = "<geocodeLatitude>39.781721</geocodeLatitude><geocodeLongitude>-89.650148</geocodeLongitude>"
                + "<county>Sangamon</county><crossStreet>1</crossStreet>";
        // Activities 1 and 2 must both show the service point's address, and activity 2's address
        // must close with the service point's geocodes, county and number.
        has(out, "D1_ACTIVITY_ID=630000000001 BO_STATUS_CD=PENDING BO_DATA_AREA=<spId>430000000001</spId><fieldWorkSystemAddress>"
                + spAddress, "D1_ACTIVITY_ID=630000000002 BO_STATUS_CD=PENDING BO_DATA_AREA=<spId>430000000001</spId>"
                + "<fieldWorkSystemAddress>" + spAddress, spRest + "</fieldWorkSystemAddress>\nD1_ACTIVITY_ID=630000000002");
        // another address kept, logged and sent to exception
        has(out, "D1_ACTIVITY_ID=630000000003 BO_STATUS_CD=EXCEPTION BO_DATA_AREA=<spId>430000000001</spId><fieldWorkSystemAddress>"
                + "<address1>9 Elm Road</address1>", "D1_ACTIVITY_ID=630000000003 SEQNO=1 LOG_ENTRY_TYPE_FLG=EXCEPTION "
                + "MESSAGE_CAT_NBR=11801 MESSAGE_NBR=" + ActivityMessages.ACTIVITY_ADDRESS_SP_ADDRESS_ARE_NOT_SAME);
        // without a service point: the address concatenated, or the geocodes when both are given
        has(out, "D1_ACTIVITY_ID=630000000004 CHAR_TYPE_CD=D1CONADR ADHOC_CHAR_VAL=9 Elm Road,Rear,Springfield,12399,USA,IL\n"
                + "D1_ACTIVITY_ID=630000000005 CHAR_TYPE_CD=D1CONADR ADHOC_CHAR_VAL=39.5,-89.25\n(2 rows)");
        // refused: a change to an address the service point does not have
        has(out, "change-address.xml\nerror: 11801-" + ActivityMessages.ACTIVITY_ADDRESS_SP_ADDRESS_ARE_NOT_SAME);
    }
}
