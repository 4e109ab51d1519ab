/*
 * Stores an inbound DataArrived payload through the CM-ItronDataArrived service under a temporary
 * output root, then compares the stored file byte for byte. The output root comes from a system
 * property that is set only for the run and cleared afterwards.
 */
package com.norritec.d1.domain.sgg.d8;

import static com.norritec.d1.HostRun.assertHas;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.base.domain.batch.pluginDriven.BatchExtractFileHelper;
import com.norritec.d1.HostRun;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Itron's data subscriber stores a DataArrived payload as a file named by its request token, from the d1 start (jobs/sgg-itron-arrived). */
class DataSubscriberServiceStorageTest {

    private static final String JOB = "src/test/resources/jobs/sgg-itron-arrived/";

    @Test
    void payloadIsStoredInTheMasterConfigurationsStorageUnderItsRequestToken(@TempDir Path output) throws Exception {
        // Points the extract output root at the temporary directory. The finally block clears it
        // again, so later tests in the same JVM do not write here.
        System.setProperty(BatchExtractFileHelper.OUTPUT_PROPERTY, output.toString());
        String out;
        try {
            out = HostRun.run("sql", JOB + "config.sql", "service", "CM-ItronDataArrived", JOB + "data-arrived.xml");
        } finally {
            System.clearProperty(BatchExtractFileHelper.OUTPUT_PROPERTY);
        }
        // 222 is the length of the ASCII document checked below: a 38-character declaration plus
        // 184 characters of elements.
        assertHas(out, "<bytesStored>222</bytesStored>");
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><DataArrived><input><RequestToken><Id>REQ-4711</Id></RequestToken>"
            + "<ReadDataCollection><ReadData><Identifier>ITR-MTR-9</Identifier></ReadData></ReadDataCollection></input></DataArrived>",
            Files.readString(output.resolve("ITRON-IN/arrived/DataArrived-REQ-4711.xml")));
    }
}
