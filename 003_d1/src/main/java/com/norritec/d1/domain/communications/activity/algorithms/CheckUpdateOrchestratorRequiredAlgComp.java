package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Validation contract for an activity business object. The implementation reads the action and
 * both the original and new instances given through these setters, so they must be supplied before
 * invoke runs. A null or non-update action makes invoke do nothing. Key, entity id and maintenance
 * object setters are accepted but ignored, and getRequest returns null.
 */
public interface CheckUpdateOrchestratorRequiredAlgComp extends BusinessComponent,
ValidateBusinessObjectAlgorithmSpot {

	/**
	 * This method will be invoked to have the component carry out the
	 * implementation rules defined on the algorithm type to which this
	 * plug in component belongs.
	 */
	public void invoke();

	/**
	 * @param boAction the action being performed on the business object as
	 * inputted via UI or S&A requests
	 */
	public void setAction(
		BusinessObjectActionLookup boAction);

	/**
	 * @param businessObject the business object with which this component
	 * instance is configured.
	 */
	public void setBusinessObject(BusinessObject businessObject);

	/**
	 * @param boRequest the requested business object key. The field
	 * values (excluding static fields), will not be populated
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	/**
	 * @param id the id of the object
	 */
	public void setEntityId(EntityId id);

	/**
	 * @param mo the maintenance object on which the BO instance is to
	 * be created
	 */
	public void setMaintenanceObject(MaintenanceObject mo);

	/**
	 * @param boRequest the requested business object. The field values
	 * (including the BO key) will be populated with the new values
	 */
	public void setNewBusinessObject(BusinessObjectInstance boRequest);

	/**
	 * @param boRequest the requested business object. The field values
	 * (including the BO key) will be populated with the original values
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest);

	/**
	 * @return the business object instance to return
	 */
	public BusinessObjectInstance getRequest();

	/**
	 * @param boRequest the business object instance
	 * to return
	 */
	public void setRequest(BusinessObjectInstance boRequest);
}
