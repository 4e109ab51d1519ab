/*
 * setUp loads the configuration and adds a unit of measure, a time of use, a configuration type
 * and a device type through their maintenance services, then appends each test's steps. The first
 * test adds more types, changes some and reads two back, checking fields with values over slices
 * of the output. The second sends five requests that must each be refused, and it lists their
 * errors in request order by rewriting them into e elements.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Units of measure, times of use, device, configuration, measuring component and service point types kept through their page maintenances, run from the d1 start. */
class TypeMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/admin-pm-types/";

    private static String[] setUp(String... more) {
        List<String> args = new ArrayList<>(List.of("sql", JOB + "config.sql",
                "service", "D1-UOM", JOB + "uom.xml",
                "service", "D1-TOU", JOB + "tou.xml",
                "service", "D1-DVCCONTYP", JOB + "config-type.xml",
                "service", "D1-DEVICETYP", JOB + "device-type.xml"));
        // The caller's steps always come after the four base adds.
        args.addAll(List.of(more));
        return args.toArray(new String[0]);
    }

    @Test
    void addedChangedAndReadBack() {
        String out = HostRun.run(setUp(
                "service", "D1-MCTYPE", JOB + "mc-type.xml",
                "service", "D1-SPTYPE", JOB + "sp-type.xml",
                "service", "D1-UOM", JOB + "uom-change.xml",
                "service", "D1-DEVICETYP", JOB + "device-type-change.xml",
                "service", "D1-SPTYPE", JOB + "sp-type-change.xml",
                "service", "D1-UOM", JOB + "uom-read.xml",
                "service", "D1-DEVICETYP", JOB + "device-type-read.xml"));

        assertTrue(!out.contains("error:"), out);
        // The slice starts at the unit read and runs to the end of the output, so it holds both
        // the unit's read and the device type's read: DESCR100 at index 0 is the unit's and at
        // index 1 the device type's.
        String read = out.substring(out.indexOf("uom-read.xml"));
        // the unit's change is kept: its decimal positions and its description in its language row
        assertEquals(List.of("2"), values(read, "D1_DECIMAL_POSITIONS"));
        assertEquals("Kilowatt-hours", values(read, "DESCR100").get(0));
        // characteristics added without a sequence are numbered per type; the added one continues the type's numbers
        assertEquals(List.of("1", "2", "1"), values(read, "SEQ_NUM"));
        assertEquals(List.of("2S", "12S", "1"), values(read, "SRCH_CHAR_VAL"));
        assertEquals(List.of("REGISTERS"), values(read, "DEVICE_CONFIG_TYPE_CD"));
        assertEquals("Electric smart meter", values(read, "DESCR100").get(1));
        // the measuring component type's value identifiers, one with its time of use
        assertEquals(List.of("", "PEAK"), values(out.substring(out.indexOf("mc-type.xml"), out.indexOf("sp-type.xml")), "D1_TOU_CD"));
        // the parent flag of a service point type no service point uses may change
        assertEquals(List.of("D1C", "D1P"), values(out, "PARENT_SP_IND_FLG"));
    }

    @Test
    void mistakesAreRefusedByTheChangeHandlers() {
        // The service point script runs between the service point type's add and its change, so
        // the change meets a type that is in use. Each of the five refused requests gives one
        // error, listed below in this order.
        String out = HostRun.run(setUp(
                "service", "D1-SPTYPE", JOB + "sp-type.xml",
                "service", "D1-UOM", JOB + "uom-negative.xml",
                "service", "D1-DEVICETYP", JOB + "device-type-no-uom.xml",
                "service", "D1-DEVICETYP", JOB + "device-type-gas-config.xml",
                "sql", JOB + "service-point.sql",
                "service", "D1-SPTYPE", JOB + "sp-type-change.xml",
                "service", "D1-MCTYPE", JOB + "mc-type-repeated.xml"));

        // negative decimal positions; a service quantity consumption source without its unit;
        // a configuration type of another service type; the parent flag of a type a service point uses;
        // two value identifiers of one unit, time of use and service quantity
        assertEquals(List.of("11801-10501", "11801-10435 [Device Type Service Quantity]", "11801-10411", "11801-10623", "11801-10413"),
                values(out.replaceAll("error: ([^\\n]*)", "<e>$1</e>"), "e"));
    }
}
