/*
 * Runs when a business object enters a status. It deletes every D1_USAGE_CTRL row for the usage
 * transaction named in the supplied key. It then reads the transaction through the
 * D2-UsageTransactionMini1 business object and completes its current and previous To Do entries,
 * plus the current To Do of each sub usage. Both setters must be called before invoke; otherwise
 * invoke does nothing.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Clears the usage control records of the usage transaction and completes its open To Do entries
 * 
 */

public class ClearUsageTransactionControlAlgComp_Impl
		extends
			ClearUsageTransactionControlAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger	logger						= LoggerFactory.getLogger(ClearUsageTransactionControlAlgComp_Impl.class);
	private static final String	UT_ID						= "usageId";
	private static final String	TODO_CURRENT				= "currentToDoId";
	private static final String	TODO_PREVIOUS				= "previousToDoId";
	private static final String	ROOT						= "<root>";
	private static final String	ROOT_END					= "</root>";
	/**
	 * Group and list in the mini business object that hold one currentToDoId per sub usage.
	 */
	private static final String SUB_UT_TD_GRP = "subUsageToDoIds";
	 private static final String SUB_UT_TD_LST = "subUsageToDoIdList";
	 
	 private static final String CURR_TD_ID = "currentToDoId";
	 
    /**
     * Filled in by invoke from the key and kept in instance state afterwards.
     */
    private String utIdStr = null;
    private UsageTransaction_Id utId = null;

    private BusinessObject inputBusinessObject = null;

    private BusinessObjectInstanceKey inputBusinessObjectKey;
    

	/**
	 * Main code of your algorithm
	 */
	@SuppressWarnings("deprecation")
	public void invoke() {
		// If either setter was not called, this returns silently, so no control rows are deleted
		// and no To Do entry changes.
		if ((inputBusinessObject == null | inputBusinessObjectKey == null)) {
            return;
        }
		// The same usageId field name is used again below to set the key of the mini business
		// object.
		utIdStr = this.inputBusinessObjectKey.getXMLString(UT_ID);
		utId = new UsageTransaction_Id(utIdStr);
		
		// Deletes all control rows for the usage, whatever their number; zero matching rows is not
		// an error.
		StringBuilder query = new StringBuilder(" DELETE FROM D1_USAGE_CTRL WHERE D1_USAGE_ID = :usage ");
		PreparedStatement statement = this.createPreparedStatement(query.toString(), this.getClass().getSimpleName());
		statement.bindId("usage", utId);
		// executeUpdate returns the number of deleted rows, which is only logged at debug level.
		int x = statement.executeUpdate();
		logger.debug(" cleared " + x);
		statement.close();
		// Only the usage id is set before the read, so the dispatcher fills the To Do fields from
		// the stored transaction.
		BusinessObjectInstance boInst = BusinessObjectInstance.create("D2-UsageTransactionMini1");
        boInst.set(UT_ID, utIdStr);
        // now read the BO
        boInst = BusinessObjectDispatcher.read(boInst);
        
        // getEntity gives null when the field is empty, and the null checks skip that entry.
        ToDoEntry currentToDo = (ToDoEntry) boInst.getEntity(TODO_CURRENT, ToDoEntry.class);
        if (currentToDo != null) {
        	completeTodo(currentToDo);
        }
        ToDoEntry previousToDo = (ToDoEntry) boInst.getEntity(TODO_PREVIOUS, ToDoEntry.class);
        if (previousToDo != null) {
        	completeTodo(previousToDo);
        }
        COTSInstanceNode  subUtTDGrp   = boInst.getGroup(SUB_UT_TD_GRP);
        COTSInstanceList   subUTTDList = subUtTDGrp.getList(SUB_UT_TD_LST);
        
        // Each list element is handled on its own, so an element with no current To Do is skipped
        // and the loop goes on.
        if(subUTTDList != null) {
			 for (COTSInstanceListNode node : subUTTDList) {
				ToDoEntry subCurrToDo =  (ToDoEntry) node.getEntity(CURR_TD_ID, ToDoEntry.class);
				if (subCurrToDo != null) {
		         completeTodo(subCurrToDo);
				}
		        
			 }
		 }
        
        
	}
	@Override
    public void setBusinessObject(BusinessObject bo) {
        this.inputBusinessObject = bo;
    }

	
	@Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        this.inputBusinessObjectKey = boRequest;
    }
	
		/**
		 * Entries already completed are returned untouched. Otherwise the characteristics are
		 * scanned, and the first with type D1-EXCLT and value D1YS stops the scan and leaves the
		 * entry open. For example, a value of " D1YS " matches after trimming.
		 */
		private void completeTodo(ToDoEntry tdEntry) {
			if(tdEntry.getToDoEntryStatus().isCompleted()) return;
			 ToDoEntryCharacteristics chars = tdEntry.getCharacteristics();
			boolean skipComplete = false;
			for (ToDoEntryCharacteristic tdChar : chars ) {
	            	// The value is null-checked before trim, so a characteristic with no value
	            	// never matches.
	            	if(tdChar.fetchIdCharacteristicType().getId().getTrimmedValue().equals("D1-EXCLT") && tdChar.getCharacteristicValue() != null && tdChar.getCharacteristicValue().trim().equals("D1YS")) {
	            		skipComplete = true; 
	            		break;
	            	}
	            } 
			if(!skipComplete)
				tdEntry.complete();
		}
}
