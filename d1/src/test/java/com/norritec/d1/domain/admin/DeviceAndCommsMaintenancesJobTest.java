/*
 * Runs the add, change and read requests of these page maintenances through the d1 start. It then
 * runs the head-end system listing and one contact type request that is expected to be refused.
 * Reads are checked field by field. The listing is cut from the output after its own command line.
 * No blanket no-error check is made, because the last assertion instead requires the refusal to be
 * the only error printed.
 */
package com.norritec.d1.domain.admin;

import static com.norritec.d1.HostRun.after;
import static com.norritec.d1.HostRun.readBack;
import static com.norritec.d1.HostRun.values;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.HostRun;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/**
 * Activity, command set, communication, device event and contact types, service providers and processing methods
 * kept through their page maintenances, and the head-end systems listed by their service, run from the d1 start.
 */
class DeviceAndCommsMaintenancesJobTest {

    private static final String JOB = "src/test/resources/jobs/admin-pm-device-comms/";

    @Test
    void addedChangedAndReadBack() {
        // Each pair is the page maintenance service and the base name of its request files under
        // JOB.
        String[][] pages = {
            {"D1-ACTTYPE", "activity-type"}, {"D1-CMDSET", "command-set"}, {"D1-COMMTYP", "communication-type"},
            {"D1-DVCEVTTYP", "event-type"}, {"D1-SVCPROVDR", "service-provider"}, {"D1-PROCMETHD", "processing-method"},
            {"D1-CONTTYPE", "contact-type"}};
        List<String> args = new ArrayList<>(List.of("sql", JOB + "config.sql"));
        for (String suffix : new String[] {"", "-change", "-read"}) {
            for (String[] p : pages) {
                args.addAll(List.of("service", p[0], JOB + p[1] + suffix + ".xml"));
            }
        }
        // The listing runs after every change and read, so it sees the providers as changed. The
        // wrong-business-object contact type comes last, after the contact type's own read, so
        // that read is untouched by it.
        args.addAll(List.of("service", "D1-HeadEndSystems", JOB + "head-end-systems.xml",
                "service", "D1-CONTTYPE", JOB + "contact-type-wrong-bo.xml"));
        // One run for everything; the checks below pick their parts out of the combined output.
        String out = HostRun.run(args.toArray(new String[0]));

        // an activity type's adjustment types numbered per adjustment type
        String activity = readBack(out, "D1-ACTTYPE", JOB, "activity-type");
        assertEquals(List.of("D1IN"), values(activity, "ACTIVITY_TYPE_STAT_FLG"));
        assertEquals(List.of("1", "2"), values(activity, "SEQ_NUM"));
        assertEquals(List.of("X-RemoteConnect"), values(readBack(out, "D1-CMDSET", JOB, "command-set"), "CMD_BUS_OBJ_CD"));
        assertEquals(List.of("D1IN"), values(readBack(out, "D1-COMMTYP", JOB, "communication-type"), "COMM_TYPE_STAT_FLG"));
        assertEquals(List.of("Last gasp"), values(readBack(out, "D1-DVCEVTTYP", JOB, "event-type"), "SRCH_CHAR_VAL"));
        // a service provider's characteristics numbered per type, its dated ones newest first
        String provider = readBack(out, "D1-SVCPROVDR", JOB, "service-provider");
        assertEquals(List.of("HES-NORTH-01"), values(provider, "SPR_EXT_REF_ID"));
        // Two characteristics, numbered 1 and 2 within their type.
        assertEquals(List.of("1", "2"), values(provider, "SEQ_NUM"));
        assertEquals(List.of("2024-06-01", "2024-01-01"), values(provider, "EFFDT"));
        assertEquals(List.of("D1IN"), values(readBack(out, "D1-PROCMETHD", JOB, "processing-method"), "PROC_MTHD_STATUS_FLG"));
        assertEquals(List.of("Private person"), values(readBack(out, "D1-CONTTYPE", JOB, "contact-type"), "DESCR100"));
        // the head-end systems: providers whose business object's type option is the head-end one, by description
        String headEnds = after(out, "service D1-HeadEndSystems " + JOB + "head-end-systems.xml");
        // Codes and descriptions are checked as two lists in the same description order: Eastern
        // before Northern puts HES-EAST before HES-NORTH.
        assertEquals(List.of("HES-EAST", "HES-NORTH"), values(headEnds, "D1_SPR_CD"));
        assertEquals(List.of("Eastern head-end", "Northern head-end"), values(headEnds, "DESCR100"));
        // refused: a contact type whose contacts' business object is of another maintenance object
        assertEquals(List.of("20-1 [PERSON, X-OutageEvent, D1-CONTACT]"), values(out.replaceAll("error: ([^\\n]*)", "<e>$1</e>"), "e"));
    }
}
