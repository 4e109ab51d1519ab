/*
 * Contract for an information algorithm on a business object: the caller passes the instance to
 * setBusinessObject(), runs invoke(), then reads the built text from getInfo().
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

/**
 * Builds the information string of a Device Configuration.
 */
public interface DeviceConfigurationInformationAlgComp extends BusinessComponent, BusinessObjectInfoAlgorithmSpot {

	String getInfo();

	void setBusinessObject(BusinessObjectInstance businessObject);

	void invoke();

}
