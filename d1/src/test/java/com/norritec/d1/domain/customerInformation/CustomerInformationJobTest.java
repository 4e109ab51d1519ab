/*
 * Runs contact, information, attribute value and snapshot services from the d1 start and reads the
 * values they print. The second test sends a backward snapshot and the same attribute values
 * twice, and expects exactly two errors in order.
 */
package com.norritec.d1.domain.customerInformation;

import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

/** Contacts with their information algorithm, attribute values and attribute data snapshots, run from the d1 start. */
class CustomerInformationJobTest {

    private static final String JOB = "src/test/resources/jobs/customer-information/";

    @Test
    void contactDescribedAndRecordsKept() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "bo", "add", JOB + "contact.xml",
                "service", "D1-CONTACT", JOB + "names.xml",
                "service", "CM-ContactInfo", JOB + "info.xml",
                "service", "D1-ATTRVAL", JOB + "attribute-values.xml",
                "service", "D1-ADS", JOB + "snapshot.xml");

        // No step may print an error, so the value checks below read from a run with no refusals.
        assertFalse(out.contains("error:"), out);
        // the person's information algorithm: its name, then its mobile phone under the schema's label
        assertEquals(List.of("Jane Roe / Mobile 555-0100"), values(out, "info"));
        // names numbered per contact, each with its upper-case copy
        assertEquals(List.of("JANE ROE", "J. ROE-SMITH"), values(out, "NAME_VALUE_UPPER"));
        // SEQNO numbers restart for each contact, so the four names print as 1, 1, 2, 1.
        assertEquals(List.of("1", "1", "2", "1"), values(out, "SEQNO"));
        // the snapshot's identifiers numbered
        assertEquals(List.of("1", "2"), values(out, "SEQ_NUM"));
        // Every printed CRE_DTTM must be non-empty.
        assertTrue(values(out, "CRE_DTTM").stream().noneMatch(String::isEmpty), out);
    }

    @Test
    void aBackwardSnapshotAndDuplicateAttributeValuesAreRefused() {
        String out = HostRun.run("sql", JOB + "config.sql",
                "service", "D1-ADS", JOB + "snapshot-backwards.xml",
                "service", "D1-ATTRVAL", JOB + "attribute-values.xml",
                "service", "D1-ATTRVAL", JOB + "attribute-values.xml");

        // The backward snapshot gives 11803, the first attribute values pass, and the repeat gives
        // 36702; no other error may be printed.
        assertEquals(List.of("11801-11803", "11801-36702"), errors(out));
    }

    /**
     * Collects what follows each "error: " up to the line's end, trimmed, in output order; with no
     * error printed the list is empty.
     */
    private static List<String> errors(String output) {
        List<String> errors = new ArrayList<>();
        Matcher m = Pattern.compile("error: (.*)").matcher(output);
        while (m.find()) {
            errors.add(m.group(1).trim());
        }
        return errors;
    }
}
