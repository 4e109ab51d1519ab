/*
 * Declares an install event information algorithm: a business object instance is passed in through
 * setBusinessObject, invoke runs the algorithm, and getInfo returns a string.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

public interface InstallEventInformationAlgComp extends BusinessComponent, BusinessObjectInfoAlgorithmSpot
{
    String getInfo();

    void setBusinessObject(BusinessObjectInstance businessObjectInstance);

    void invoke();
}
