/*
 * Runs the host over a list of steps (sql scripts, a business object add and named services, each
 * with its input file) and checks what it printed as one string. Each test makes its own
 * HostRun.run call, and the argument order is the order the steps run in: configuration scripts
 * first, then the services, and a show script last, so rows the services changed are printed after
 * them. Tests that expect refusals check the error lines and then the rows that stayed as
 * configured.
 */
package com.norritec.d1.domain.common.services;

import static com.norritec.d1.HostRun.has;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Common services from the d1 start, on the measuring components of the portal job and the seeders of the to do job. */
class CommonServicesTest {

    /**
     * Input files for the date, time zone, status and XPath services; the to do seeder's and
     * portal display's files are named by their own paths.
     */
    private static final String JOB = "src/test/resources/jobs/common-services/";

    @Test
    void commonServicesComputeOnStoredObjects() {
        // The seeder is added before the services run so that D1-UpdateStatus has a stored seeder
        // to move; the seeder job's show script runs last to print its status and its to do entry.
        String out = HostRun.run("sql", "src/test/resources/jobs/portal-display/config.sql", "sql", "src/test/resources/jobs/todo-seeder/config.sql",
                "sql", JOB + "config.sql", "bo", "add", "src/test/resources/jobs/todo-seeder/seeder.xml",
                "service", "D1-RoundDateTime", JOB + "round.xml",
                "service", "D1-ShiftDateTime", JOB + "shift.xml",
                "service", "D1-TimeZoneDeriver", JOB + "derive.xml",
                "service", "D1-BOHasOption", JOB + "has-option.xml",
                "service", "D1-StatusByCondition", JOB + "status-condition.xml",
                "service", "D1-StatusByOption", JOB + "status-option.xml",
                "service", "D1-ValidateXPath", JOB + "xpath.xml",
                "service", "D1-MCByIdentifier", JOB + "mc-identifier.xml",
                "service", "D1-UpdateStatus", JOB + "update-status.xml",
                "service", "D1-UTCOffsetDeriver", JOB + "utc-offset.xml",
                "sql", "src/test/resources/jobs/todo-seeder/show.sql");
        // One fragment for each service from D1-RoundDateTime through D1-MCByIdentifier, in call
        // order; D1-UTCOffsetDeriver and D1-UpdateStatus are checked just below.
        has(out, "<ROUNDED_DTTM>2024-03-10-01.15.00</ROUNDED_DTTM>",
                "<F1_OUT_DTTM>2024-07-01-07.00.00</F1_OUT_DTTM><LABEL_LONG>CDT</LABEL_LONG><OUT_IS_IN_SEAS_SHIFT_SW>true</OUT_IS_IN_SEAS_SHIFT_SW>",
                "<MEASR_COMP_ID>100000000001</MEASR_COMP_ID><TIME_ZONE_CD>UTC</TIME_ZONE_CD>",
                "<BO_OPTION_FOUND>true</BO_OPTION_FOUND>",
                "<D1-StatusByCondition><BO_STATUSES><BO_STATUS_CD>ERROR</BO_STATUS_CD></BO_STATUSES></D1-StatusByCondition>",
                "<D1-StatusByOption><RESULTS_LIST><BO_STATUS_CD>RESOLVED</BO_STATUS_CD></RESULTS_LIST></D1-StatusByOption>",
                "<F1_VALID_SW>true</F1_VALID_SW>",
                "<MC_ID_LIST><MEASR_COMP_ID>100000000001</MEASR_COMP_ID></MC_ID_LIST>");
        // the repeated hour of Chicago's return to standard time, flagged as still in the seasonal shift: daylight offset
        has(out, "<OUT_IS_IN_SEAS_SHIFT_SW>true</OUT_IS_IN_SEAS_SHIFT_SW><UTC_TIME_OFFSET>-0500</UTC_TIME_OFFSET>");
        // the seeder moved on by its transition condition, which also completed its to do entry
        has(out.substring(out.lastIndexOf("show.sql")), "INIT_MSRMT_DATA_ID=400000000001 BUS_OBJ_CD=D1-IMDSeeder BO_STATUS_CD=RESOLVED",
                "ENTRY_STATUS_FLG=C ");
    }

