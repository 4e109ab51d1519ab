/*
 * Completes the open To Do entries tied to one Initial Measurement Snapshot when the BO leaves a
 * status. The framework hands in the BO key through setBusinessObjectKey. invoke then reads the
 * snapshot id from that key and matches it against To Do drill keys with sequence number 10. It
 * loads each matching entry and calls complete on it, then closes the statement. setBusinessObject
 * keeps nothing, so only the key drives the work.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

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

/**
 * This algorithm completes the open To Do Entries whose first drill key is the IMS,
 * except those of To Do Types excluded via the D1-EXCLT characteristic
 */
public class CompleteIMSToDoAlgComp_Impl extends CompleteIMSToDoAlgComp_Gen implements
		BusinessObjectExitStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(CompleteIMSToDoAlgComp_Impl.class);

	private static final String IMS_ID = "initialMeasurementSnapshotId";

	/**
	 * Must be set before invoke, which reads the snapshot id from it without a null check.
	 */
	private BusinessObjectInstanceKey inputBusinessObjectKey ;
	public CompleteIMSToDoAlgComp_Impl() {
	}

	@Override
	public void setBusinessObject(BusinessObject inputBusinessObject) {
		
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey inputBusinessObjectKey) {
		this.inputBusinessObjectKey = inputBusinessObjectKey;
		
	}
	
	@Override
	public void invoke() {
		String tdEntryId;
		// DISTINCT makes each entry appear once even if several drill key rows match. Entries with
		// status flag 'C' are left out. The NOT EXISTS drops entries whose To Do type has
		// characteristic D1-EXCLT with value D1YS.
		String sqlString =
                "SELECT DISTINCT DRILLKEY1.TD_ENTRY_ID " + " FROM CI_TD_DRLKEY DRILLKEY1, CI_TD_ENTRY TD " + " WHERE DRILLKEY1.SEQ_NUM = 10 "
                        + "AND DRILLKEY1.KEY_VALUE =:ims " + " AND TD.TD_ENTRY_ID = DRILLKEY1.TD_ENTRY_ID " + "AND TD.ENTRY_STATUS_FLG <> 'C' "
                        + "AND NOT EXISTS (SELECT 'X' FROM CI_TD_TYPE_CHAR CH " + "WHERE CH.TD_TYPE_CD = TD.TD_TYPE_CD " + "AND CH.CHAR_VAL = '"
                        + "D1YS" + "' " + " AND CH.CHAR_TYPE_CD = 'D1-EXCLT') ";

		PreparedStatement statement =  
                createPreparedStatement(sqlString, "Initial Measurement Snapshot");
		// The id is trimmed before binding so that blanks around it in the key do not block an
		// equality match on KEY_VALUE.
		statement.bindStringProperty("ims", ToDoDrillKeyValue.properties.keyValue, inputBusinessObjectKey.getString(IMS_ID).trim());

		for (SQLResultRow row : statement.list()) {
			tdEntryId = row.getString("TD_ENTRY_ID");
			ToDoEntry_Id toDo_Id = new ToDoEntry_Id(tdEntryId);
			ToDoEntry toDoEntryInstance = toDo_Id.getEntity();
			toDoEntryInstance.complete();
			logger.debug("To Do Entry Created ");
		}

		statement.close();
	}

}
