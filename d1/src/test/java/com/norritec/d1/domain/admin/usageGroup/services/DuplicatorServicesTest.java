package com.norritec.d1.domain.admin.usageGroup.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Duplicator services from the d1 start: a usage group, a usage rule and a service provider copied through their business
 * objects; the service provider's date-based characteristics replaced and read back.
 */
class DuplicatorServicesTest {

    private static final String JOB = "src/test/resources/jobs/admin-svc-duplicate/";

    @Test
    void usageGroupRuleAndServiceProviderAreCopied() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-UsageGroupDuplicator", JOB + "usage-group.xml",
                "service", "D1-UsageRuleDuplicator", JOB + "usage-rule.xml",
                "service", "D1-ServiceProviderDuplicator", JOB + "service-provider.xml",
                "service", "D1-SPRDateChars", JOB + "provider-chars.xml",
                "service", "D1-SPRDateChars", JOB + "provider-chars-read.xml",
                "sql", JOB + "show.sql");
        assertFalse(out.contains("error:"), out);
        // the group with its data area, both rules and the criterion of one
        assertTrue(out.contains("USG_GRP_CD=X-RES2 USG_GRP_CLASS_FLG=D1US BUS_OBJ_CD=X-UsageGroup BO_DATA_AREA=<notes>Residential</notes>"), out);
        assertTrue(out.contains("USG_GRP_CD=X-RES2 USG_RULE_CD=KW-PEAK EXE_SEQ=20 USG_RULE_CAT_FLG=D1CA BO_DATA_AREA=<unitOfMeasure>KW</unitOfMeasure>\n"
                + "USG_GRP_CD=X-RES2 USG_RULE_CD=KWH-TOTAL EXE_SEQ=10"), out);
        assertTrue(out.contains("USG_GRP_CD=X-RES2 USG_RULE_CD=KW-PEAK CRIT_SEQ=10 CRIT_CMP_VAL=DEMAND"), out);
        // one rule into another group under a new code and sequence, with its criterion
        assertTrue(out.contains("USG_GRP_CD=X-COM USG_RULE_CD=KW-PEAK-C EXE_SEQ=5 USG_RULE_CAT_FLG=D1CA BO_DATA_AREA=<unitOfMeasure>KW</unitOfMeasure>"), out);
        assertTrue(out.contains("USG_GRP_CD=X-COM USG_RULE_CD=KW-PEAK-C CRIT_SEQ=10 CRIT_CMP_VAL=DEMAND"), out);
        // the stored characteristics replaced by the given ones, read back newest first
        String read = out.substring(out.lastIndexOf("provider-chars-read.xml")).replaceAll(">\\s+<", "><");
        assertTrue(read.contains("<EFFDT>2024-06-01</EFFDT><CHAR_VAL></CHAR_VAL><ADHOC_CHAR_VAL>IEC-104</ADHOC_CHAR_VAL>"), read);
        assertTrue(read.indexOf("IEC-104") < read.indexOf("DLMS") && !read.contains("MODBUS"), read);
        assertTrue(out.contains("D1_SPR_CD=X-HES2 SPR_EXT_REF_ID=HES-EAST BUS_OBJ_CD=X-HeadEnd BO_DATA_AREA=<endpoint>http://localhost:7001/hes</endpoint>"), out);
    }

    @Test
    void serviceProviderCharacteristicWithoutTypeIsSkippedAndTheRowsAfterItAreStored() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-SPRDateChars", JOB + "provider-chars.xml",
                "service", "D1-SPRDateChars", JOB + "provider-chars-untyped.xml",
                "service", "D1-SPRDateChars", JOB + "provider-chars-read.xml");
        assertFalse(out.contains("error:"), out);
        // the stored set replaced by the one complete row given after the row without a type
        String read = out.substring(out.lastIndexOf("provider-chars-read.xml")).replaceAll(">\\s+<", "><");
        assertTrue(read.contains("<CHAR_TYPE_CD>X-PROTO</CHAR_TYPE_CD><EFFDT>2024-09-01</EFFDT><CHAR_VAL></CHAR_VAL><ADHOC_CHAR_VAL>DNP3</ADHOC_CHAR_VAL>"), read);
        assertTrue(!read.contains("MODBUS") && !read.contains("DLMS"), read);
    }
}
