package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 *
 * @Description - 
 * Enter status algorithm that validates the device measurements of an install event.
 */
public interface ValidateDeviceMeasurementsAlgComp extends BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Element names of the install event business object shared with implementations.
	 */
	String INSTALL_DATE_TIME = "installDateTime";
	String DEVICE_CONFIGURATION_ID = "deviceConfigurationId";

	/**
	 * Get Next Status
	 */

	public BusinessObjectStatusCode getNextStatus();

	/**
	 * Invocation Method
	 */

	public void invoke();

	/**
	 * Next Status Condition
	 */

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Use Default Next Status
	 */

	public boolean getUseDefaultNextStatus();

	/**
	 * Business Object
	 */

	public void setBusinessObject(BusinessObject business);

	/**
	 * Business Object Key
	 */

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
