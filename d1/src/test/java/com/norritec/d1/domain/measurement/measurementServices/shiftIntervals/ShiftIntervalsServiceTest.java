package com.norritec.d1.domain.measurement.measurementServices.shiftIntervals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.norritec.base.support.runtime.ServiceRunner;
import com.norritec.base.support.runtime.Store;
import java.util.ArrayList;
import java.util.List;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Shift Intervals called by name, as the host calls a page service: the row of the run's configuration names the class. */
class ShiftIntervalsServiceTest {

    @BeforeAll
    static void configuration() {
        Store.update("INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES (?, ?)",
                List.of("TEST-SHIFTINTV", ShiftIntervalsService.class.getName()));
        Store.update("INSERT INTO D1_UOM (D1_UOM_CD, MSR_PEAK_QTY_FLG) VALUES ('SHIFT-KWH', 'D1DP')", List.of());
        Store.commit();
    }

    @Test
    void newStartIsRoundedUpToTheIntervalAndTheCurveKept() throws Exception {
        Document out = ServiceRunner.run("TEST-SHIFTINTV", DocumentHelper.parseText("<in>"
                + "<START_DTTM>2024-03-01T00:00:00</START_DTTM><NEW_START_DTTM>2024-03-01T00:07:00</NEW_START_DTTM>"
                + "<IDG_UOM_CD>SHIFT-KWH</IDG_UOM_CD><IDG_SPI>900</IDG_SPI>"
                + "<IN_IC_LIST><MSRMT_VAL>1.5</MSRMT_VAL><MSRMT_COND_FLG>501000</MSRMT_COND_FLG></IN_IC_LIST>"
                + "<IN_IC_LIST><MSRMT_VAL>2.25</MSRMT_VAL><MSRMT_COND_FLG>301000</MSRMT_COND_FLG></IN_IC_LIST></in>"));

        Element page = out.getRootElement();
        assertEquals("2024-03-01-00.15.00", page.elementText("CMSO_START_DTTM"));
        assertEquals("SHIFT-KWH", page.elementText("CMSO_UOM_CD"));
        assertEquals("900", page.elementText("CMSO_SPI"));
        List<String> rows = new ArrayList<>();
        for (Object row : page.elements("OUT_IC_LIST")) {
            Element e = (Element) row;
            rows.add(e.elementText("CMSO_SEQNO") + ":" + e.elementText("CMSO_MSRMT_VAL") + "/" + e.elementText("CMSO_MSRMT_COND_FLG"));
        }
        assertEquals(List.of("1:1.5/501000", "2:2.25/301000"), rows);
    }

    @Test
    void aServiceNoRowNamesIsNotRun() {
        assertThrows(IllegalStateException.class,
                () -> ServiceRunner.run("TEST-NO-SUCH-SERVICE", DocumentHelper.parseText("<in/>")));
    }
}
