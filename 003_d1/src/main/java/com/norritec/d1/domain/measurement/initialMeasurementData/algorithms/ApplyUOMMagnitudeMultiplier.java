/*
 * Declares the contract for a business component that plugs into the business object enter-status
 * algorithm spot. Implementations report the next status, its transition condition, a status
 * change reason and whether the default next status applies. They receive the business object and
 * its instance key through setters and run through invoke.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

public interface ApplyUOMMagnitudeMultiplier extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	BusinessObjectStatusReason_Id getStatusChangeReasonId();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject boTemplate);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	void invoke();

	/**
	 * Returns a device id as a String, found from the given XPath string and ServiceProviderD1.
	 * How the XPath is evaluated is left to the implementing class.
	 */
	String retrieveDeviceId(String xPath, ServiceProviderD1 serviceProviderD1);
}
