/*
 * Maintains twelve admin pages through their services in one host run. All pages are added, then
 * all are changed, then all are read back, followed by four requests that are each meant to be
 * refused. readBack takes a page's read-back from the output and values lists an element's values
 * from it. The checks pin what the adds and changes left, including numbering the maintenance
 * assigns itself, and the exact list of printed error messages.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.readBack;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * VEE groups, rules and eligibility criteria, usage groups, rules and eligibility criteria, usage calculation types,
 * usage transaction exception types, subscription and service point quantity types, service quantity identifiers and
 * admin rules kept through their page maintenances, run from the d1 start.
 */
class VeeAndUsageMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/admin-pm-vee-usage/";

    @Test
    void addedChangedAndReadBack() {
        // Each pair is a page service and a request file stem. The add, change and read files
        // share the stem and differ only by suffix.
        String[][] pages = {
            {"D1-VEEGRP", "vee-group"}, {"D1-VEERULE", "vee-rule"}, {"D1-VEEELIGCR", "vee-criterion"},
            {"D1-USGGRP", "usage-group"}, {"D1-USGRULE", "usage-rule"}, {"D1-USGRLELIG", "usage-criterion"},
            {"D1-USGCALTYP", "calculation-type"}, {"D1-UTEXCPTY", "exception-type"}, {"D1-USQTYTYPE", "us-quantity-type"},
            {"D1-SPQTYTYPE", "sp-quantity-type"}, {"D1-SQI", "sqi"}, {"D1-RULE", "rule"}};
        List<String> args = new ArrayList<>(List.of("sql", JOB + "config.sql"));
        // The suffix loop is the outer one, so every add runs before any change and every change
        // before any read. A page's change or read can therefore rely on all twelve records
        // already existing.
        for (String suffix : new String[] {"", "-change", "-read"}) {
            for (String[] p : pages) {
                args.addAll(List.of("service", p[0], JOB + p[1] + suffix + ".xml"));
            }
        }
        // The four refusals run after all reads so they cannot disturb the read-backs. They are
        // meant to be the only error lines of the whole run, in this order.
        args.addAll(List.of("service", "D1-VEERULE", JOB + "vee-rule-own-factor.xml",
                "service", "D1-USGCALTYP", JOB + "calculation-type-overlap.xml",
                "service", "D1-UTEXCPTY", JOB + "exception-type-wrong-bo.xml",
                "service", "D1-SQI", JOB + "sqi-negative.xml"));
        // The error lines are later rewritten as e elements so that values can list them. The
        // final check expects exactly the four refusals' errors in run order, so an error from any
        // add, change or read makes it fail.
        String out = HostRun.run(args.toArray(new String[0]));

        assertEquals(List.of("Checks of residential interval data"), values(readBack(out, "D1-VEEGRP", JOB, "vee-group"), "DESCRLONG"));
        String rule = readBack(out, "D1-VEERULE", JOB, "vee-rule");
        // Only the first EXE_SEQ and END_DT values are compared, as the change's results.
        assertEquals(List.of("20", "2024-12-31"), List.of(values(rule, "EXE_SEQ").get(0), values(rule, "END_DT").get(0)));
        // characteristics added by a change are numbered and get their search value
        String criterion = readBack(out, "D1-VEEELIGCR", JOB, "vee-criterion");
        assertEquals(List.of("D1CK"), values(criterion, "VEE_CRIT_INSUFF_FLG"));
        // The characteristic added by the change is numbered 1 by the maintenance, not by the
        // request.
        assertEquals(List.of("1"), values(criterion, "SEQ_NUM"));
        assertEquals(List.of("Unit check"), values(criterion, "SRCH_CHAR_VAL"));
        String group = readBack(out, "D1-USGGRP", JOB, "usage-group");
        assertEquals(List.of("Residential monthly billing"), values(group, "DESCR100"));
        assertEquals(List.of("SMART"), values(group, "DEVICE_CONFIG_TYPE_CD"));
        assertEquals(List.of("30"), values(readBack(out, "D1-USGRULE", JOB, "usage-rule"), "EXE_SEQ"));
        assertEquals(List.of("QUARTERLY"), values(readBack(out, "D1-USGRLELIG", JOB, "usage-criterion"), "CRIT_CMP_VAL"));
        // a calculation type's subscription types numbered, the second from where the first ends
        String type = readBack(out, "D1-USGCALTYP", JOB, "calculation-type");
        // The two subscription type periods are numbered 1 and 2 in start order. The second starts
        // where the first ends, as the overlap refusal requires.
        assertEquals(List.of("1", "2"), values(type, "US_TYPE_SEQ"));
        assertEquals(List.of("2024-01-01-00.00.00", "2024-07-01-00.00.00"), values(type, "START_DTTM"));
        assertEquals(List.of("No reads in the period"), values(readBack(out, "D1-UTEXCPTY", JOB, "exception-type"), "DESCR100"));
        String quantities = readBack(out, "D1-USQTYTYPE", JOB, "us-quantity-type");
        assertEquals(List.of("KWH", "KW"), values(quantities, "D1_UOM_CD"));
        // The first quantity type has no TOU, so it reads back as an empty value next to PEAK.
        assertEquals(List.of("", "PEAK"), values(quantities, "D1_TOU_CD"));
        assertEquals(List.of("Service point energy quantities", "Energy"), values(readBack(out, "D1-SPQTYTYPE", JOB, "sp-quantity-type"), "DESCR100"));
        // Zero decimal positions are kept, while the negative value is refused later.
        assertEquals(List.of("0"), values(readBack(out, "D1-SQI", JOB, "sqi"), "D1_DECIMAL_POSITIONS"));
        assertEquals(List.of("2025-01-01"), values(readBack(out, "D1-RULE", JOB, "rule"), "EXPIRATION_DT"));
        // refused: a VEE rule whose group factor's value names the rule's own group, two subscription type periods
        // that overlap, an exception type whose transactions' business object is of another maintenance object,
        // negative decimal positions
        assertEquals(List.of("11801-10004", "11801-35009", "20-1 [NO-READS, X-UsageRule, D1-UTEXCP]", "11801-10501"),
                values(out.replaceAll("error: ([^\\n]*)", "<e>$1</e>"), "e"));
    }
}