    @Test
    void aTimeShiftForAnUnknownMaintenanceObjectIsRefused() {
        // Only the portal configuration and this job's configuration are loaded, so the shift
        // request names a maintenance object with no stored match.
        String out = HostRun.run("sql", "src/test/resources/jobs/portal-display/config.sql", "sql", JOB + "config.sql",
                "service", "D1-ShiftDateTime", JOB + "shift-wrong-mo.xml");
        // An error is expected here, so this test does not check for the absence of error lines;
        // only the code after the prefix is compared.
        assertTrue(out.contains("error: 11801-20010"), out);
    }

    @Test
    void theTimeZoneOfAChannelAloneIsItsDeviceConfigurations() {
        // The device configuration script runs after the job's configuration and changes what the
        // deriver finds; the same derive.xml that answers UTC in the first test answers CHICAGO
        // here.
        String out = HostRun.run("sql", "src/test/resources/jobs/portal-display/config.sql", "sql", JOB + "config.sql",
                "sql", JOB + "derive-device-configuration.sql", "service", "D1-TimeZoneDeriver", JOB + "derive.xml");
        has(out, "<MEASR_COMP_ID>100000000001</MEASR_COMP_ID><TIME_ZONE_CD>CHICAGO</TIME_ZONE_CD>");
    }

    /**
     * A second job directory, used by every test from here on, for the maintenance object
     * services.
     */
    private static final String MO_JOB = "src/test/resources/jobs/common-mo-services/";

