/*
 * Runs the add, change and read requests of these market pages through the d1 start, then two
 * registration point requests that are expected to be refused. Reads are checked field by field,
 * and the last assertion requires exactly the two refusals, in order.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.readBack;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Market contract and product types, product sets and registration points kept through their page maintenances, run from the d1 start. */
class MarketTypeSetAndRegistrationPointMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/admin-pm-market-types/";

    @Test
    void addedChangedAndReadBack() {
        // Each pair is the page maintenance service and the base name of its request files under
        // JOB.
        String[][] pages = {
            {"D1-MKTCNTTYP", "contract-type"}, {"D1-MKTPROSET", "product-set"}, {"D1-MKTPROTYP", "product-type"},
            {"D1-MKTRP", "registration-point"}};
        List<String> args = new ArrayList<>(List.of("sql", JOB + "config.sql"));
        // All adds first, then all changes, then all reads, so each read shows its record after
        // the change.
        for (String suffix : new String[] {"", "-change", "-read"}) {
            for (String[] p : pages) {
                args.addAll(List.of("service", p[0], JOB + p[1] + suffix + ".xml"));
            }
        }
        // The two refused requests run after every read, so read-back output is printed before
        // either of them.
        args.addAll(List.of("service", "D1-MKTRP", JOB + "registration-point-backwards.xml",
                "service", "D1-MKTRP", JOB + "registration-point-no-sp.xml"));
        // No blanket no-error check: the final assertion instead pins the exact errors.
        String out = HostRun.run(args.toArray(new String[0]));

        String contract = readBack(out, "D1-MKTCNTTYP", JOB, "contract-type");
        assertEquals(List.of("D1YS"), values(contract, "UNIQUE_CONT_BUYERS_FLG"));
        assertEquals(List.of("Hourly blocks"), values(contract, "SRCH_CHAR_VAL"));
        assertEquals(List.of("Energy delivered in the northern market"), values(readBack(out, "D1-MKTPROSET", JOB, "product-set"), "DESCRLONG"));
        // Compared as printed text.
        assertEquals(List.of("3"), values(readBack(out, "D1-MKTPROTYP", JOB, "product-type"), "NO_OF_DECIMALS"));
        // a registration point's address and city kept in upper case too, outside city limits unless given,
        // its related service point numbered
        String point = readBack(out, "D1-MKTRP", JOB, "registration-point");
        // An upper-case copy of the address, checked as printed.
        assertEquals(List.of("14 HARBOUR STREET"), values(point, "ADDRESS1_UPR"));
        assertEquals(List.of("SPRINGFIELD"), values(point, "CITY_UPR"));
        // Printed as false when the request gives no city-limit value.
        assertEquals(List.of("false"), values(point, "IN_CITY_LIMIT"));
        // The related service point numbered from 1 within the registration point.
        assertEquals(List.of("1"), values(point, "SEQNO"));
        assertEquals(List.of("Metered"), values(point, "SRCH_CHAR_VAL"));
        // refused: a relationship ending before it starts; a related service point that is not stored
        assertEquals(List.of("11801-10094 [2024-01-01, 2023-12-31]", "1-4 [100000000099]"),
                values(out.replaceAll("error: ([^\\n]*)", "<e>$1</e>"), "e"));
    }
}
