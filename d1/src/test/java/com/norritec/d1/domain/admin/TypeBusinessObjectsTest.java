/*
 * Every run starts from SET_UP, which is a configuration script plus adds of one activity type,
 * one device event type and one communication type, and then appends its own business object
 * steps. The first test changes and reads the types, checking both the read reply and the rows a
 * show script prints. The second sends updates that each pair a type with another type's
 * transaction business object, plus an add that lacks measuring component types, and checks each
 * step's error after its command.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.assertHas;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/** Activity, device event and communication types kept as business objects, through the d1 start on jobs/admin-bo-types. */
class TypeBusinessObjectsTest {

    private static final String J = "src/test/resources/jobs/admin-bo-types/";

    private static final String[] SET_UP = {"sql", J + "config.sql", "bo", "add", J + "activity-type.xml",
        "bo", "add", J + "device-event-type.xml", "bo", "add", J + "communication-type.xml"};

    private static String run(String... more) {
        // Builds a fresh array on each call, so the shared SET_UP is never changed; copyOf pads
        // with nulls and arraycopy fills the tail.
        String[] all = java.util.Arrays.copyOf(SET_UP, SET_UP.length + more.length);
        System.arraycopy(more, 0, all, SET_UP.length, more.length);
        return HostRun.run(all);
    }

    @Test
    void typesAreAddedChangedAndReadBack() {
        String out = run("bo", "update", J + "activity-type-change.xml", "bo", "update", J + "device-event-type-change.xml",
            "bo", "update", J + "communication-type-change.xml", "bo", "read", J + "activity-type-read.xml", "sql", J + "show.sql");
        // No step in this run may print an error.
        assertFalse(out.contains("error:"), out);
        String read = after(out, "bo read " + J + "activity-type-read.xml");
        assertHas(read, "<activityTypeStatus>D1IN</activityTypeStatus>");
        assertHas(read, "<usageGroup>COM-ENERGY</usageGroup>");
        // The stored row shows the changed status D1IN next to the type's business objects and its
        // category.
        assertHas(out, "ACTIVITY_TYPE_CD=UT-CORRECT BUS_OBJ_CD=X1-UTCorrectionType TRANS_BUS_OBJ_CD=X1-UTCorrection "
            + "ACTIVITY_TYPE_STAT_FLG=D1IN ACTIVITY_TYPE_CAT_FLG=D1ER");
        // Fields without a column of their own, such as the event priority, are kept in the
        // business object data area.
        assertHas(out, "DVC_EVT_TYPE_CD=POWER-OUT BUS_OBJ_CD=X1-DeviceEventType TRANS_BUS_OBJ_CD=X1-OutageEvent "
            + "DVC_EVT_TYPE_STAT_FLG=D1AC BO_DATA_AREA=<eventPriority>5</eventPriority>");
        assertHas(out, "COMM_TYPE_CD=DISCONNECT BUS_OBJ_CD=X1-CommunicationType TRANS_BUS_OBJ_CD=X1-DisconnectCommand "
            + "COMM_FLOW_FLG=D1OB COMM_TYPE_STAT_FLG=D1AC BO_DATA_AREA=<responseTimeoutMinutes>30</responseTimeoutMinutes>");
    }

    @Test
    void mistakesAreRefusedByTheChangeHandlersAndTheActivityTypesValidation() {
        String out = run("bo", "update", J + "activity-type-wrong-bo.xml", "bo", "add", J + "activity-type-no-mc-types.xml",
            "bo", "update", J + "device-event-type-wrong-bo.xml", "bo", "update", J + "communication-type-wrong-bo.xml");
        // a related transaction business object of another maintenance object than the type's transactions (the framework's message)
        assertHas(after(out, "bo update " + J + "activity-type-wrong-bo.xml"), "error: 20-1 [UT-CORRECT, X1-OutageEvent, D1-ACTIVITY]");
        // As the stored rows in the first test show, X1-DisconnectCommand is the communication
        // type's transaction business object, X1-UTCorrection below is the activity type's, and
        // X1-OutageEvent above is the device event type's.
        assertHas(after(out, "bo update " + J + "device-event-type-wrong-bo.xml"), "error: 20-1 [POWER-OUT, X1-DisconnectCommand, D1-DVCEVENT]");
        assertHas(after(out, "bo update " + J + "communication-type-wrong-bo.xml"), "error: 20-1 [DISCONNECT, X1-UTCorrection, D1-COMMIN]");
        // an excluded usage group without its measuring component types
        assertHas(after(out, "bo add " + J + "activity-type-no-mc-types.xml"), "error: 11801-11647");
    }
}