    @Test
    void maintenanceObjectServicesComputeOnStoredObjects() {
        // D1-LockMO, D1-DateTimeConverter and D1-InstantiableBOs each run twice with different
        // inputs: two lock keys, conversion both ways, and one maintenance object against all of
        // them.
        String out = HostRun.run("sql", MO_JOB + "config.sql",
                "service", "D1-LockMO", MO_JOB + "lock.xml",
                "service", "D1-LockMO", MO_JOB + "lock-two-keys.xml",
                "service", "D1-AdminElement", MO_JOB + "admin-element.xml",
                "service", "D1-DateTimeConverter", MO_JOB + "to-xsd.xml",
                "service", "D1-DateTimeConverter", MO_JOB + "to-ouaf.xml",
                "service", "D1-BatchAdd", MO_JOB + "batch-add.xml",
                "service", "D1-RandomUID", MO_JOB + "random-uid.xml",
                "service", "D1-InstantiableBOs", MO_JOB + "instantiable-for-mo.xml",
                "service", "D1-InstantiableBOs", MO_JOB + "instantiable-all.xml",
                "service", "D1-MOChars", MO_JOB + "characteristics.xml",
                "service", "D1-MOIdentifiers", MO_JOB + "identifiers.xml",
                "service", "D1-DCMCs", MO_JOB + "dc-mcs.xml",
                "service", "D1-DCMCs2", MO_JOB + "dc-mcs-interval.xml",
                "sql", MO_JOB + "show.sql");
        // None of the thirteen service calls, nor the show script, may print an error line.
        assertFalse(out.contains("error:"), out);
        // The two converter fragments carry the same reads, once with a T and colons and once with
        // dashes and dots; they appear as escaped text. D1-DCMCs lists three channels in the order
        // 2, 1, 3, while D1-DCMCs2 lists channel 1 alone. In the characteristic rows SRCH_CHAR_VAL
        // repeats whichever of CHAR_VAL and ADHOC_CHAR_VAL is set (3 and R-17), and the row count
        // ends the fragment, so no third row is stored.
        has(out, "<ELEMENT_NAME>secondsPerInterval</ELEMENT_NAME><ELEMENT_VALUE>900</ELEMENT_VALUE>",
                "<ELEMENT_NAME>estimation/hoursToWait</ELEMENT_NAME><ELEMENT_VALUE>12</ELEMENT_VALUE>",
                "&lt;readDateTime&gt;2024-03-10T01:30:00&lt;/readDateTime&gt;&lt;reads&gt;&lt;readDateTime&gt;2024-03-10T00:00:00",
                "&lt;readDateTime&gt;2024-03-10-01.30.00&lt;/readDateTime&gt;&lt;reads&gt;&lt;readDateTime&gt;2024-03-10-00.00.00",
                "<PK_VALUE1>E-KWH-5</PK_VALUE1><PK_VALUE2></PK_VALUE2>",
                "<D1-InstantiableBOs><SELECT_BO_OPTION_FLG>D1OM</SELECT_BO_OPTION_FLG><MAINT_OBJ_CD>D1-MEASRCOMP</MAINT_OBJ_CD>"
                        + "<BUS_OBJ_OPT_FLG>D1SP</BUS_OBJ_OPT_FLG><BUS_OBJ_OPT_VAL>Y</BUS_OBJ_OPT_VAL>"
                        + "<BUS_OBJ_LIST><BUS_OBJ_CD>X-Channel</BUS_OBJ_CD><DESCR>Channel</DESCR></BUS_OBJ_LIST></D1-InstantiableBOs>",
                "<INCLUDE_IF_NO_BO_OPT_SW>true</INCLUDE_IF_NO_BO_OPT_SW><BUS_OBJ_LIST><BUS_OBJ_CD>X-ChannelOther</BUS_OBJ_CD>"
                        + "<DESCR>Another channel</DESCR></BUS_OBJ_LIST><BUS_OBJ_LIST><BUS_OBJ_CD>X-ChannelPlain</BUS_OBJ_CD>"
                        + "<DESCR>Plain channel</DESCR></BUS_OBJ_LIST></D1-InstantiableBOs>",
                "<D1-DCMCs><MEASURMENT_COMPONENT_LIST><D2_MEASR_COMP_ID>200000000002</D2_MEASR_COMP_ID></MEASURMENT_COMPONENT_LIST>"
                        + "<MEASURMENT_COMPONENT_LIST><D2_MEASR_COMP_ID>200000000001</D2_MEASR_COMP_ID></MEASURMENT_COMPONENT_LIST>"
                        + "<MEASURMENT_COMPONENT_LIST><D2_MEASR_COMP_ID>200000000003</D2_MEASR_COMP_ID></MEASURMENT_COMPONENT_LIST></D1-DCMCs>",
                "<D1-DCMCs2><MEASURMENT_COMPONENT_LIST><D2_MEASR_COMP_ID>200000000001</D2_MEASR_COMP_ID></MEASURMENT_COMPONENT_LIST></D1-DCMCs2>",
                "CHAR_TYPE_CD=X-PHASE EFFDT=2024-02-01-00.00.00 CHAR_VAL=3 ADHOC_CHAR_VAL= SRCH_CHAR_VAL=3\n"
                        + "MEASR_COMP_ID=100000000001 CHAR_TYPE_CD=X-ROUTE EFFDT=2024-01-01-00.00.00 CHAR_VAL= ADHOC_CHAR_VAL=R-17 SRCH_CHAR_VAL=R-17\n(2 rows)",
                "MC_ID_TYPE_FLG=D1CI ID_VALUE=CH-0001\nMEASR_COMP_ID=100000000001 MC_ID_TYPE_FLG=D1EI ID_VALUE=EXT-77\n(2 rows)",
                "MEASR_COMP_TYPE_CD=E-KWH-5 SEC_PER_INTRVL=300 BUS_OBJ_CD=X-ChannelType MASTER_BUS_OBJ_CD=X-Channel");
        // The UID is random, so only its shape is matched: hex groups of 8, 4, 4, 4 and 12 with a
        // 4 leading the third group; (?s) lets .* run across the output's lines.
        assertTrue(out.matches("(?s).*<RANDOM_GUID>\\p{XDigit}{8}-\\p{XDigit}{4}-4\\p{XDigit}{3}-\\p{XDigit}{4}-\\p{XDigit}{12}</RANDOM_GUID>.*"), out);
    }

