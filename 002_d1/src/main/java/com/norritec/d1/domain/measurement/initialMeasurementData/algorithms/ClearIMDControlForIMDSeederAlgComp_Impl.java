/*
 * Deletes every seeder control row for the initial measurement data whose id is read from the
 * business object key. It then reads the business object and handles the to do ids held in its
 * current and previous elements. A non-blank id with no matching entry is blanked in the object.
 * An existing entry that is not yet completed is completed, unless it has a D1-EXCLT
 * characteristic with value D1YS. Both setters must run before invoke. The isIMDUpdated flag, set
 * by removeToDoFromIMD and read by invoke, decides whether the changed object is written back.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

/**
 * This Algorithm is used to Complete the input ToDOEntries which were added as part to the CEF
 * ToDoe List for the give IMD. 
 * Also, it deletes the IMD's seeder control rows. 
 */


public class ClearIMDControlForIMDSeederAlgComp_Impl extends ClearIMDControlAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory
	.getLogger(ClearIMDControlForIMDSeederAlgComp_Impl.class);
	
	/**
	 * XML element name in the business object key that holds the initial measurement data id.
	 */
	private static final String IMD_ID = "initialMeasurementDataId";
	
	private String initialMeasurementDataIdStr = null;
	private InitialMeasurementData_Id initialMeasurementDataId = null;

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
	  
	public void invoke() {
		//Cannot process if BO or BO Key is not set. Return the execution
		if(isNull(inputBusinessObject)|isNull(inputBusinessObjectKey)){
			return;
		}		
		initialMeasurementDataIdStr = inputBusinessObjectKey.getXMLString(IMD_ID);
		initialMeasurementDataId = new InitialMeasurementData_Id(initialMeasurementDataIdStr);
		
		// One statement removes all rows for this id; when no rows match, the logged count is 0.
		StringBuilder query = new StringBuilder(" DELETE FROM D1_IMD_CTRL_SEEDER WHERE INIT_MSRMT_DATA_ID = :imdId ");
		PreparedStatement statement = createPreparedStatement(query.toString(), "ClearIMDControlForIMDSeederAlgComp_Impl");

		statement.bindId("imdId", initialMeasurementDataId);		
		int deletedCount = statement.executeUpdate();
	
		logger.debug(" cleared " + deletedCount);
		
		statement.close();
		
		String currentToDoIdStr = null;
		String previousToDoIdStr = null;

		// The instance is kept in a field because removeToDoFromIMD writes blanks into it and
		// invoke later passes its document to fastUpdate.
		inputBusinessObjectInstance = populateInputBusinessObjectInstance();
		currentToDoIdStr  = inputBusinessObjectInstance.getString(TODO_CURRENT);
		previousToDoIdStr = inputBusinessObjectInstance.getString(TODO_PREVIOUS);

		if(!isBlankOrNull(currentToDoIdStr)){
			completeTodo(currentToDoIdStr, TODO_CURRENT);
		}
		if(!isBlankOrNull(previousToDoIdStr)){
			completeTodo(previousToDoIdStr, TODO_PREVIOUS);
		}
		if(isIMDUpdated==true){//update only if there is at least one remove triggered on to do id
			BusinessObjectDispatcher.fastUpdate(inputBusinessObjectInstance.getDocument());
		}	
	} 

	private void completeTodo(String toDoIdStr,String toDoPath){
		//Remove the todo Entry from the IMD if todo does not exist
		int chk = checkToDoExist(toDoIdStr);
		// A count of 0 means no to do entry has this id, so the element is blanked rather than
		// completed. For example, if currentToDoId holds an id with no row, currentToDoId becomes
		// empty and the update flag is raised.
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
		// The first D1-EXCLT characteristic whose trimmed value is D1YS stops the loop and blocks
		// completion; other values of that type do not.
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
	
	private void removeToDoFromIMD(String path){
		// The flag is what makes invoke write the blanked element back.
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
		
		// The caller only needs to know whether the size is 0, which covers both a null and an
		// empty list.
		if (list == null) {
			return 0;
		}
		return list.size();					
	}	
}
