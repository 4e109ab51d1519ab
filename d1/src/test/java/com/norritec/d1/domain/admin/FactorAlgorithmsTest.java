/*
 * Checks factors applied as multipliers to scalar consumption, running the d1 start over setup
 * SQL, scalar reads and consumptive IMDs. Each case's expected consumption is the product of its
 * quantity and every factor value found for it, and a register without a service point is refused.
 */
package com.norritec.d1.domain.admin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * Factors as multipliers of a register's scalar consumption, through the IMD life cycle of the d1 start: each
 * factor's characteristic source algorithm finds its characteristic value (from the measuring component's attribute
 * and characteristic, its device's, its service point's, its usage subscription's, or a given value) and the factor
 * business object's retrieve value algorithm its value; a register whose meter is installed at no service point is
 * refused by the service point source.
 */
class FactorAlgorithmsTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void consumptionIsMultipliedByEachFactorsValueForItsSourcesCharacteristic() {
        // consumptive.xml is added twice: before install.sql it is refused for lack of a service
        // point, and after install.sql the same add succeeds and gains the site factor.
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "admin-alg-factor/config.sql", "bo", "add", JOBS + "imd-scalar/first-read.xml",
                "bo", "add", JOBS + "imd-scalar/read.xml", "bo", "add", JOBS + "admin-alg-factor/consumptive.xml",
                "sql", JOBS + "admin-alg-factor/install.sql", "bo", "add", JOBS + "admin-alg-factor/consumptive.xml",
                "sql", JOBS + "admin-alg-factor/show.sql");

        // The message number comes from AdminMessages, so this check follows the constant. Worked
        // for the first register: 2 × 3 × 5 × 7 × 11 = 2310, and 325 × 2310 = 750750.
        assertTrue(out.contains("error: 11801-" + AdminMessages.SERVICE_POINT_NOT_FOUND), out);
        // 325 x 2 (attribute L2) x 3 (CT ratio R3, in force since 2020) x 5 (meter class) x 7 (site) x 11 (tariff)
        assertTrue(out.contains("400000000022 MEASR_COMP_ID=300000000002 BO_STATUS_CD=FINALIZED CONSUMPTION=750750"), out);
        // 100 x 13 (grade STD) x 7 (site, once installed)
        assertTrue(out.contains("400000000031 MEASR_COMP_ID=300000000003 BO_STATUS_CD=FINALIZED CONSUMPTION=9100"), out);
    }
}
