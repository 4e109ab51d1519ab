/*
 * Runs one long host session with the shared setup scripts and the VEE and usage configurations,
 * then each helper service in turn. show-temp.sql runs after the populate calls and again after
 * each delete, so the output holds a snapshot of both temporary tables at each stage. The
 * assertions match those snapshots in order. XML responses are checked in a collapsed copy, while
 * SQL rows are checked in the raw output.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Usage rule helper services from the d1 start: the temporary tables filled and emptied, the math variable names,
 * an interval tier's units checked, a channel's measurements assessed by condition and updated.
 */
class UsageRuleHelperServicesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "admin-svc-usage/";

    @Test
    void usageRuleHelperServicesWorkOnTheChannel() {
        // Order matters: both tables are filled before the first show, the measurement table is
        // emptied before the TOU map table, and the update runs after the quality assessment.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "sql", JOBS + "admin-svc-vee/config.sql", "sql", JOB + "config.sql",
                "service", "D1-PopulateMsrmtTemp", JOB + "msrmt-temp.xml",
                "service", "D1-PopulateTOUMapTemp", JOB + "tou-map-temp.xml", "sql", JOB + "show-temp.sql",
                "service", "D1-DeleteMsrmtTemp", JOB + "msrmt-temp-delete.xml", "sql", JOB + "show-temp.sql",
                "service", "D1-DeleteTOUMapTemp2", JOB + "tou-map-temp-delete.xml", "sql", JOB + "show-temp.sql",
                "service", "D1-MathVariableNames", JOB + "variable-names.xml",
                "service", "D1-ValidateTierUOMs", JOB + "tier-uoms.xml",
                "service", "D1-MsrmtQualityAssessment", JOB + "quality.xml",
                "service", "D1-UpdateMsrmtData", JOB + "update.xml", "sql", JOB + "show.sql");
        assertFalse(out.contains("error:"), out);
        // untimed values one interval after the other from the start, a timed one at its time
        assertTrue(out.contains("MSRMT_DTTM=2024-03-06-00.15.00 MSRMT_VAL=1.25 MSRMT_COND_FLG=null\n"
                + "MSRMT_DTTM=2024-03-06-00.30.00 MSRMT_VAL=2 MSRMT_COND_FLG=null\n"
                + "MSRMT_DTTM=2024-03-06-01.00.00 MSRMT_VAL=0.75 MSRMT_COND_FLG=null\n(3 rows)\n"
                + "TOU_MAP_DATA_DTTM=2024-03-06-00.15.00 D1_TOU_CD=OFF-PEAK\n"), out);
        // each delete empties its own table
        assertTrue(out.contains("(0 rows)\nTOU_MAP_DATA_DTTM=2024-03-06-00.15.00 D1_TOU_CD=OFF-PEAK\n"
                + "TOU_MAP_DATA_DTTM=2024-03-06-00.30.00 D1_TOU_CD=ON-PEAK\n(2 rows)\n"), out);
        // Anchored on the script name, so the two empty results must belong to the show run after
        // both deletes.
        assertTrue(out.contains("show-temp.sql\n(0 rows)\n(0 rows)\n"), out);
        // Collapsed once and reused for every XML check below.
        String flat = out.replaceAll(">\\s+<", "><");
        assertTrue(flat.contains("<D1-DeleteMsrmtTemp><IS_DELETED>true</IS_DELETED>"), flat);
        // V9 followed directly by V10 shows the names are listed in numeric order; text order
        // would put V10 after V1.
        assertTrue(flat.contains("<VAR_NAME_CD>V9</VAR_NAME_CD><VAR_NAME_DESC>Variable 9</VAR_NAME_DESC></VAR_NAME_LIST>"
                + "<VAR_NAME_LIST><VAR_NAME_CD>V10</VAR_NAME_CD>"), flat);
        // The tier's units are accepted.
        assertTrue(flat.contains("<IS_VALID>true</IS_VALID>"), flat);
        // by condition: one estimated of 0.5, three regular of 6.75; not all regular; the peak at 01:00
        assertTrue(flat.contains("<DATA_QLTY_ASSESSMENT_FLG>D1NN</DATA_QLTY_ASSESSMENT_FLG><SOURCE_MEASUREMENT_QUALITY_LIST>"
                + "<SOURCE_MEASUREMENT_SEQNO>1</SOURCE_MEASUREMENT_SEQNO><SOURCE_MEASUREMENT_CONDITION>301000</SOURCE_MEASUREMENT_CONDITION>"
                + "<SOURCE_MEASUREMENT_COUNT>1</SOURCE_MEASUREMENT_COUNT><SOURCE_MEASUREMENT_QUANTITY>0.5<"), flat);
        assertTrue(flat.contains("<SOURCE_MEASUREMENT_COUNT>3</SOURCE_MEASUREMENT_COUNT><SOURCE_MEASUREMENT_QUANTITY>6.75<"), flat);
        // The highlighted peak keeps condition 501000, a regular reading.
        assertTrue(flat.contains("<HIGHLIGHT_DATE_TIME>2024-03-05-01.00.00</HIGHLIGHT_DATE_TIME><HIGHLIGHT_DATE_TIME_CONDITION>501000<"), flat);
        // the first two intervals after the start updated
        assertTrue(out.contains("MSRMT_DTTM=2024-03-05-00.15.00 MSRMT_VAL=1.6 MSRMT_COND_FLG=501000\n"
                + "MSRMT_DTTM=2024-03-05-00.30.00 MSRMT_VAL=2.4 MSRMT_COND_FLG=501000\n"
                + "MSRMT_DTTM=2024-03-05-00.45.00 MSRMT_VAL=0.5"), out);
    }
}
