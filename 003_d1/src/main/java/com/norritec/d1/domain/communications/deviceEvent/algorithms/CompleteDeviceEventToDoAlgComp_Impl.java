/*
 * Completes the To Do entries raised for one device event. The framework hands in the device
 * event's key through setBusinessObjectKey, and invoke later reads the device event ID from it.
 * invoke then finds every matching entry that is not yet in status 'C' and completes each one. The
 * business object passed to setBusinessObject is ignored, so the key is the only input.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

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

public class CompleteDeviceEventToDoAlgComp_Impl extends
    CompleteDeviceEventToDoAlgComp_Gen implements
    BusinessObjectExitStatusAlgorithmSpot{
  private final static Logger logger = LoggerFactory
      .getLogger(CompleteDeviceEventToDoAlgComp_Impl.class);
  private static final String DVC_EVT_ID = "deviceEventId";
  /**
   * invoke dereferences this without a null check, so setBusinessObjectKey must be called before
   * invoke.
   */
  private BusinessObjectInstanceKey inputBusinessObjectKey;

  @Override
  /**
   * The business object is not used. 
   */
  public void setBusinessObject(BusinessObject businessObjectInstance) {
  }

  @Override
  /**
   * To get the DeviceEvent Key. 
   */
  public void setBusinessObjectKey(
	      BusinessObjectInstanceKey businessObjectInstanceKey) {
	  inputBusinessObjectKey = businessObjectInstanceKey;
  }

  @Override
  public void invoke() {
	    // Matches To Do entries whose drill key at sequence 10 holds the device event ID, which is
	    // the sequence CreateDeviceEventToDoAlgComp_Impl fills. Entries whose status flag is
	    // already 'C' are skipped. Entries whose To Do type carries characteristic D1-EXCLT with
	    // value D1YS are also left open.
	    final String sqlString =
	            "SELECT DISTINCT DRILLKEY1.TD_ENTRY_ID  FROM CI_TD_DRLKEY DRILLKEY1, CI_TD_ENTRY TD "
	                + " WHERE DRILLKEY1.SEQ_NUM = 10 AND DRILLKEY1.KEY_VALUE =:dvcEvtId "
	                + " AND TD.TD_ENTRY_ID = DRILLKEY1.TD_ENTRY_ID AND TD.ENTRY_STATUS_FLG <> 'C'"
	                + " AND NOT EXISTS (SELECT 'X' FROM CI_TD_TYPE_CHAR CH "
	                + "WHERE CH.TD_TYPE_CD = TD.TD_TYPE_CD AND CH.CHAR_VAL = 'D1YS' "
	                + " AND CH.CHAR_TYPE_CD = 'D1-EXCLT') ";

	    PreparedStatement statement = null;
	    try {
	      statement = createPreparedStatement(sqlString);
	      // The ID is trimmed so that padding in the key value cannot stop the equality match
	      // against KEY_VALUE.
	      statement.bindStringProperty("dvcEvtId", 
	          ToDoDrillKeyValue.properties.keyValue, inputBusinessObjectKey.getString(DVC_EVT_ID).trim());
	      
	      for (SQLResultRow row : statement.list()) {
	        final String tdId = row.getString("TD_ENTRY_ID");
	        // Each returned ID is loaded as an entity and completed one at a time, inside the same
	        // loop that reads the result.
	        ToDoEntry toDo = (ToDoEntry) new ToDoEntry_Id(tdId).getEntity();
	        toDo.complete(); // To Do Entry Completed 
	        logger.debug("To Do Entry Completed ");
	      }
	    } finally {
	      // Runs even when a completion throws, so the statement is closed on both paths.
	      if (notNull(statement)) {
	        statement.close();
	      }
	    }
  }

}
