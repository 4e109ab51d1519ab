/*
 * Builds one long argument list: a configuration script, then an add, a change and a read for each
 * maintenance in the calls table, with the factor duplicator run between the changes and the
 * reads. After those come reads of the copy and three requests that must be refused. The whole
 * list runs once, and its output is cut per read with after and picked apart with values for the
 * named element's contents, in order. At the end, errors are rewritten into e elements so that
 * values can list every error of the run in request order.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Time of use groups, map templates and map types, dynamic option types, factors and their values, dimension
 * combinations and multi-variable factors and values kept through their page maintenances, and a factor copied by
 * its duplicator service, run from the d1 start.
 */
class TouAndFactorMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/admin-pm-tou-factor/";

    @Test
    void addedChangedReadBackAndCopied() {
        List<String> args = new ArrayList<>(List.of("sql", JOB + "config.sql"));
        // Each pair is a maintenance service code and a file stem under the job directory; the
        // dimension combination service appears twice, adding two combinations.
        String[][] calls = {
            {"D1-TOUGRP", "tou-group"}, {"D1-TOUMAPTM", "tou-template"}, {"D1-TOUMAPTYP", "tou-map-type"},
            {"D1-DOPTYPE", "option-type"}, {"D1-FACTOR", "factor"}, {"D1-FACTORVAL", "factor-value"},
            {"D1-DIMCOMB", "dimension-combination"}, {"D1-DIMCOMB", "dimension-combination-2"},
            {"D1-MLVARFACT", "mv-factor"}, {"D1-MVARFACVA", "mv-factor-value"}};
        // The first pass adds every entry in table order.
        for (String[] c : calls) {
            args.addAll(List.of("service", c[0], JOB + c[1] + ".xml"));
        }
        for (String[] c : calls) {
            // Entries ending in -2 are only added; both the change and the read passes skip them.
            if (!c[1].endsWith("-2")) {
                args.addAll(List.of("service", c[0], JOB + c[1] + "-change.xml"));
            }
        }
        // The copy is made after all changes and before any reads.
        args.addAll(List.of("service", "D1-FactorDuplicator", JOB + "factor-copy.xml"));
        for (String[] c : calls) {
            if (!c[1].endsWith("-2")) {
                args.addAll(List.of("service", c[0], JOB + c[1] + "-read.xml"));
            }
        }
        // Two reads of the copy, then the three requests expected to fail, whose errors are
        // checked last in this same order.
        args.addAll(List.of("service", "D1-FACTOR", JOB + "factor-copy-read.xml",
                "service", "D1-FACTORVAL", JOB + "factor-copy-value-read.xml",
                "service", "D1-TOUMAPTYP", JOB + "tou-map-type-wrong-bo.xml",
                "service", "D1-DIMCOMB", JOB + "dimension-combination-same-value.xml",
                "service", "D1-FactorDuplicator", JOB + "factor-copy-same.xml"));
        String out = HostRun.run(args.toArray(new String[0]));

        // read back: characteristics numbered per type (the one the change added, 2) with their search values
        String group = after(out, "service D1-TOUGRP " + JOB + "tou-group-read.xml");
        assertEquals(List.of("Residential two-rate time of use"), values(group, "DESCR100"));
        // subList(2, 4) keeps the third and fourth sequence numbers found in the read's text and
        // skips the first two.
        assertEquals(List.of("1", "2"), values(group, "SEQ_NUM").subList(2, 4));
        assertEquals(List.of("Summer", "Winter"), values(group, "SRCH_CHAR_VAL"));
        // 1800 seconds per interval is a half hour; the option type below has 900, a quarter hour.
        assertEquals(List.of("1800"), values(after(out, "service D1-TOUMAPTM " + JOB + "tou-template-read.xml"), "SEC_PER_INTRVL"));
        assertEquals(List.of("Residential hourly time of use map"),
                values(after(out, "service D1-TOUMAPTYP " + JOB + "tou-map-type-read.xml"), "DESCR100"));
        assertEquals(List.of("900"), values(after(out, "service D1-DOPTYPE " + JOB + "option-type-read.xml"), "SEC_PER_INTRVL"));
        // a factor's characteristic values take the factor's characteristic type
        String factor = after(out, "service D1-FACTOR " + JOB + "factor-read.xml");
        assertEquals(List.of("X-CLASS", "X-CLASS", "X-CLASS", "X-CLASS"), values(factor, "FACTOR_CHAR_TYPE_CD"));
        assertEquals(List.of("HV", "LV", "MV"), values(factor, "FACTOR_CHAR_VAL"));
        assertEquals(List.of("1.025"), values(after(out, "service D1-FACTORVAL " + JOB + "factor-value-read.xml"), "NUM_VAL"));
        // dimension combinations numbered per settlement unit
        assertEquals(List.of("1", "2"), values(out.substring(out.indexOf("dimension-combination.xml"),
                out.indexOf("service D1-MLVARFACT")), "DIM_COMB_SEQ_NO").stream().distinct().toList());
        // The read follows the change, so this is the combination's value after its change.
        assertEquals(List.of("SOUTH-EAST"), values(after(out, "service D1-DIMCOMB " + JOB + "dimension-combination-read.xml"), "DIM_VAL"));
        assertEquals(List.of("Grid loss by region"), values(after(out, "service D1-MLVARFACT " + JOB + "mv-factor-read.xml"), "DESCR100"));
        assertEquals(List.of("1.035"), values(after(out, "service D1-MVARFACVA " + JOB + "mv-factor-value-read.xml"), "NUM_VAL"));
        // the copy: the factor through its business object, with its values
        assertEquals(List.of("X-LossFactor"), values(after(out, "service D1-FACTOR " + JOB + "factor-copy-read.xml"), "BUS_OBJ_CD"));
        // The copy's value equals the source factor's value read back above.
        assertEquals(List.of("1.025"), values(after(out, "service D1-FACTORVAL " + JOB + "factor-copy-value-read.xml"), "NUM_VAL"));
        // refused: a map type whose map business object is of another maintenance object, a second combination of
        // one attribute value, a factor copied onto its own code
        assertEquals(List.of("20-1 [RES-HOURLY, X-LossFactor, D1-TOUMAP]", "11801-36703", "11801-11425 [LOSS]"),
                values(out.replaceAll("error: ([^\\n]*)", "<e>$1</e>"), "e"));
    }
}
