/*
 * Declares an information algorithm for a business object. The instance is supplied through
 * setBusinessObject, invoke runs, and getInfo returns the resulting text.
 */
package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

/**
 * @AlgorithmComponent
 */

public interface DeviceInformationAlgComp extends BusinessComponent, BusinessObjectInfoAlgorithmSpot {

	public abstract void invoke();

	public abstract String getInfo();

	public abstract void setBusinessObject(BusinessObjectInstance businessObjectInstance);
}
