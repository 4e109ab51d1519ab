/*
 * Checks the algorithms set off by a service point time zone change, by the D1-EXESTSUP estimation
 * suppression service and by install event constant changes. Every test starts from installed. It
 * prepends the device, configuration, optional register and install event setup to the test's own
 * commands and runs them all in one HostRun call. The time zone test calls installed twice,
 * comparing an accepted change with a refused one, each in its own run.
 */
package com.norritec.d1.domain.installation;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** A service point's time zone, estimation suppression and an install event's constant, each through its algorithms from the d1 start (jobs/install-*). */
class InstallationAlgorithmsTest {

    private static final String JOBS = "src/test/resources/jobs/";
    /**
     * Input folders for the three areas: time zone, suppression and installation constant.
     */
    private static final String T = JOBS + "install-timezone/";
    private static final String E = JOBS + "install-suppression/";
    private static final String C = JOBS + "install-constant/";

    /** The meter (with its register when asked) installed at service point 200000000001, then the commands. */
    private static String installed(boolean register, String... more) {
        // Device configuration, device and device configuration come first, so every run has them
        // before the install event that follows.
        List<String> args = new ArrayList<>(List.of("sql", JOBS + "device-add/config.sql", "bo", "add", JOBS + "device-add/device.xml",
            "bo", "add", JOBS + "device-add/configuration.xml"));
        // Only the suppression and constant tests ask for the register (mc.xml), which is added
        // before the install event.
        if (register) {
            args.addAll(List.of("bo", "add", JOBS + "device-add/mc.xml"));
        }
        args.addAll(List.of("sql", JOBS + "install-event/config.sql", "bo", "add", JOBS + "install-event/install.xml"));
        // The caller's commands run last, on top of the installed meter.
        args.addAll(List.of(more));
        // toArray(new String[0]) hands the list to run's varargs as a single array.
        return HostRun.run(args.toArray(new String[0]));
    }

    @Test
    void servicePointTimeZoneChangeIsValidatedAndSynchronized() {
        // No register is needed here: the change is made on the service point itself.
        String out = installed(false, "sql", T + "config.sql", "bo", "update", T + "change.xml", "sql", T + "show.sql");
        // the validation warns of the child service point, subscription and configuration the change also moves
        assertHas(out, "warning: 11801-13470 [child Service Points,, associated Usage Subscriptions,, "
            + "past and presently installed Device Configurations and, related Service Points, ]");
        assertHas(out, "D1_SP_ID=200000000001 TIME_ZONE_CD=EST\nD1_SP_ID=200000000002 TIME_ZONE_CD=EST\n");
        assertHas(out, "US_ID=800000000001 TIME_ZONE_CD=EST");
        assertHas(out, "DEVICE_CONFIG_ID=310000000001 TIME_ZONE_CD=EST");
        // a subscription shared with a service point outside the change, in the old time zone
        String refused = installed(false, "sql", T + "config.sql", "sql", T + "shared-subscription.sql", "bo", "update", T + "change.xml",
            "sql", T + "show.sql");
        // With the subscription shared by a service point outside the change, the update is
        // refused, and show.sql still lists service point 200000000001 in CET.
        assertHas(refused, "error: 11801-13468");
        assertHas(refused, "D1_SP_ID=200000000001 TIME_ZONE_CD=CET");
    }

    @Test
    void estimationSuppressionOpensTheServicePointsActivityThenExtendsIt() {
        // suppress.xml is sent twice before show.sql, and once more after inactive-type.sql.
        String out = installed(true, "sql", T + "config.sql", "sql", E + "config.sql", "service", "D1-EXESTSUP", E + "suppress.xml",
            "service", "D1-EXESTSUP", E + "suppress.xml", "sql", E + "show.sql", "sql", E + "inactive-type.sql",
            "service", "D1-EXESTSUP", E + "suppress.xml");
        // The single row shows the repeat call reused the activity rather than adding one. The
        // later check cuts out from inactive-type.sql onward so only the third call's error
        // counts; if that marker were missing, indexOf would give -1 and substring would throw.
        assertHas(out, "BUS_OBJ_CD=D1-EstSuppression ACTIVITY_TYPE_CD=EST-SUPPRESS BO_STATUS_CD=ACTIVE DAYS=3 MAINT_OBJ_CD=D1-SP "
            + "PK_VALUE1=200000000001 BO_DATA_AREA=<relatedAggregatorMeasuringComponentId>320000000001</relatedAggregatorMeasuringComponentId>\n(1 row)");
        // an activity type no longer active: the algorithm reports its refusal wrapped in its own message
        assertHas(out.substring(out.indexOf("inactive-type.sql")),
            "error: com.norritec.shared.common.LoggedException: Error retrieving Maximum Estimation Ineligibility Days from Master Configuration");
    }

