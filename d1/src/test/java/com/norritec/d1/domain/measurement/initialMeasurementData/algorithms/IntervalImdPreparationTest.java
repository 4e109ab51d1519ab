package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.MeasurementMessages;
import org.junit.jupiter.api.Test;

/**
 * Interval IMDs prepared for VEE by the other algorithms of their life cycle: quantities times the channel's
 * multiplier and installation constant (1.5 x 2 x 1.5 = 4.5), the IMD's dates and time zone defaulted from its pre VEE
 * group, and the intervals of an IMD without readings created as missing, or as disconnected once the install event's
 * on/off history is off, and not created again for an IMD whose missing intervals come at zero; an IMD of missing
 * intervals with a quantity is refused into exception. A converted IMD gets its
 * dates, time zone and lifecycle date (its end) from its pre VEE group once added.
 */
class IntervalImdPreparationTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void preparedForVee() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval-prep/config.sql", "bo", "add", JOBS + "imd-interval-prep/calc.xml",
                "bo", "add", JOBS + "imd-interval-prep/calc-prep.xml", "bo", "add", JOBS + "imd-interval-prep/missing.xml",
                "bo", "add", JOBS + "imd-interval-prep/missing-prep.xml", "bo", "add", JOBS + "imd-interval-prep/missing-not-zero.xml",
                "bo", "add", JOBS + "imd-interval-prep/converted.xml", "sql", JOBS + "imd-interval-prep/show.sql");
        String show = HostRun.after(out, "sql " + JOBS + "imd-interval-prep/show.sql");

        // defaulted from the pre VEE group, calculated, finalized
        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000031 BUS_OBJ_CD=IMD-CALC BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-03-04-00.00.00 "
                + "D1_TO_DTTM=2024-03-04-01.00.00 TIME_ZONE_CD=UTC POST_VEE=<mL><s>1</s><q>4.5</q></mL><mL><s>2</s><q>5.1</q></mL>");
        HostRun.assertHas(show, "BUS_OBJ_CD=IMD-CALCPREP BO_STATUS_CD=FINALIZED");
        HostRun.assertHas(show, "MSRMT_DTTM=2024-03-04-01.15.00 MSRMT_VAL=4.5 MSRMT_COND_FLG=501000 ORIG_INIT_MSRMT_ID=400000000032");
        // missing intervals, then disconnected ones from 02:30
        HostRun.assertHas(show, "BUS_OBJ_CD=IMD-MISSING BO_STATUS_CD=EXCEPTION D1_FROM_DTTM=2024-03-04-01.00.00 D1_TO_DTTM=2024-03-04-02.00.00 "
                + "TIME_ZONE_CD=UTC POST_VEE=<mL><q>0</q><s>1</s><fc>000000</fc></mL>");
        HostRun.assertHas(show, "POST_VEE=<mL><q>0</q><s>1</s><fc>000000</fc></mL><mL><q>0</q><s>2</s><fc>000000</fc></mL>"
                + "<mL><q>0</q><s>3</s><fc>001000</fc></mL><mL><q>0</q><s>4</s><fc>001000</fc></mL>");
        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000034 VEE_RULE_CD=20-ZERO EXCP_TYPE_CD=ZERO-USAGE");
        // the mistake: a quantity among missing intervals
        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000039 LOG_ENTRY_TYPE_FLG=EXCEPTION BO_STATUS_CD=VEE MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=" + MeasurementMessages.NON_ZERO_MISSING_MEASUREMENTS);
        HostRun.assertHas(show, "BUS_OBJ_CD=IMD-CONVERTED BO_STATUS_CD=FINALIZED D1_FROM_DTTM=2024-03-04-03.00.00 D1_TO_DTTM=2024-03-04-04.00.00 "
                + "TIME_ZONE_CD=UTC");
        HostRun.assertHas(show, "<s>4</s><q>1.8</q></mL> DATA_SRC_FLG= ILM_DT=2024-03-04-00.00.00");
        assertTrue(show.contains("(12 rows)"), show);
    }

    @Test
    void aFractionAmongMissingIntervalsIsRefused() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval-prep/config.sql", "bo", "add", JOBS + "imd-interval-prep/missing-fraction.xml",
                "bo", "add", JOBS + "imd-interval-prep/missing-prep-fraction.xml", "sql", JOBS + "imd-interval-prep/show.sql");
        String show = HostRun.after(out, "sql " + JOBS + "imd-interval-prep/show.sql");

        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000041 LOG_ENTRY_TYPE_FLG=EXCEPTION BO_STATUS_CD=VEE MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=" + MeasurementMessages.NON_ZERO_MISSING_MEASUREMENTS);
        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000042 LOG_ENTRY_TYPE_FLG=EXCEPTION BO_STATUS_CD=VEE MESSAGE_CAT_NBR=11801 "
                + "MESSAGE_NBR=" + MeasurementMessages.NON_ZERO_MISSING_MEASUREMENTS);
    }

    @Test
    void missingIntervalsThatComeAtZeroAreNotCreatedAgain() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-interval-prep/config.sql", "bo", "add", JOBS + "imd-interval-prep/missing-zero.xml",
                "sql", JOBS + "imd-interval-prep/show.sql");
        String show = HostRun.after(out, "sql " + JOBS + "imd-interval-prep/show.sql");

        HostRun.assertHas(show, "INIT_MSRMT_DATA_ID=400000000040 BUS_OBJ_CD=IMD-MISSING BO_STATUS_CD=EXCEPTION D1_FROM_DTTM=2024-03-04-05.00.00 "
                + "D1_TO_DTTM=2024-03-04-06.00.00 TIME_ZONE_CD=UTC POST_VEE=<mL><s>1</s><q>0</q><fc>000000</fc></mL><mL><s>2</s><q>0</q>"
                + "<fc>000000</fc></mL><mL><s>3</s><q>0</q><fc>000000</fc></mL><mL><s>4</s><q>0</q><fc>000000</fc></mL> DATA_SRC_FLG=");
    }
}
