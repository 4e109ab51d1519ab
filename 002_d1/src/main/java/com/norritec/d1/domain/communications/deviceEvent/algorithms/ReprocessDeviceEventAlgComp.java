package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Reprocess Device Event
 *         Purpose: Create a new Device Event BO instance with the same data as the
 *         current one and report an error if it ends up in the same BO.
 */
public interface ReprocessDeviceEventAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
   /**
    * The enter-status spot for reprocessing: it adds a copy of the current device event and
    * reports an error when the copy ends up in the same business object.
    */
   BusinessObjectStatusCode getNextStatus();

   BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

   boolean getUseDefaultNextStatus();

   void setBusinessObject(BusinessObject businessObject);

   void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

   void invoke();
}
