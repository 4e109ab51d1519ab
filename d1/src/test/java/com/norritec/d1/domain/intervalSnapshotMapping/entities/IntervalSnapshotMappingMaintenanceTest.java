package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norritec.base.support.runtime.ServiceRunner;
import com.norritec.base.support.runtime.Store;
import com.norritec.shared.common.ApplicationError;
import java.util.List;
import java.util.Map;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The interval snapshot mapping's page maintenance: the page's fields are the entity's columns, its key a time interval and a date-time. */
class IntervalSnapshotMappingMaintenanceTest {

    private static final String KEY = "<SEC_PER_INTRVL>1800</SEC_PER_INTRVL><MSRMT_DTTM>2024-03-01T00:30:00</MSRMT_DTTM>";

    @BeforeAll
    static void configuration() {
        Store.update("INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES (?, ?)",
                List.of("TEST-INTSNAPMAP", IntervalSnapshotMappingMaintenance.class.getName()));
        Store.commit();
    }

    private static Document run(String action, String fields) throws Exception {
        return ServiceRunner.run("TEST-INTSNAPMAP", DocumentHelper.parseText("<in action='" + action + "'>" + KEY + fields + "</in>"));
    }

    private static List<Map<String, Object>> stored() {
        return Store.query("SELECT INTERVAL_NUMBER, D1_LOCAL_DT FROM D1_INT_SNAP_MAP WHERE SEC_PER_INTRVL = 1800", List.of());
    }

    @Test
    void addedChangedReadAndDeleted() throws Exception {
        run("add", "<D1_LOCAL_DT>2024-03-01</D1_LOCAL_DT><INTERVAL_NUMBER>1</INTERVAL_NUMBER><INTERVALS_PER_DAY>48</INTERVALS_PER_DAY>");
        assertEquals(1, stored().size());

        Document changed = run("change", "<INTERVAL_NUMBER>2</INTERVAL_NUMBER>");
        assertEquals("2", changed.getRootElement().elementText("INTERVAL_NUMBER"));
        assertEquals("2024-03-01", changed.getRootElement().elementText("D1_LOCAL_DT"));
        assertEquals("2", stored().get(0).get("INTERVAL_NUMBER").toString());

        assertEquals("48", run("read", "").getRootElement().elementText("INTERVALS_PER_DAY"));

        run("delete", "");
        assertEquals(0, stored().size());
        assertThrows(ApplicationError.class, () -> run("read", ""));
    }
}