    @Test
    void installationConstantChangeOpensThenWidensTheChannelsReprocessingActivity() {
        // The constant is changed to 2, then to 3, with show.sql after each, so both states of the
        // activity appear.
        String out = installed(true, "sql", C + "config.sql", "bo", "update", C + "constant-2.xml", "sql", C + "show.sql",
            "bo", "update", C + "constant-3.xml", "sql", C + "show.sql");
        // Shared prefix of the activity row. Only the percentage that follows differs between the
        // two listings.
        String activity = "BUS_OBJ_CD=D1-ScalarReprocessing ACTIVITY_TYPE_CD=SC-REPROC BO_STATUS_CD=PENDING START_DTTM=2024-02-01-08.00.00 "
            + "END_DTTM=2024-03-01-00.00.00 PK_VALUE1=320000000001 BO_DATA_AREA=<reprocessComparePercentage>";
        // Scoped with after so the warning must come from the first update.
        assertHas(after(out, "bo update " + C + "constant-2.xml"), "warning: 11801-10697");
        // 200.00 is the ratio of 2 to 1 as a percentage. The two log rows link the activity and
        // the install event to each other through characteristics.
        assertHas(out, activity + "200.00</reprocessComparePercentage>\n(1 row)\nLOG_OF=activity MESSAGE_CAT_NBR=11801 MESSAGE_NBR=10698 "
            + "CHAR_TYPE_CD=D1-INSEV\nLOG_OF=install event MESSAGE_CAT_NBR=11801 MESSAGE_NBR=10698 CHAR_TYPE_CD=D1-ACT\n(2 rows)");
        // 3 against 2 on top of the 200 %
        assertHas(out, activity + "300.00</reprocessComparePercentage>\n(1 row)");
        // In the second listing four rows precede the install event line, whose constant is now 3.
        assertHas(out, "(4 rows)\nINSTALL_EVT_ID=330000000001 INSTALLATION_CONST=3");
    }

    @Test
    void installationConstantChangeSkipsAChannelMeasuredOnlyBeforeTheInstallButNotTheNext() {
        // second-channel.sql adds a second register before the update. Only 320000000002 gets an
        // activity, and the single row rules out one for 320000000001.
        String out = installed(true, "sql", C + "config.sql", "sql", C + "second-channel.sql", "bo", "update", C + "constant-2.xml",
            "sql", C + "show.sql");
        // the second register's activity, from the install to its measurement of 1 March; none for the first
        assertHas(out, "BUS_OBJ_CD=D1-ScalarReprocessing ACTIVITY_TYPE_CD=SC-REPROC BO_STATUS_CD=PENDING START_DTTM=2024-02-01-08.00.00 "
            + "END_DTTM=2024-03-01-00.00.00 PK_VALUE1=320000000002 BO_DATA_AREA=<reprocessComparePercentage>200.00</reprocessComparePercentage>\n(1 row)");
    }

    @Test
    void installationConstantChangeGivesAnOpenActivityWithoutPercentageTheChangesPercentage() {
        // open-activity.sql seeds an activity before the update. Still one row afterwards, on the
        // same channel, so the change fills that activity rather than adding a second.
        String out = installed(true, "sql", C + "config.sql", "sql", C + "open-activity.sql", "bo", "update", C + "constant-2.xml",
            "sql", C + "show.sql");
        // 2 against 1, the activity holding no percentage before: 200 %
        assertHas(out, "BUS_OBJ_CD=D1-ScalarReprocessing ACTIVITY_TYPE_CD=SC-REPROC BO_STATUS_CD=PENDING START_DTTM=2024-02-01-08.00.00 "
            + "END_DTTM=2024-03-01-00.00.00 PK_VALUE1=320000000001 BO_DATA_AREA=<reprocessComparePercentage>200.00</reprocessComparePercentage>\n(1 row)");
    }
}