    @Test
    void adminElementsOfATypeNoMaintenanceObjectIsKeyedByComeBackUnread() {
        // The extra script runs after the configuration and changes the admin element's type setup
        // before the same admin-element.xml is sent.
        String out = HostRun.run("sql", MO_JOB + "config.sql", "sql", MO_JOB + "admin-element-no-admin-mo.sql",
                "service", "D1-AdminElement", MO_JOB + "admin-element.xml");
        assertFalse(out.contains("error:"), out);
        // The element name comes back without ELEMENT_VALUE, where the full run answered 900.
        has(out, "<ELEMENT_LIST><ELEMENT_NAME>secondsPerInterval</ELEMENT_NAME></ELEMENT_LIST>");
    }

    @Test
    void instantiableBusinessObjectsDescribedInTwoLanguagesAreListedOnceInTheRequestsLanguage() {
        // The languages script adds a second description for the business objects.
        String out = HostRun.run("sql", MO_JOB + "config.sql", "sql", MO_JOB + "instantiable-languages.sql",
                "service", "D1-InstantiableBOs", MO_JOB + "instantiable-all.xml");
        // The fragment is the same one the full run expects, so a second description produces no
        // second entry.
        has(out, "<INCLUDE_IF_NO_BO_OPT_SW>true</INCLUDE_IF_NO_BO_OPT_SW><BUS_OBJ_LIST><BUS_OBJ_CD>X-ChannelOther</BUS_OBJ_CD>"
                + "<DESCR>Another channel</DESCR></BUS_OBJ_LIST><BUS_OBJ_LIST><BUS_OBJ_CD>X-ChannelPlain</BUS_OBJ_CD>"
                + "<DESCR>Plain channel</DESCR></BUS_OBJ_LIST></D1-InstantiableBOs>");
    }

    @Test
    void servicePointIntervalConsumptionOfItsChannels() {
        // The second call sends a resolution mode and is expected to end the run with an error.
        String out = HostRun.run("sql", "src/test/resources/jobs/extract-period/extract.sql", "sql", MO_JOB + "sp-consumption.sql",
                "service", "D1-SPIntervalConsumption", MO_JOB + "sp-consumption.xml",
                "service", "D1-SPIntervalConsumption", MO_JOB + "sp-consumption-mode.xml");
        // Channel 500000000001's intervals at 15 minutes: sequence 1 at 00:15, so sequence 4 at
        // 00:15 + 3 × 15 min = 01:00. The last fragment closes the result list, so sequence 4 is
        // the channel's last entry.
        has(out, "<RESULTS_LIST><D1_UOM_CD>KWH</D1_UOM_CD><D1_TOU_CD>ON</D1_TOU_CD><D1_SQI_CD>DEL</D1_SQI_CD><D2_MEASR_COMP_ID>500000000001</D2_MEASR_COMP_ID>"
                + "<CONSUMPTION_LIST><CONSUMPTION_AMT>1.25</CONSUMPTION_AMT><SEQNO>1</SEQNO><MSRMT_COND_FLG>501000</MSRMT_COND_FLG><MSRMT_DTTM>2024-03-01-00.15.00</MSRMT_DTTM></CONSUMPTION_LIST>",
                "<CONSUMPTION_AMT>0.75</CONSUMPTION_AMT><SEQNO>3</SEQNO><MSRMT_COND_FLG>301000</MSRMT_COND_FLG>",
                "<CONSUMPTION_AMT>2</CONSUMPTION_AMT><SEQNO>4</SEQNO><MSRMT_COND_FLG>501000</MSRMT_COND_FLG><MSRMT_DTTM>2024-03-01-01.00.00</MSRMT_DTTM></CONSUMPTION_LIST></RESULTS_LIST>");
        // a resolution mode of several conditions given for channels returned one by one
        assertTrue(out.endsWith("error: 11802-15042\n"), out);
    }

