package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.d1.HostRun;
import org.junit.jupiter.api.Test;

/**
 * An IMD's interval statuses as it comes in: each reading gets the condition of its status of highest priority (power
 * failure 201000 over estimated 301000), the regular one where no status maps; device event seeders are added for the
 * statuses of the event map, a continuous power failure as its start and end (where it is no longer) and a tamper where
 * it is; an IMD none of whose statuses is an event's is noted so and raises none. The IMD's data area keeps its other
 * elements beside hasEvents (the sender's external id, which its device event seeders carry).
 */
class ImdStatusesTest {

    private static final String JOBS = "src/test/resources/jobs/";

    @Test
    void statusesGiveConditionsAndEvents() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "imd-statuses/config.sql",
                "bo", "add", JOBS + "imd-statuses/imd.xml", "bo", "add", JOBS + "imd-statuses/no-events.xml", "sql", JOBS + "imd-statuses/show.sql");

        HostRun.assertHas(out, "PRE_VEE=<msrs><mL><s>1</s><q>1.5</q><sts><stsL><st>EST</st></stsL><stsL><st>PF</st></stsL></sts><fc>201000</fc></mL>"
                + "<mL><s>2</s><q>0</q><sts><stsL><st>PF</st></stsL></sts><fc>201000</fc></mL><mL><s>3</s><q>1.6</q><sts><stsL><st>OK</st></stsL></sts>"
                + "<fc>501000</fc></mL><mL><s>4</s><q>1.8</q><sts><stsL><st>TAMPER</st></stsL><stsL><st>EST</st></stsL></sts><fc>301000</fc></mL></msrs> "
                + "IMD_BO_DATA_AREA=<hasEvents>true</hasEvents>\n");
        HostRun.assertHas(out, "<fc>501000</fc></mL></msrs> IMD_BO_DATA_AREA=<hasEvents>false</hasEvents>\n");
        HostRun.assertHas(out, "DVC_EVT_TYPE_CD=POWER-OFF DVC_EVT_DTTM=2024-03-04-00.00.00 D1_DEVICE_ID=100000000001");
        HostRun.assertHas(out, "DVC_EVT_TYPE_CD=POWER-ON DVC_EVT_DTTM=2024-03-04-00.30.00 D1_DEVICE_ID=100000000001");
        HostRun.assertHas(out, "DVC_EVT_TYPE_CD=TAMPER DVC_EVT_DTTM=2024-03-04-00.45.00 D1_DEVICE_ID=100000000001 DATA_AREA=<processData>"
                + "<dateTimesInStandard>D1YS</dateTimesInStandard></processData><externalSourceIdentifier>HE-4711</externalSourceIdentifier>");
        HostRun.assertHas(out, "(3 rows)");
    }

    @Test
    void continuousStatusOnlyInTheLastIntervalStartsAndEnds() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "imd-statuses/config.sql",
                "bo", "add", JOBS + "imd-statuses/late-failure.xml", "sql", JOBS + "imd-statuses/show.sql");

        HostRun.assertHas(out, "DVC_EVT_TYPE_CD=POWER-OFF DVC_EVT_DTTM=2024-03-04-02.15.00 D1_DEVICE_ID=100000000001");
        HostRun.assertHas(out, "DVC_EVT_TYPE_CD=POWER-ON DVC_EVT_DTTM=2024-03-04-02.30.00 D1_DEVICE_ID=100000000001");
    }

    @Test
    void dataAreaKeepsItsOtherElementsBesideHasEvents() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "imd-statuses/config.sql",
                "bo", "add", JOBS + "imd-statuses/sender.xml", "sql", JOBS + "imd-statuses/show.sql");

        HostRun.assertHas(out, "IMD_BO_DATA_AREA=<hasEvents>true</hasEvents><serviceProviderExternalId>HE-SENDER</serviceProviderExternalId>\n");
        HostRun.assertHas(out, "DVC_EVT_TYPE_CD=TAMPER DVC_EVT_DTTM=2024-03-04-03.15.00 D1_DEVICE_ID=100000000001 DATA_AREA=<processData>"
                + "<dateTimesInStandard>D1YS</dateTimesInStandard></processData><externalSourceIdentifier>HE-4714</externalSourceIdentifier>"
                + "<serviceProviderExternalId>HE-SENDER</serviceProviderExternalId>");
    }

    @Test
    void aReadingWithoutStatusesGetsTheRegularCondition() {
        String out = HostRun.run("sql", JOBS + "imd-setup/host.sql", "sql", JOBS + "imd-setup/devices.sql", "sql", JOBS + "imd-statuses/config.sql",
                "bo", "add", JOBS + "imd-statuses/no-status.xml", "sql", JOBS + "imd-statuses/show.sql");

        HostRun.assertHas(out, "<sts><stsL><st>EST</st></stsL></sts><fc>301000</fc></mL><mL><s>2</s><q>1.7</q><fc>501000</fc></mL></msrs>");
    }
}
