/*
 * Adds two finalized IMDs, audited.xml and flagged.xml, each with its own audit behaviour. It then
 * edits their readings as updates and prints the post-VEE data and data area of each. It checks
 * which readings are flagged user edited and which previous values are recorded.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * A user's online edit of finalized IMDs' readings after VEE: the audit notes the previous quantity (1.7) of the
 * edited reading and flags it user edited, leaving a quantity the same at the field's scale (1.8000) unaudited; the
 * flag-only audit flags every changed reading; both clear the online update flag.
 */
class ImdAuditTest {

    /**
     * Setup scripts from other jobs' folders are shared, so paths are built from the jobs root.
     */
    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void editsAudited() {
        // The host, devices and VEE setup must run before config.sql, and the adds before the
        // edits, because each update acts on an IMD already stored.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-audit/config.sql", "bo", "add", JOBS + "imd-audit/audited.xml", "bo", "add", JOBS + "imd-audit/flagged.xml",
                "bo", "update", JOBS + "imd-audit/audited-edit.xml", "bo", "update", JOBS + "imd-audit/flagged-edit.xml",
                "sql", JOBS + "imd-audit/show.sql");

        // IMD 71: reading 2 went from 1.7 to 2.25 and gains D1UE and one audit line (previous
        // value 1.7, field q, mdSq 2). Reading 4, sent as 1.8000, equals the stored 1.8 at the
        // field's scale, so it gains neither.
        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000071 POST_VEE=<msrs><mL><s>1</s><q>1.5</q></mL><mL><s>2</s><q>2.25</q><ue>D1UE</ue></mL>"
                + "<mL><s>3</s><q>1.6</q></mL><mL><s>4</s><q>1.8000</q></mL></msrs> DATA_AREA=<processData><transitionOutOfPreVEE>true"
                + "</transitionOutOfPreVEE><isOnlineUpdate>D1NO</isOnlineUpdate></processData><auds><audsL><fldVal>1.7</fldVal><fldNm>q</fldNm>"
                + "<mdSq>2</mdSq><s>1</s></audsL></auds>\n");
        // IMD 72 has no audit list at all. Its reading 4 carries D1UE as well as reading 2, where
        // the audited IMD left reading 4 unflagged.
        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000072 POST_VEE=<msrs><mL><s>1</s><q>1.5</q></mL><mL><s>2</s><q>2.25</q><ue>D1UE</ue></mL>"
                + "<mL><s>3</s><q>1.6</q></mL><mL><s>4</s><q>1.8000</q><ue>D1UE</ue></mL></msrs> DATA_AREA=<processData><transitionOutOfPreVEE>true"
                + "</transitionOutOfPreVEE><isOnlineUpdate>D1NO</isOnlineUpdate></processData>\n");
    }

    @Test
    void aConditionGivenWhereThereWasNoneIsNotAudited() {
        // Only the audited IMD is added here, and it is edited with a request that also supplies a
        // condition.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-audit/config.sql", "bo", "add", JOBS + "imd-audit/audited.xml",
                "bo", "update", JOBS + "imd-audit/audited-edit-condition.xml", "sql", JOBS + "imd-audit/show.sql");

        // The audit list is the same single quantity line as in editsAudited, so the newly
        // supplied condition adds no entry.
        HostRun.assertHas(out, "<auds><audsL><fldVal>1.7</fldVal><fldNm>q</fldNm><mdSq>2</mdSq><s>1</s></audsL></auds>\n");
    }
}