    @Test
    void servicePointIntervalConsumptionOfItsFirstChannelByPriority() {
        // The priority script runs after the consumption setup and ranks the service point's
        // channels.
        String out = HostRun.run("sql", "src/test/resources/jobs/extract-period/extract.sql", "sql", MO_JOB + "sp-consumption.sql",
                "sql", MO_JOB + "sp-consumption-priority.sql", "service", "D1-SPIntervalConsumption", MO_JOB + "sp-consumption-priority.xml");
        // the on-peak channel, of the first priority, is found: the off-peak channel of the second priority is not returned
        has(out, "<D2_MEASR_COMP_ID>500000000001</D2_MEASR_COMP_ID><CONSUMPTION_LIST><CONSUMPTION_AMT>1.25</CONSUMPTION_AMT>");
        // The second-priority channel's id must not appear anywhere in the output.
        assertFalse(out.contains("500000000002"), out);
    }

    @Test
    void servicePointIntervalConsumptionByPriorityOfAnExchangedMeter() {
        // The exchange script is layered over the priority setup, adding a removed meter and its
        // replacement.
        String out = HostRun.run("sql", "src/test/resources/jobs/extract-period/extract.sql", "sql", MO_JOB + "sp-consumption.sql",
                "sql", MO_JOB + "sp-consumption-priority.sql", "sql", MO_JOB + "sp-consumption-exchange.sql",
                "service", "D1-SPIntervalConsumption", MO_JOB + "sp-consumption-priority.xml");
        // the removed meter's on-peak channel, and the replacement's off-peak one (its on-peak channel is a check channel)
        has(out, "<D2_MEASR_COMP_ID>500000000001</D2_MEASR_COMP_ID>", "<D2_MEASR_COMP_ID>500000000004</D2_MEASR_COMP_ID><CONSUMPTION_LIST><CONSUMPTION_AMT>3.5</CONSUMPTION_AMT>");
        // The removed meter's off-peak channel and the replacement's on-peak check channel are
        // both absent.
        assertFalse(out.contains("500000000002") || out.contains("500000000003"), out);
    }

    @Test
    void wrongKeysAndInputsOfMaintenanceObjectServicesAreRefused() {
        // Four refused calls, then the show script to print what is still stored.
        String out = HostRun.run("sql", MO_JOB + "config.sql",
                "service", "D1-LockMO", MO_JOB + "lock-wrong-key.xml",
                "service", "D1-MOChars", MO_JOB + "characteristics-wrong-key.xml",
                "service", "D1-MOIdentifiers", MO_JOB + "identifiers-repeated.xml",
                "service", "D1-InstantiableBOs", MO_JOB + "instantiable-no-mo.xml",
                "sql", MO_JOB + "show.sql");
        // The four errors appear in call order. The X-OLD characteristic and the single CH-OLD
        // identifier row show that the refused D1-MOChars and D1-MOIdentifiers calls left the
        // stored rows unchanged; in the full run these calls replaced them with X-PHASE, X-ROUTE
        // and two identifiers.
        has(out, "error: 1-4 [X-MCVALID]", "error: 1-4 [999999999999]", "error: 11801-10092", "error: 1-1 [MAINT_OBJ_CD]",
                "CHAR_TYPE_CD=X-OLD", "MC_ID_TYPE_FLG=D1CI ID_VALUE=CH-OLD\n(1 row)");
    }
}
