/*
 * Completes the To Do entries linked to a device event when the event's business object exits a
 * status. The framework first passes in the instance key, then calls invoke, which reads the
 * device event and takes its current and previous To Do entities. If neither entity is set, open
 * entries are found by SQL through a drill key that holds the event id; otherwise only the
 * previous entry is completed, through completeTodo. Both paths leave alone entries marked with
 * characteristic type D1-EXCLT and value D1YS: the query checks this on the To Do type, and
 * completeTodo checks it on the entry itself.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class CompleteDeviceEventToDoAlgComp_Impl extends
		CompleteDeviceEventToDoAlgComp_Gen implements
		BusinessObjectExitStatusAlgorithmSpot {
	private final static Logger logger = LoggerFactory
			.getLogger(CompleteDeviceEventToDoAlgComp_Impl.class);

	/** The Constant DVC_EVT_ID. */
	private final static String DVC_EVT_ID = "deviceEventId";

	/** The Constant TODO_CURRENT. */
	private final static String TODO_CURRENT = "currentToDoId";

	/** The Constant TODO_PREVIOUS. */
	private final static String TODO_PREVIOUS = "previousToDoId";

	/** Key of the device event business object instance. */
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/** The device event business object instance. */
	private BusinessObjectInstance boInstance;

	/** The current To Do entry of the device event. */
	private ToDoEntry currentToDo;

	/** The previous To Do entry of the device event. */
	private ToDoEntry previousToDo;

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// Nothing to do

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {

		// invoke reads from this stored key, so this method must run before invoke.
		inputBusinessObjectKey = businessObjectInstanceKey;

	}

	@Override
	public void invoke() {
		if (!isNull(inputBusinessObjectKey)) {
			boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,
					true);
			// The entities are looked up by the element names currentToDoId and previousToDoId,
			// and either may come back null; which of them is null selects the branch below.
			currentToDo = boInstance.getEntity(TODO_CURRENT, ToDoEntry.class);
			previousToDo = boInstance.getEntity(TODO_PREVIOUS,
					ToDoEntry.class);
		}

		if (currentToDo == null && previousToDo == null) {
			// Matches drill keys with sequence 10 equal to the event id, keeps entries whose
			// status is not 'C', and drops any whose To Do type has characteristic D1-EXCLT set to
			// D1YS. DISTINCT lists an entry only once, even if several drill key rows match it.
			String sqlString = "SELECT /*+ index(TD XT039S8) */ DISTINCT DRILLKEY1.TD_ENTRY_ID " //$NON-NLS-1$
					+ " FROM CI_TD_DRLKEY DRILLKEY1, CI_TD_ENTRY TD " //$NON-NLS-1$
					+ " WHERE DRILLKEY1.SEQ_NUM = 10" //$NON-NLS-1$
					+ " AND DRILLKEY1.KEY_VALUE =:dvcEvtId " //$NON-NLS-1$
					+ " AND TD.TD_ENTRY_ID = DRILLKEY1.TD_ENTRY_ID AND TD.ENTRY_STATUS_FLG <> 'C' AND " //$NON-NLS-1$
					+ "NOT EXISTS (SELECT 'X' FROM CI_TD_TYPE_CHAR CH WHERE CH.TD_TYPE_CD = TD.TD_TYPE_CD AND CH.CHAR_VAL = 'D1YS' " //$NON-NLS-1$
					+ " AND CH.CHAR_TYPE_CD = 'D1-EXCLT') "; //$NON-NLS-1$
			PreparedStatement statement = null;
			try {
				statement = createPreparedStatement(sqlString);
				// The event id is trimmed before binding, so a padded key value such as "123 " is
				// matched as "123".
				statement.bindStringProperty("dvcEvtId", //$NON-NLS-1$
						ToDoDrillKeyValue.properties.keyValue, inputBusinessObjectKey
								.getString(DVC_EVT_ID).trim());
				for (SQLResultRow row : statement.list()) {
					String tdId = row.getString("TD_ENTRY_ID");//$NON-NLS-1$
					ToDoEntry toDo = new ToDoEntry_Id(tdId).getEntity();
					// Status and exclusion were already filtered in SQL, so each row is completed
					// directly, without going through completeTodo.
					toDo.complete();

					logger.debug("To Do Entry Completed "
					);

				}
			} finally {
				// Closing the statement in finally releases it even if binding, listing or
				// completing throws.
				if (notNull(statement)) {
					statement.close();
				}
			}

		} else if (previousToDo != null) {
			completeTodo(previousToDo);
        }
	}

	private void completeTodo(ToDoEntry toDo) {
		if (!toDo.getToDoEntryStatus().isCompleted()) {
			ToDoEntryCharacteristics chars = toDo.getCharacteristics();
			boolean skipComplete = false;
			for (ToDoEntryCharacteristic tdChar : chars) {
				if (tdChar.fetchIdCharacteristicType().getId()
						.getTrimmedValue().equals("D1-EXCLT")) {//$NON-NLS-1$
					// The null check comes first because the value is trimmed next; a D1-EXCLT
					// characteristic with no value does not block completion.
					if (tdChar.getCharacteristicValue() != null
							&& tdChar.getCharacteristicValue().trim().equals("D1YS"))//$NON-NLS-1$
					{
						skipComplete = true;
						break;
					}
				}
			}
            if (!skipComplete) {
                toDo.complete();
            }
		}
	}

}
