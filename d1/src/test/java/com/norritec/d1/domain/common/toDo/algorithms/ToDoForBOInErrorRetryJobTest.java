/*
 * Drives the retry path for seeders that go to Error. Three seeders are added and one is fixed by
 * an update, then the first show prints their state. waited.sql runs between the two shows, so
 * each autotransition step finds its seeder past its retry time. The second show prints the result
 * of the retries.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Seeders entering Error raise a to do entry noted in their log and get a retry time (not one whose open entry is
 * already there); once past it, the monitor retries them: a fixed one stays Pending, one still in error is discarded
 * with its reason when its retry is spent. Run from the d1 start.
 */
class ToDoForBOInErrorRetryJobTest {

    private static final String JOB = "src/test/resources/jobs/common-todo-retry/";

    @Test
    void seedersInErrorRaiseAToDoAndAreRetriedUntilDiscarded() {
        // The autotransition steps reuse seeder.xml and fixed.xml to name the two seeders the
        // monitor retries; seeder-open.xml is not retried.
        String out = HostRun.run("sql", "src/test/resources/jobs/todo-seeder/config.sql", "sql", JOB + "config.sql",
                "bo", "add", JOB + "seeder.xml", "bo", "add", JOB + "seeder-fixed.xml", "bo", "add", JOB + "seeder-open.xml",
                "bo", "update", JOB + "fixed.xml", "sql", JOB + "show.sql", "sql", JOB + "waited.sql",
                "bo", "autotransition", JOB + "seeder.xml", "bo", "autotransition", JOB + "fixed.xml", "sql", JOB + "show.sql");
        String[] shown = out.split("== sql " + JOB + "show.sql");
        String added = shown[1];
        // The retry details start at zero retries with current error state ERROR. The retry
        // date-time between the tags is left unchecked.
        assertTrue(added.contains("INIT_MSRMT_DATA_ID=400000000021 BO_STATUS_CD=ERROR BO_STATUS_REASON_CD= RETRY=<retryDetails><retryDateTime>"), out);
        assertTrue(added.contains("</retryDateTime><currentErrorState>ERROR</currentErrorState><numberOfRetries>0</numberOfRetries>"), out);
        // 400000000023 also goes to ERROR but gets no retry details (RETRY=null), because an open
        // entry was already there for it.
        assertTrue(added.contains("INIT_MSRMT_DATA_ID=400000000023 BO_STATUS_CD=ERROR BO_STATUS_REASON_CD= RETRY=null"), out);
        assertTrue(added.contains("DRILL_KEY=400000000021 TD_TYPE_CD=X-SDERR ROLE_ID=IMDOPS ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=10945 SORT_KEY=20"), out);
        // "(3 rows)" closes the entry list. Both entries raised here carry message 11801-10945,
        // and only the one for 400000000021 has a sort key.
        assertTrue(added.contains("DRILL_KEY=400000000023 TD_TYPE_CD=X-SDERR ROLE_ID=IMDOPS ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=10945 SORT_KEY=null\n(3 rows)"), out);
        assertTrue(added.contains("INIT_MSRMT_DATA_ID=400000000021 SEQNO=1 LOG_ENTRY_TYPE_FLG=D1TD MESSAGE_CAT_NBR=11801 MESSAGE_NBR=11755 "
                + "CHAR_TYPE_CD=F1-TODO TO_DO_STATUS=OPEN"), out);

        String retried = shown[2];
        assertTrue(retried.contains("INIT_MSRMT_DATA_ID=400000000021 BO_STATUS_CD=DISCARDED BO_STATUS_REASON_CD=RETRIES"), out);
        // The fixed seeder's retry count has moved from 0 to 1, and it stays PENDING instead of
        // being discarded.
        assertTrue(retried.contains("INIT_MSRMT_DATA_ID=400000000022 BO_STATUS_CD=PENDING BO_STATUS_REASON_CD= RETRY=<retryDetails>"
                + "<retryDateTime>2024-01-01-00.00.00</retryDateTime><currentErrorState>ERROR</currentErrorState><numberOfRetries>1"), out);
        // back in error once retried, the discarded seeder raised its second entry; leaving error completed each
        assertTrue(retried.contains("INIT_MSRMT_DATA_ID=400000000021 SEQNO=2 LOG_ENTRY_TYPE_FLG=D1TD MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=11755 CHAR_TYPE_CD=F1-TODO TO_DO_STATUS=C\nINIT_MSRMT_DATA_ID=400000000022 SEQNO=1"), out);
        // After the retries the list grows to four rows, and no OPEN entry with sort key 20
        // remains, so the first entry of 400000000021 was completed.
        assertTrue(retried.contains("MESSAGE_NBR=10945 SORT_KEY=null\n(4 rows)") && !retried.contains("ENTRY_STATUS_FLG=OPEN MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=10945 SORT_KEY=20"), out);
    }
}
