package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

/**
 * This Algorithm is used to Complete the input ToDOEntries which were added as part to the CEF
 * ToDoe List for the give IMD. 
 * Also, it deletes the associated ImdControl. 
 */


public class ClearIMDControlAlgComp_Impl extends ClearIMDControlAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory
	.getLogger(ClearIMDControlAlgComp_Impl.class);
	
	private static final String IMD_ID = "initialMeasurementDataId";
	
	private String initialMeasurementDataIdStr = null;

	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private static final String TODO_CURRENT ="currentToDoId"; //BO element paths holding the To Do ids
	private static final String TODO_PREVIOUS="previousToDoId";
	
	private boolean isIMDUpdated = false;
	
	private BusinessObjectInstance inputBusinessObjectInstance;
	
	public void setBusinessObject(BusinessObject bo)
	  {
	    inputBusinessObject = bo;
	  }
	  
	  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest)
	  {
	    this.inputBusinessObjectKey = boRequest;
	  }
	  
	/**
	 * Order matters: the ImdControl is deleted first, then each stored To Do is handled, and the
	 * BO is written back only if a To Do element was blanked.
	 */
	public void invoke() {
		//Cannot process if BO or BO Key is not set. Return the execution
		if(isNull(inputBusinessObject)|isNull(inputBusinessObjectKey)){
			return;
		}		
		// The IMD id from the key is used directly as the ImdControl id, so the control row shares
		// the IMD's id.
		initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);
		ImdControl_Id imdControlId=new ImdControl_Id(initialMeasurementDataIdStr);
		ImdControl imdControl = imdControlId.getEntity();
		
		if (notNull(imdControl)) {
			imdControl.delete();
		}
		
		String currentToDoIdStr = null;
		String previousToDoIdStr = null;

		inputBusinessObjectInstance = populateInputBusinessObjectInstance();
		// Either element may be blank or null; a blank id is skipped with no lookup.
		currentToDoIdStr  = inputBusinessObjectInstance.getString(TODO_CURRENT);
		previousToDoIdStr = inputBusinessObjectInstance.getString(TODO_PREVIOUS);

		if(!isBlankOrNull(currentToDoIdStr)){
			completeTodo(currentToDoIdStr, TODO_CURRENT);
		}
		if(!isBlankOrNull(previousToDoIdStr)){
			completeTodo(previousToDoIdStr, TODO_PREVIOUS);
		}
		// Writes back the same instance read above, carrying any elements blanked by
		// removeToDoFromIMD.
		if(isIMDUpdated==true){//update only if there is at least one remove triggered on to do id
			BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());
		}	
	} 

	private void completeTodo(String toDoIdStr,String toDoPath){
		//Remove the todo Entry from the IMD if todo does not exist
		int chk = checkToDoExist(toDoIdStr);
		if (chk==0){
			removeToDoFromIMD(toDoPath);

			return ;
		}
		
		ToDoEntry tdEntry = (new ToDoEntry_Id(toDoIdStr)).getEntity(); 
		//To do should not be completed
		if(tdEntry.getToDoEntryStatus().isCompleted()){
			return ;
		}		
		
		//Check if the To Do is excluded from validation and the todo list
		ToDoEntryCharacteristics chars = tdEntry.getCharacteristics();
		boolean skipComplete = false;
		// Only a characteristic of type D1-EXCLT whose trimmed value equals D1YS keeps the To Do
		// open; the first such match ends the scan.
		for(ToDoEntryCharacteristic tdChar:chars ){
			if(tdChar.fetchIdCharacteristicType().getId().getTrimmedValue().equals("D1-EXCLT")){
				if(tdChar.getCharacteristicValue() != null && tdChar.getCharacteristicValue().trim().equals("D1YS")){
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
	 * Reads the BO instance for the input BO key.
	 */

	private BusinessObjectInstance populateInputBusinessObjectInstance() {
		// Returns null when the BO or the key is unset; invoke returns before calling this in that
		// case.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return null;
		}

		BusinessObjectInstance inputBOInstance = null;
		if (notNull(inputBusinessObjectKey)) {
			long startTime = System.currentTimeMillis();
			inputBOInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, false);
			long endTime = System.currentTimeMillis();
			if (logger.isDebugEnabled()) {
				logger.info("Reading BO:" + inputBOInstance.getSchemaName() + ",in " + "ClearIMDControlAlgComp_Impl"
						+ ", " + (endTime - startTime) + " ms");
			}
		}

		return inputBOInstance;
	}
	
	/**
	 * The element is set to an empty string, not removed. The flag makes invoke issue the
	 * fastUpdate.
	 */
	private void removeToDoFromIMD(String path){
		isIMDUpdated = true;
		inputBusinessObjectInstance.set(path, "");
	}
	
	private int checkToDoExist(String toDoId){
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ToDoEntry  td ");
		queryString.append("where td.id = :id ");				
		Query<QueryResultRow> query = createQuery(queryString.toString(), "CompleteToDoAlgComp_Impl");
		query.bindId("id", (StringId) new ToDoEntry_Id(toDoId));
		List<QueryResultRow> list = query.list();
		
		if (list == null) {
			return 0;
		}
		return list.size();					
	}	
}
