/*
 * Declares an algorithm component on the business object info spot for service points: the caller
 * hands over a business object instance, runs invoke, then reads the produced info text through
 * getInfo.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

/**
 * @AlgorithmComponent Generated from the
 *                     com.norritec.base.domain.common.businessObject
 *                     .businessObjectInfoAlgorithmSpot algorithm spot.
 */
public interface ServicePointInformationAlgComp extends BusinessComponent, BusinessObjectInfoAlgorithmSpot {

	void setBusinessObject(BusinessObjectInstance businessObject);

	String getInfo();

	public void invoke();
}
