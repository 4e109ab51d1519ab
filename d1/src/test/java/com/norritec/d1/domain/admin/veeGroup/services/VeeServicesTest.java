package com.norritec.d1.domain.admin.veeGroup.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * VEE services from the d1 start: a channel's gaps interpolated, its stored measurements counted, a VEE group run on an
 * initial measurement's data, a VEE group and a rule duplicated.
 */
class VeeServicesTest {

    private static final String JOBS = "src/test/resources/jobs/";
    private static final String JOB = JOBS + "admin-svc-vee/";

    @Test
    void veeServicesComputeFromStoredConfiguration() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "sql", JOB + "config.sql",
                "service", "D1-IntervalInterpolation", JOB + "interpolate.xml",
                "service", "D1-IntervalMsrmtCounter", JOB + "count.xml",
                "service", "D1-VeeProcessor", JOB + "vee-processor.xml",
                "service", "D1-DuplicateVeeGroup", JOB + "vee-group.xml",
                "service", "D1-DuplicateVeeRule", JOB + "vee-rule.xml",
                "sql", JOB + "show.sql");
        assertFalse(out.contains("error:"), out);
        String flat = out.replaceAll(">\\s+<", "><");
        // the gaps between 1 and 4 and between 4 and 2 filled on a line, with the condition to assign
        assertTrue(flat.contains("<SEQNO>2</SEQNO><QUANTITY>2</QUANTITY><FINAL_COND_FLG>401000</FINAL_COND_FLG>"
                + "</INTERVAL_LIST><INTERVAL_LIST><SEQNO>3</SEQNO><QUANTITY>3</QUANTITY><FINAL_COND_FLG>401000"), flat);
        assertTrue(flat.contains("<SEQNO>5</SEQNO><QUANTITY>3</QUANTITY><FINAL_COND_FLG>401000"), flat);
        // four measurements, 7.25 in all, the largest 3; two regular ones not edited; one estimated, three regular
        assertTrue(flat.contains("<TOTAL_MSRMTS>4</TOTAL_MSRMTS><TOTAL_CONSUMPTION>7.25</TOTAL_CONSUMPTION><MAX_CONSUMPTION>3</MAX_CONSUMPTION>"
                + "<NUM_OF_USER_EDITED_MSRMTS>0</NUM_OF_USER_EDITED_MSRMTS><NO_OF_NORMAL_NON_USER_QUALITY_MSRMT>2<"), flat);
        assertTrue(flat.contains("<MSRMTS_IN_COND_RANGE>1</MSRMTS_IN_COND_RANGE><SUM_MSRMTS_IN_COND_RANGE>0.5<"), flat);
        assertTrue(flat.contains("<MSRMTS_IN_COND_RANGE>3</MSRMTS_IN_COND_RANGE><SUM_MSRMTS_IN_COND_RANGE>6.75<"), flat);
        // the group's spike rule: the fourth interval gets the spike condition, one spike exception, no successful end
        assertTrue(flat.contains("&lt;s&gt;4&lt;/s&gt;&lt;q&gt;9.5&lt;/q&gt;&lt;fc&gt;301000&lt;/fc&gt;"), flat);
        assertTrue(flat.contains("<SUCCESSFUL_TERMINATION_FLG>D1NO</SUCCESSFUL_TERMINATION_FLG><EXCEPTION_LIST><VEE_GRP_CD>INTERVAL-IL</VEE_GRP_CD>"
                + "<VEE_RULE_CD>15-SPIKE</VEE_RULE_CD><EXCP_TYPE_CD>SPIKE</EXCP_TYPE_CD>"), flat);
        // the group copied with its rules and criterion; the spike rule into the register's group as 05-SPIKE
        assertTrue(out.contains("VEE_GRP_CD=INTERVAL-IL2 BUS_OBJ_CD=X-IntervalVeeGroup BO_DATA_AREA=<description>Interval initial load</description>"), out);
        assertTrue(out.contains("VEE_GRP_CD=INTERVAL-IL2 VEE_RULE_CD=10-SIZE EXE_SEQ=10 BUS_OBJ_CD=VEE-INTSIZE\n"
                + "VEE_GRP_CD=INTERVAL-IL2 VEE_RULE_CD=15-SPIKE EXE_SEQ=15 BUS_OBJ_CD=VEE-SPIKE\n"
                + "VEE_GRP_CD=INTERVAL-IL2 VEE_RULE_CD=20-ZERO EXE_SEQ=20 BUS_OBJ_CD=VEE-ZERO\n"
                + "VEE_GRP_CD=SCALAR-IL VEE_RULE_CD=05-SPIKE EXE_SEQ=5 BUS_OBJ_CD=VEE-SPIKE"), out);
        assertTrue(out.contains("VEE_GRP_CD=INTERVAL-IL2 VEE_RULE_CD=15-SPIKE CRIT_SEQ=10 CRIT_FLD_ALG_CD=VEE-CRIT-UOM")
                && out.contains("VEE_GRP_CD=SCALAR-IL VEE_RULE_CD=05-SPIKE CRIT_SEQ=10"), out);
    }

    @Test
    void anIntervalOfAnExcludedConditionBeforeAGapIsLeftOutAndTheGapFilled() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "sql", JOB + "config.sql",
                "service", "D1-IntervalInterpolation", JOB + "interpolate-excluded.xml");
        assertFalse(out.contains("error:"), out);
        String flat = out.replaceAll(">\\s+<", "><");
        // the outage (excluded) is not an edge: the gap between 1 and 4 filled on a line, the reading 1 kept
        assertTrue(flat.contains("<QUANTITY>1</QUANTITY><FINAL_COND_FLG>501000</FINAL_COND_FLG>"), flat);
        assertTrue(flat.contains("<QUANTITY>2</QUANTITY><FINAL_COND_FLG>401000</FINAL_COND_FLG>")
                && flat.contains("<QUANTITY>3</QUANTITY><FINAL_COND_FLG>401000</FINAL_COND_FLG>"), flat);
    }

    @Test
    void aGapOverTheWholeListWithoutStoredEdgesIsKeptUnchanged() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "sql", JOB + "config.sql",
                "service", "D1-IntervalInterpolation", JOB + "interpolate-no-edges.xml");
        String flat = out.replaceAll(">\\s+<", "><");
        // no measurement stored before or after the period: both intervals come back as they were
        assertTrue(flat.contains("<SEQNO>1</SEQNO><QUANTITY>0</QUANTITY><FINAL_COND_FLG>100000</FINAL_COND_FLG></INTERVAL_LIST>"
                + "<INTERVAL_LIST><SEQNO>2</SEQNO><QUANTITY>0</QUANTITY><FINAL_COND_FLG>100000<"), flat);
    }

    @Test
    void aLastIntervalWithoutConditionIsAnsweredOnce() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql",
                "sql", JOBS + "vee-setup/vee.sql", "sql", JOB + "config.sql",
                "service", "D1-IntervalInterpolation", JOB + "interpolate-last-unconditioned.xml");
        // the last interval, which has no condition, is answered once, not twice
        assertTrue(out.split("<SEQNO>3</SEQNO>", -1).length == 2, out);
    }
}
