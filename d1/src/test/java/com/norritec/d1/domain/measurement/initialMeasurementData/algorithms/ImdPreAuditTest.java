package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A user's online edit of a finalized IMD's readings after VEE, audited before it is stored: the edited quantity (1.7 to
 * 2.25) and the edited condition (501000 to 301000) are flagged user edited and their previous values noted in the
 * audit list, a quantity the same at the field's scale (1.8000) is not; the online update flag is cleared.
 */
class ImdPreAuditTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void editsPreAudited() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-audit/config.sql", "sql", JOBS + "imd-preaudit/config.sql", "bo", "add", JOBS + "imd-preaudit/imd.xml",
                "bo", "update", JOBS + "imd-preaudit/edit.xml", "sql", JOBS + "imd-audit/show.sql");

        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000073 POST_VEE=<msrs><mL><s>1</s><q>1.5</q><fc>501000</fc></mL><mL><s>2</s><q>2.25</q>"
                + "<fc>501000</fc><ue>D1UE</ue></mL><mL><s>3</s><q>1.6</q><fc>301000</fc><ue>D1UE</ue></mL><mL><s>4</s><q>1.8000</q><fc>501000</fc>"
                + "</mL></msrs> DATA_AREA=<processData><transitionOutOfPreVEE>true</transitionOutOfPreVEE><isOnlineUpdate>D1NO</isOnlineUpdate>"
                + "</processData><auds><audsL><fldVal>1.7</fldVal><fldNm>q</fldNm><mdSq>2</mdSq><s>1</s></audsL><audsL><fc>501000</fc>"
                + "<fldNm>q</fldNm><mdSq>3</mdSq><s>2</s></audsL></auds>\n");
    }

    @Test
    void editWithoutTheOnlineFlagPreAudited() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-audit/config.sql", "sql", JOBS + "imd-preaudit/config.sql", "bo", "add", JOBS + "imd-preaudit/imd.xml",
                "bo", "update", JOBS + "imd-preaudit/edit-not-online.xml", "sql", JOBS + "imd-audit/show.sql");

        HostRun.assertHas(out, "<mL><s>2</s><q>2.25</q><fc>501000</fc><ue>D1UE</ue></mL>");
        HostRun.assertHas(out, "<isOnlineUpdate>D1NO</isOnlineUpdate></processData>");
    }

    @Test
    void editWithoutReadingsIsStoredUnaudited() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-audit/config.sql", "sql", JOBS + "imd-preaudit/config.sql", "bo", "add", JOBS + "imd-preaudit/imd.xml",
                "bo", "update", JOBS + "imd-preaudit/edit-no-readings.xml", "sql", JOBS + "imd-audit/show.sql");

        HostRun.assertHas(out, "POST_VEE=null DATA_AREA=<processData><transitionOutOfPreVEE>true</transitionOutOfPreVEE><isOnlineUpdate>D1YS</isOnlineUpdate>"
                + "</processData><auds/>\n");
    }
}
