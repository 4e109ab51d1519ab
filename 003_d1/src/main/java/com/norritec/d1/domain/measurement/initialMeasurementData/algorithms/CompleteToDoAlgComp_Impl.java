/*
 * Completes the open To Do entries tied to an IMD when the IMD leaves a status. invoke queries for
 * each To Do entry whose drill key at sequence 10 equals the IMD id taken from the key, whose
 * status flag is not 'C', and whose To Do type lacks the D1-EXCLT characteristic with value D1YS.
 * It then calls complete on each one. Only the key is used, so setBusinessObjectKey must be called
 * before invoke.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

public class CompleteToDoAlgComp_Impl extends CompleteToDoAlgComp_Gen implements
        BusinessObjectExitStatusAlgorithmSpot {

    private static final Logger logger = LoggerFactory
            .getLogger(CompleteToDoAlgComp_Impl.class);

    private static final String IMD_ID = "initialMeasurementDataId";

    private BusinessObjectInstanceKey inputBusinessObjectKey;

    /**
     * The business object is not needed; the IMD id comes from the key alone.
     */
    public void setBusinessObject(BusinessObject businessObject) {

    }

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
        this.inputBusinessObjectKey = businessObjectInstanceKey;

    }

    public void invoke() {

        // DISTINCT returns each To Do entry id once, so no entry is completed twice in one run.
        String sqlString = "SELECT DISTINCT DRILLKEY1.TD_ENTRY_ID  FROM CI_TD_DRLKEY DRILLKEY1, CI_TD_ENTRY TD  WHERE DRILLKEY1.SEQ_NUM = 10 AND DRILLKEY1.KEY_VALUE =:imd  AND TD.TD_ENTRY_ID = DRILLKEY1.TD_ENTRY_ID AND TD.ENTRY_STATUS_FLG <> 'C' AND NOT EXISTS (SELECT 'X' FROM CI_TD_TYPE_CHAR CH WHERE CH.TD_TYPE_CD = TD.TD_TYPE_CD AND CH.CHAR_VAL = 'D1YS'  AND CH.CHAR_TYPE_CD = 'D1-EXCLT') ";

        PreparedStatement statement = createPreparedStatement(sqlString);
        // The IMD id is trimmed before binding, so padded key values still match the stored drill
        // key value.
        statement.bindStringProperty("imd", ToDoDrillKeyValue.properties.keyValue,
                inputBusinessObjectKey.getString(IMD_ID).trim());
        List<SQLResultRow> resultSet = statement.list();
        // An empty result completes nothing.
        for (SQLResultRow row : resultSet) {
            String tdId = row.getString("TD_ENTRY_ID");
            ToDoEntry toDo = (ToDoEntry) new ToDoEntry_Id(tdId).getEntity();
            toDo.complete();
            logger.debug("To Do Entry Created ");
        }
        // The statement is closed only after every listed entry has been completed.
        statement.close();
    }

}
