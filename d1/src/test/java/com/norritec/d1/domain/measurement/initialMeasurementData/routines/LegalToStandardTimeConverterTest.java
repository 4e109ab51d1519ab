/*
 * Builds a pre-VEE data area by hand and passes it to the converter with a proxy measuring
 * component whose time zone is America/New_York. The area has a start, an end and four interval
 * rows whose legal times repeat 01:00 and 01:30, as on the autumn shift day. The test then reads
 * back each row's date time, and the start and end, in the converter's output format.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;

/** Pre-VEE dates of an initial measurement shifted from legal to standard time across an autumn shift. */
class LegalToStandardTimeConverterTest {

    /**
     * The proxy answers only getTimeZoneName, and any other call throws. If the converter needs
     * more of the time zone, the test fails loudly.
     */
    private static final TimeZone NEW_YORK = (TimeZone) Proxy.newProxyInstance(TimeZone.class.getClassLoader(),
            new Class<?>[] { TimeZone.class }, (proxy, method, args) -> {
                if (method.getName().equals("getTimeZoneName")) return "America/New_York";
                throw new UnsupportedOperationException(method.getName());
            });

    /**
     * The measuring component is used only to fetch the time zone; every other method throws.
     */
    private static final MeasuringComponent MEASURING_COMPONENT = (MeasuringComponent) Proxy.newProxyInstance(
            MeasuringComponent.class.getClassLoader(), new Class<?>[] { MeasuringComponent.class },
            (proxy, method, args) -> {
                if (method.getName().equals("fetchTimeZone")) return NEW_YORK;
                throw new UnsupportedOperationException(method.getName());
            });

    @Test
    void repeatedHourRowsTakeTheirOwnInstance() {
        DataAreaInstance preVee = DataAreaInstance.create("D1-VEEIMDSeeder");
        Element root = preVee.getElement();
        root.addElement("stDt").setText("2024-11-03T00:30:00");
        root.addElement("enDt").setText("2024-11-03T01:30:00");
        Element msrs = root.addElement("msrs");
        // Rows one and two are the first pass through the repeated hour and rows three and four
        // the second. The s values 1 to 4 are what tell them apart.
        String[] legal = { "01:00", "01:30", "01:00", "01:30" };
        for (int i = 0; i < legal.length; i++) {
            Element row = msrs.addElement("mL");
            row.addElement("s").setText(String.valueOf(i + 1));
            row.addElement("dt").setText("2024-11-03T" + legal[i] + ":00");
        }

        // The result is read from the returned instance, not from preVee.
        DataAreaInstance result = LegalToStandardTimeConverter.Factory.newInstance()
                .convertLegalToStandardTime(MEASURING_COMPONENT, "D1-VEEIMDSeeder", preVee);

        List<String> standard = new ArrayList<>();
        for (Object row : result.getElement().element("msrs").elements("mL")) {
            standard.add(((Element) row).elementText("dt"));
        }
        // New York daylight time is UTC-4 and standard time is UTC-5. The first 01:00 and 01:30
        // are daylight times, so they move back an hour to 00:00 and 00:30, while the repeated
        // pair is already standard and stays as it is. The output format also changes from ISO to
        // yyyy-MM-dd-HH.mm.ss.
        assertEquals(List.of("2024-11-03-00.00.00", "2024-11-03-00.30.00", "2024-11-03-01.00.00",
                "2024-11-03-01.30.00"), standard);
        // A start of 00:30 daylight time moves back one hour, into the previous day at 23:30.
        assertEquals("2024-11-02-23.30.00", result.getElement().elementText("stDt"));
        // The end, 01:30, stays at 01:30, that is, it is treated as the second, standard 01:30.
        assertEquals("2024-11-03-01.30.00", result.getElement().elementText("enDt"));
    }
}
