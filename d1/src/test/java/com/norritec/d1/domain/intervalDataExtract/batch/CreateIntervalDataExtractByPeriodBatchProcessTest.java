/*
 * Runs the by-period extract batch for extract type CM-KWH15 over 2024-03-01 00:00 to 01:00 in a
 * d1 host run, then prints the written file with show.sql. run turns each given SQL file from the
 * extract-period folder into a step before the batch. The tests vary that set-up: a second service
 * point, a UTC offset, a tab delimiter, a wrong data area or a missing range parameter. They check
 * the records or the unit's error message.
 */
package com.norritec.d1.domain.intervalDataExtract.batch;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.intervalDataExtract.mdmMessage.MessageRepository;

import org.junit.jupiter.api.Test;

/** The extract of a service point's intervals for a period, run from the d1 start on the input of jobs/extract-period. */
class CreateIntervalDataExtractByPeriodBatchProcessTest {

    private static final String DIR = "src/test/resources/jobs/extract-period/";

    private static String run(String... sql) {
        // The period spans one hour, so a 900-second channel yields four intervals ending at
        // 00:15, 00:30, 00:45 and 01:00.
        String[] batch = {"batch", CreateIntervalDataExtractByPeriodBatchProcess.class.getName(), "batchCode=D2-IDEPR",
                "consumptionExtractType=CM-KWH15", "startDateTime=2024-03-01-00.00.00", "endDateTime=2024-03-01-01.00.00",
                "fileName=KWH", "filePath=target/extract-period", "characterEncoding=UTF-8", "includeColumnHeaders=true",
                "sql", DIR + "show.sql"};
        // Each SQL file takes two slots, followed by the batch and show.sql.
        String[] args = new String[sql.length * 2 + batch.length];
        for (int i = 0; i < sql.length; i++) {
            args[2 * i] = "sql";
            args[2 * i + 1] = DIR + sql[i];
        }
        System.arraycopy(batch, 0, args, sql.length * 2, batch.length);
        return HostRun.run(args);
    }

    @Test
    void writesOneRecordPerIntervalOfThePeriod() {
        String out = run("extract.sql", "second-sp.sql");
        // Two service points give two processed units, yet the header appears only once.
        assertTrue(out.contains("units processed 2, not processed 0, in error 0"), out);
        // one header, then each service point's records
        assertTrue(out.contains("D1_SP_ID,CIS_SP_ID,CIS_SA_ID,D1_UOM_CD,D1_SQI_CD,SEC_PER_INTRVL,D1_LOCAL_DT,D1_LOCAL_TM,MSRMT_VAL,"
                + "ESTIMATION_IND_FLG,DESCR\n"
                + "100000000001,,,KWH,,900,2024-03-01,00:15:00,1.25,D2NO,Not estimated\n"
                + "100000000001,,,KWH,,900,2024-03-01,00:30:00,1.5,D2NO,Not estimated\n"
                // its condition lies in the configured estimate range
                + "100000000001,,,KWH,,900,2024-03-01,00:45:00,0.75,D2YS,Estimated\n"
                + "100000000001,,,KWH,,900,2024-03-01,01:00:00,2,D2NO,Not estimated\n"
                + "100000000002,,,KWH,,900,2024-03-01,00:15:00,3,D2NO,Not estimated\n"), out);
    }

    @Test
    void theInstallationStandardOffsetIsWrittenWithEachInterval() {
        String out = run("extract.sql", "utc-offset.sql");
        // The offset column is appended after DESCR in the header and in each record.
        assertTrue(out.contains("ESTIMATION_IND_FLG,DESCR,UTC_OFFSET\n"
                + "100000000001,,,KWH,,900,2024-03-01,00:15:00,1.25,D2NO,Not estimated,-0500\n"), out);
    }

    @Test
    void anEscapedDelimiterSeparatesTheHeaderAsItDoesTheRecords() {
        String out = run("extract.sql", "tab-delimiter.sql");
        // The configured delimiter is given in escaped form, and it comes out as a real tab in the
        // header as well as in the records.
        assertTrue(out.contains("D1_SP_ID\tCIS_SP_ID\tCIS_SA_ID\tD1_UOM_CD\tD1_SQI_CD\tSEC_PER_INTRVL\tD1_LOCAL_DT\tD1_LOCAL_TM\tMSRMT_VAL\t"
                + "ESTIMATION_IND_FLG\tDESCR\n"
                + "100000000001\t\t\tKWH\t\t900\t2024-03-01\t00:15:00\t1.25\tD2NO\tNot estimated\n"), out);
    }

    @Test
    void anUnknownRecordDataAreaIsRefused() {
        String out = run("extract.sql", "wrong-data-area.sql");
        // The refusal is reported against the unit, the service point 100000000001.
        assertTrue(out.contains("unit 100000000001: " + MessageRepository.invalidSnapshotDA()), out);
    }

    @Test
    void aMissingParameterIsRefusedWithItsLabel() {
        String out = run("extract.sql", "no-estimate-range.sql");
        // The missing parameter is named by its label, "Top Range Measurement Condition".
        assertTrue(out.contains("unit 100000000001: " + MessageRepository.requiredFieldMissing("Top Range Measurement Condition")), out);
    }
}
