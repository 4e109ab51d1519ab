/*
 * Declares an enter-status algorithm component: setters for the business object and its key, an
 * invoke entry point, and getters for the next status, its transition condition and whether the
 * default next status is used.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface ValidateDeviceMeasurementsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	/**
	 * Fields in an interface are implicitly public static final, so any implementer can use these
	 * names unqualified.
	 */
	public final static String INSTALL_DATE_TIME = "installDateTime";
	public final static String DEVICE_CONFIGURATION_ID = "deviceConfigurationId";

	public BusinessObjectStatusCode getNextStatus();

	/**
	 * Redeclares the method of BusinessObjectEnterStatusAlgorithmSpot with the same signature.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void invoke();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
