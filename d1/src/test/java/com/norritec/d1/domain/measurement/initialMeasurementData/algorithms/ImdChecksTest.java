package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import com.norritec.d1.domain.measurement.mdmMessage.MeasurementMessages;
import org.junit.jupiter.api.Test;

/**
 * An interval IMD entering VEE records how many hours late it came (created 05:30 for an hour ending 01:00, late after
 * 2 hours: 2) and is finalized; one more than 30 days in the future is out of the MDM master configuration's bounds:
 * its exception is logged, its data area keeps that it entered an error state, and it is held in exception.
 */
class ImdChecksTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void lateAndOutOfBounds() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "vee-setup/vee.sql",
                "sql", JOBS + "imd-checks/config.sql", "bo", "add", JOBS + "imd-checks/late.xml", "bo", "add", JOBS + "imd-checks/future.xml",
                "sql", JOBS + "imd-checks/show.sql");

        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000061 BO_STATUS_CD=FINALIZED HOURS_LATE=<numberOfHoursLate>2</numberOfHoursLate>");
        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000062 BO_STATUS_CD=EXCEPTION HOURS_LATE=<numberOfHoursLate>0</numberOfHoursLate>"
                + " ENTERED_ERROR=<enteredErrorState>Y</enteredErrorState>");
        HostRun.assertHas(out, "INIT_MSRMT_DATA_ID=400000000062 LOG_ENTRY_TYPE_FLG=EXCEPTION BO_STATUS_CD=VEE MESSAGE_CAT_NBR=11802 MESSAGE_NBR="
                + MeasurementMessages.IMD_RANGE_OUT_OF_BOUNDS);
        HostRun.assertHas(out, "MEASR_COMP_ID=300000000001 MEASUREMENTS=4 TOTAL=6.6");
    }

}
