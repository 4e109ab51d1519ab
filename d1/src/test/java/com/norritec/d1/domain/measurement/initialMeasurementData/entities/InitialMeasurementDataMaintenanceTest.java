package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.runtime.Store;
import com.norritec.d1.api.lookup.DataSrcLookup;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The initial measurement's page as the algorithms read it by name: its logs, each with its own parameters. */
class InitialMeasurementDataMaintenanceTest {

    @Test
    void logsHoldTheirParameters() {
        Store.update("INSERT INTO F1_SVC_PROGRAM (SVC_NAME, PROGRAM) VALUES (?, ?)",
                List.of("TEST-INITMSRMTDATA", InitialMeasurementDataMaintenance.class.getName()));
        Store.update("INSERT INTO D1_INIT_MSRMT_DATA (INIT_MSRMT_DATA_ID, BO_STATUS_CD, DATA_SRC_FLG, PREVEE_BO_DATA_AREA)"
                + " VALUES ('901000000001', 'PENDING', 'D1HE', '<preVEE/>')", List.of());
        for (int log = 1; log <= 2; log++) {
            Store.update("INSERT INTO D1_INIT_MSRMT_DATA_LOG (INIT_MSRMT_DATA_ID, SEQNO, DESCRLONG) VALUES ('901000000001', ?, ?)",
                    List.of(log, "log " + log));
        }
        Store.update("INSERT INTO D1_INIT_MSRMT_DATA_LOG_PARM (INIT_MSRMT_DATA_ID, SEQNO, PARM_SEQ, MSG_PARM_VAL)"
                + " VALUES ('901000000001', 2, 1, 'a'), ('901000000001', 2, 2, 'b')", List.of());
        Store.commit();

        PageHeader header = new PageHeader();
        header.put(InitialMeasurementDataMaintenance_Gen.STRUCTURE.HEADER.INIT_MSRMT_DATA_ID, "901000000001");
        PageBody page = ServiceDispatcher.readItemInSession("TEST-INITMSRMTDATA", header,
                SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);

        assertEquals("<preVEE/>", page.get(InitialMeasurementDataMaintenance_Gen.STRUCTURE.PREVEE_BO_DATA_AREA));
        assertEquals("D1HE", ((DataSrcLookup) page.get(InitialMeasurementDataMaintenance_Gen.STRUCTURE.DATA_SRC_FLG)).value().trim());
        List<String> logs = new ArrayList<>();
        ItemList<DataElement> logList = page.getList(InitialMeasurementDataMaintenance_Gen.STRUCTURE.list_LOGS.name);
        for (DataElement log : logList) {
            StringBuilder s = new StringBuilder(log.getString(InitialMeasurementDataMaintenance_Gen.STRUCTURE.list_LOGS.DESCRLONG));
            ItemList<DataElement> parameters = log.getList(InitialMeasurementDataMaintenance_Gen.STRUCTURE.list_PARAMETERS.name);
            parameters.forEach(p -> s.append(' ').append(p.getString(InitialMeasurementDataMaintenance_Gen.STRUCTURE.list_PARAMETERS.MSG_PARM_VAL)));
            logs.add(s.toString());
        }
        assertEquals(List.of("log 1", "log 2 a b"), logs);
    }
}
