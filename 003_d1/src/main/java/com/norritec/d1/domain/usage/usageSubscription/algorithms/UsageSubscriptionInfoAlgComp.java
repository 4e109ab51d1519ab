/*
 * Contract for an info algorithm: the instance arrives through setBusinessObject, invoke builds
 * the text, and getInfo returns it.
 */
package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

public interface UsageSubscriptionInfoAlgComp extends BusinessComponent, BusinessObjectInfoAlgorithmSpot {

    public void setBusinessObject(BusinessObjectInstance bo);

    public String getInfo();

    public void invoke();


}
