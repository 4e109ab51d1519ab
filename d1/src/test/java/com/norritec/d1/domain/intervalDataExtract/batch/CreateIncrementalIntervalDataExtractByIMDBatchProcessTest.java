/*
 * Runs the incremental IMD extract batch in a d1 host run after the extract-period and extract-imd
 * set-up SQL, then prints the written result with show.sql. run inserts any extra SQL "slips"
 * between the set-up and the batch, so each test changes only one piece of configuration. The
 * tests compare the output with fixed semicolon-delimited records, per-unit counts and one
 * required-field message.
 */
package com.norritec.d1.domain.intervalDataExtract.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.intervalDataExtract.mdmMessage.MessageRepository;

import org.junit.jupiter.api.Test;

/**
 * The incremental extract of the IMDs a batch run registered, summed per TOU code of the extract type's TOU map,
 * run from the d1 start on the input of jobs/extract-period (service point, meter, measurements) and jobs/extract-imd.
 */
class CreateIncrementalIntervalDataExtractByIMDBatchProcessTest {

    private static String run(String... slips) {
        // Both set-up scripts always run first, and the slips only adjust what they create.
        String[] head = {"sql", "src/test/resources/jobs/extract-period/extract.sql", "sql", "src/test/resources/jobs/extract-imd/imd.sql"};
        String[] batch = {"batch", CreateIncrementalIntervalDataExtractByIMDBatchProcess.class.getName(), "batchCode=D2-IDEIM",
                "fileName=TOU", "filePath=target/extract-imd", "characterEncoding=UTF-8", "includeColumnHeaders=true",
                "sql", "src/test/resources/jobs/extract-imd/show.sql"};
        // Each slip takes two slots ("sql" and its path), so two slips add four entries.
        String[] args = new String[head.length + slips.length * 2 + batch.length];
        System.arraycopy(head, 0, args, 0, head.length);
        // Slips go in their given order, right after the head.
        for (int i = 0; i < slips.length; i++) {
            args[head.length + 2 * i] = "sql";
            args[head.length + 2 * i + 1] = "src/test/resources/jobs/extract-imd/" + slips[i];
        }
        System.arraycopy(batch, 0, args, head.length + slips.length * 2, batch.length);
        return HostRun.run(args);
    }

    @Test
    void writesTheTotalOfEachTouPeriodOfTheRegisteredImd() {
        String out = run();
        assertTrue(out.contains("units processed 1, not processed 0, in error 0"), out);
        // One hour of 900-second intervals for 2024-03-01, totalled per TOU code into OFF 2 and ON
        // 3.5.
        assertTrue(out.contains("D1_SP_ID;CIS_SP_ID;CIS_SA_ID;D1_UOM_CD;D1_SQI_CD;SEC_PER_INTRVL;D1_TOU_CD;START_DT;START_TM;END_DT;END_TM;MSRMT_VAL\n"
                + "100000000001;;;KWH;;900;OFF;2024-03-01;00:00:00;2024-03-01;01:00:00;2\n"
                + "100000000001;;;KWH;;900;ON;2024-03-01;00:00:00;2024-03-01;01:00:00;3.5\n"), out);
    }

    @Test
    void theInstallationStandardOffsetsOfEachPeriodAreWritten() {
        String out = run("utc-offset.sql");
        // Only the tail of the header and the first record are checked, with the two offset
        // columns appended.
        assertTrue(out.contains("MSRMT_VAL;START_UTC_OFFSET;END_UTC_OFFSET\n"
                + "100000000001;;;KWH;;900;OFF;2024-03-01;00:00:00;2024-03-01;01:00:00;2;-0500;-0500\n"), out);
    }

    @Test
    void anExtractTypeWithoutAlgorithmLeavesTheNextOneExtracted() {
        // The expected output is the same as with the plain set-up, so the extract type without an
        // algorithm is skipped, not counted as an error.
        String out = run("no-algorithm.sql");
        assertTrue(out.contains("units processed 1, not processed 0, in error 0"), out);
        assertTrue(out.contains("D1_SP_ID;CIS_SP_ID;CIS_SA_ID;D1_UOM_CD;D1_SQI_CD;SEC_PER_INTRVL;D1_TOU_CD;START_DT;START_TM;END_DT;END_TM;MSRMT_VAL\n"
                + "100000000001;;;KWH;;900;OFF;2024-03-01;00:00:00;2024-03-01;01:00:00;2\n"
                + "100000000001;;;KWH;;900;ON;2024-03-01;00:00:00;2024-03-01;01:00:00;3.5\n"), out);
    }

    @Test
    void aBlankTouXPathIsRefused() {
        String out = run("no-tou-xpath.sql");
        // The message is built through MessageRepository with the label "XPath for TOU", so the
        // text stays in step with what the batch reports.
        assertTrue(out.contains("unit 700000000001: " + MessageRepository.requiredFieldMissing("XPath for TOU")), out);
    }
}
