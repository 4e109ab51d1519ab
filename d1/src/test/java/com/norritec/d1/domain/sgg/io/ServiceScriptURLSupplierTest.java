/*
 * Registers a Groovy file as the service program TEST-FILENAME in the store and commits it, then
 * builds an output URL whose file name the script computes from the supplier's inputs. The commit
 * must come before the supplier is built, so that the script can be found.
 */
package com.norritec.d1.domain.sgg.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.base.support.runtime.Store;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The file name of an output comes from a service script that the run supplies as a Groovy file. */
class ServiceScriptURLSupplierTest {

    @Test
    void urlEndsWithTheNameTheScriptGives(@TempDir Path dir) throws Exception {
        Path script = dir.resolve("TEST-FILENAME.groovy");
        // The script pads the name with a space on each side; since the expected URL has no
        // spaces, the name must be trimmed.
        Files.writeString(script, "def input = document.rootElement.element('input')\n"
                + "document.rootElement.addElement('output').addElement('fileName').text ="
                + " ' ' + input.elementText('prefix') + '-001' + input.elementText('extension') + ' '\n");
        Store.update("INSERT INTO F1_SVC_PROGRAM (SVC_NAME, SCRIPT) VALUES (?, ?)", List.of("TEST-FILENAME", script.toString()));
        Store.commit();

        // The arguments are the service name, the storage, the bucket, the prefix and the
        // extension; the URL joins the storage and the bucket with the name the script returns.
        ServiceScriptURLSupplier supplier = new ServiceScriptURLSupplier("TEST-FILENAME", "STORE", "bucket", "usage", "csv");

        assertEquals("file-storage://STORE/bucket/usage-001.csv", supplier.buildURL());
    }
}
