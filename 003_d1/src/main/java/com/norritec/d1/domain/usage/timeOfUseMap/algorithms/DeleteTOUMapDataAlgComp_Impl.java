package com.norritec.d1.domain.usage.timeOfUseMap.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Preprocess step for a TOU map BO request: on delete, removes every TimeOfUseMapData row that
 * belongs to the map before the request itself is processed.
 */
public class DeleteTOUMapDataAlgComp_Impl extends DeleteTOUMapDataAlgComp_Gen implements
		PreprocessBusinessObjectRequestAlgorithmSpot {
	
	private static final Logger logger = LoggerFactory
			.getLogger(DeleteTOUMapDataAlgComp_Impl.class);
	private static final String STRING_MAP_ID = "touMapId";
	

	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	private BusinessObjectActionLookup inputBusinessObjectActionLookup = null;

	public DeleteTOUMapDataAlgComp_Impl() {
		super();
	}

	
	@Override
	public void invoke() {
		logger.debug("In invoke of DeleteTOUMapDataAlgComp_Impl");
		
		// Only proceed for the delete BO action
		if (!inputBusinessObjectActionLookup.isDelete()){
			return;
		}
		//Inserting the values from the inputBusinessObject into the InputBusinessObjectInstance
		populateInputBusinessObjectInstance();

		// Needs a request instance here, either set by the framework or read from the key in
		// populateInputBusinessObjectInstance.
		deleteTOUMapData();
	}

	/**
	 * This method will delete the data from TimeOfUseMapData table
	 * based on Time of USE Map ID
	 */
	private void deleteTOUMapData() {
		//to initialize the HQL
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM TimeOfUseMapData touData ");
		queryHql.append(" WHERE touData.id.timeOfUseMap =:touMapId ");
		Query query = createQuery(queryHql.toString());
		// The request element touMapId gives both the bind name and the map ID. The ID is bound as
		// a TimeOfUseMapD1_Id so it matches touData.id.timeOfUseMap.
		query.bindId(STRING_MAP_ID, new TimeOfUseMapD1_Id(inputBusinessObjectInstance.getString(STRING_MAP_ID)));
		//deleting the record only if the size of the list is greater than zero.
		if (query.listSize() > 0) {
		// Bulk delete of all rows matched by the query. If the map has no data rows, nothing is
		// deleted.
		query.delete();
		}
	}
	/**
	 * Keeps a request already set by the framework and reads the BO from the key only when none
	 * was passed. Returns early, leaving the request as it is, when the business object or the key
	 * is null.
	 */
	private void populateInputBusinessObjectInstance() {
		// This method will check the inputBusinessObjcet and inputBusinessObjectKey
		// to set the inputBusinessObjectInstance
		if (isNull(inputBusinessObject)||isNull(inputBusinessObjectKey)){
			return;
		}

		if (isNull(inputBusinessObjectInstance)){
			inputBusinessObjectInstance =BusinessObjectDispatcher.read(inputBusinessObjectKey,true);
		}
		
	}


	/**
	 * Returns the request as set by the framework, or the instance read from the key during
	 * invoke.
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		/**
		 * This method will return the business object instance created on BusinessObject on
		 * which this algorithm spot is invoked.
		 */
		return inputBusinessObjectInstance;
	}


	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		// This method will set the object of BusinessObjectActionLookup
		// passed by the Framework to inputBusinessObjectActionLookup
		inputBusinessObjectActionLookup = businessObjectActionLookup;
		
	}


	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		// Set the value of inputBusinessObject with the BusinessObject
		// passed by the Framework
		inputBusinessObject=businessObject;
	}


	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		// Set the value of inputBusinessObjectInstance with the BusinessObjectInstance
		// passed by the Framework
		inputBusinessObjectInstance=businessObjectInstance;
		
	}


	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		// Set the value of inputBusinessObjectKey with the BusinessObjectInstanceKey
		// passed by the Framework
		inputBusinessObjectKey=businessObjectInstanceKey;
		
	}

}
