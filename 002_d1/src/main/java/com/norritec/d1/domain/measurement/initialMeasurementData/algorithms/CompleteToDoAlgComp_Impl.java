/*
 * Completes To Do entries tied to an initial measurement data record when the business object
 * leaves a status. invoke reads the record's instance through the dispatcher, then checks its
 * currentToDoId and previousToDoId. When both are blank, it queries open entries whose drill key
 * matches the record id and completes them. Otherwise it handles only the previous entry: it
 * completes it unless it is already completed or excluded, or blanks the reference when no such
 * entry exists. Only that blanking sets isIMDUpdated, which makes invoke write the instance back
 * with a fast update.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.StringId;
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

import java.util.List;

/**
 * Completes the To Dos attached to the IMD, except those marked as excluded
 * (characteristic type D1-EXCLT with value D1YS).
 */
public class CompleteToDoAlgComp_Impl extends CompleteToDoAlgComp_Gen implements BusinessObjectExitStatusAlgorithmSpot{

	private static final String TODO_CURRENT = "currentToDoId";
	private static final String TODO_PREVIOUS = "previousToDoId";
	private BusinessObject inputBusinessObject; 
	/**
	 * Set only by removeToDoFromIMD; when it is still false at the end of invoke, nothing is
	 * written back.
	 */
	private boolean isIMDUpdated=false;
	private BusinessObjectInstance inputBusinessObjectInstance;
	private static final Logger logger = LoggerFactory.getLogger(CompleteToDoAlgComp_Impl.class);
	private final static String IMD_ID="initialMeasurementDataId"; 
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	@Override
    public void setBusinessObject(BusinessObject bo) {
        inputBusinessObject = bo;
    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
        inputBusinessObjectKey = businessObjectInstanceKey;
    }
    
    /**
	 * This invokes the BE implementation, completes the toDos if present.
	 */
	@Override
	public void invoke() {
		String currentToDoIdStr  = null;
		String previousToDoIdStr  = null;
		// Must run before the paths are read; it returns null when either setter was skipped.
		inputBusinessObjectInstance = populateInputBusinessObjectInstance();
		currentToDoIdStr = inputBusinessObjectInstance.getString(TODO_CURRENT);
		previousToDoIdStr =  inputBusinessObjectInstance.getString(TODO_PREVIOUS);
		// Blank covers both null and empty, so an instance with neither reference falls back to
		// the drill-key search.
		if(isBlankOrNull(currentToDoIdStr) && isBlankOrNull(previousToDoIdStr)){
			//old ToDo's, no current or previous
			oldCompleteTodo();
		}
		else{
			//complete the previous ToDo if one is referenced
			if(isBlankOrNull(previousToDoIdStr)){
				// A current reference with no previous one, such as currentToDoId 123 with
				// previousToDoId blank, ends here with nothing completed and no update; invoke
				// never completes the current entry.
				return;
			}
			newCompleteTodo(previousToDoIdStr, TODO_PREVIOUS);
		}
		// Saves the instance with the emptied previousToDoId path.
		if(isIMDUpdated){
			BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());
		}
	}
	
	private void oldCompleteTodo(){
		// DISTINCT returns each entry id once; the drill key with SEQ_NUM 10 is compared with the
		// record id, entries with status C are left out, and NOT EXISTS drops entries whose To Do
		// type carries characteristic D1-EXCLT with value D1YS.
		String sqlString = "SELECT DISTINCT DRILLKEY1.TD_ENTRY_ID " + 
		" FROM CI_TD_DRLKEY DRILLKEY1, CI_TD_ENTRY TD " + 
		" WHERE DRILLKEY1.SEQ_NUM = 10 " + 
		"AND DRILLKEY1.KEY_VALUE =:imd  AND TD.TD_ENTRY_ID = DRILLKEY1.TD_ENTRY_ID AND TD.ENTRY_STATUS_FLG <> 'C' " +
				"AND NOT EXISTS (SELECT 'X' FROM CI_TD_TYPE_CHAR CH WHERE CH.TD_TYPE_CD = TD.TD_TYPE_CD AND CH.CHAR_VAL = 'D1YS'  AND CH.CHAR_TYPE_CD = 'D1-EXCLT') ";
		PreparedStatement statement = createPreparedStatement(sqlString,"CompleteToDoAlgComp_Impl");
		// The record id is trimmed and bound using the drill key value property.
		statement.bindStringProperty("imd", ToDoDrillKeyValue.properties.keyValue, inputBusinessObjectKey.getString(IMD_ID).trim());
		for(SQLResultRow row:statement.list()){
			String tdId = row.getString("TD_ENTRY_ID");
			ToDoEntry toDo = (ToDoEntry) new ToDoEntry_Id(tdId).getEntity();
			toDo.complete();
			logger.debug("To Do Entry Created ");
		}
		// Closed only after the loop has completed every listed entry.
		statement.close();
	}

	private void newCompleteTodo(String toDoIdStr, String toDoPath){
		// A count of 0 means the referenced entry no longer exists, so the reference is cleared
		// instead of completed.
		int chk = checkToDoExist(toDoIdStr);
		if(chk == 0){
			removeToDoFromIMD(toDoPath);
			return;
		}
		ToDoEntry tdEntry = (ToDoEntry) new ToDoEntry_Id(toDoIdStr).getEntity();
		// An entry that is already completed is left as it is.
		if(tdEntry.getToDoEntryStatus().isCompleted()){
			return;
		}
		ToDoEntryCharacteristics chars = tdEntry.getCharacteristics();
		boolean skipComplete = false;
		// Unlike the SQL path, exclusion here is read from the entry's own characteristics, not
		// from its To Do type; the type code and the value are both trimmed, and a null value
		// never matches.
		for(ToDoEntryCharacteristic tdChar : chars){
			if(tdChar.fetchIdCharacteristicType().getId().getTrimmedValue().equals("D1-EXCLT")){
				if(tdChar.getCharacteristicValue()!=null && tdChar.getCharacteristicValue().trim().equals("D1YS")){
					skipComplete = true;
					break;
				}
			}
		}
		if(!skipComplete){
			tdEntry.complete();
		}
	}
	/**
     * 
     * Uses Standard BO API to read the data
     */
    private BusinessObjectInstance populateInputBusinessObjectInstance() {
        // Returns null when either setter input is missing.
        if(isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)){
            return null;
        }
        BusinessObjectInstance inputBOInstance = null;
        if (notNull(inputBusinessObjectKey)) {
            long startTime = System.currentTimeMillis();
            inputBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,false);
            long endTime = System.currentTimeMillis();
            if(logger.isDebugEnabled())
                logger.info("Reading BO:"+inputBOInstance.getSchemaName()+",in ClearIMDControlAlgComp_Impl, " + (endTime - startTime) + " ms");
        }
        return inputBOInstance;

    }
    
    /**
     * Counts the rows that match the id, counting a null list as 0; the caller only tests the
     * result against 0.
     */
    private int checkToDoExist(String toDoId){
    	StringBuilder queryString = new StringBuilder();
        queryString.append("from ToDoEntry").append("  td ");
        queryString.append("where td.id = :id ");
        Query<QueryResultRow> query = createQuery(queryString.toString(), "CompleteToDoAlgComp_Impl");
        query.bindId("id",(StringId)new ToDoEntry_Id(toDoId));
        List<QueryResultRow> list = query.list();
        if(list == null){
        	return 0;
        }
        return list.size();
    }
    
    /**
     * The path is set to an empty string rather than removed, and the flag makes invoke save the
     * instance.
     */
    private void removeToDoFromIMD(String path){
    	isIMDUpdated = true;
    	inputBusinessObjectInstance.set(path, "");
    }

}
