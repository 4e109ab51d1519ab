package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

/**
 * Enter-status plug-in contract. Besides the status outputs it inherits (next status, condition,
 * reason and default-next-status flag), it also exposes retrieveDeviceId, which maps a provider
 * value and a ServiceProviderD1 to a device id. The business object and instance key are handed in
 * through the setters, so any implementation that reads the instance depends on them being set
 * before invoke.
 */
public interface ApplyUOMMagnitudeMultiplier extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot
{

        /**
       * Returns the BusinessObjectStatusCode that the algorithm dictates should be set as next status.
       */


        public BusinessObjectStatusCode getNextStatus();


        /**
       * Returns the BusinessObjectStatusTransitionConditionLookup based on the logic of the algorithm. The next status to transition
       * to will be chosen from the list of statuses that satisfy this condition.
       *
       * @return
       *     The BusinessObjectStatusTransitionConditionLookup.
      
      */


        @Override
        public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();


        /**
       * Returns the BusinessObjectStatusReason ID that the algorithm dictates should be associated with the next status.
       * If this plug-in implementation returns null, then a BusinessObjectStatusReason ID is not recorded.
       * 
      
      */


        public BusinessObjectStatusReason_Id getStatusChangeReasonId();


        /**
       * Indicates whether the parameter-specified next status is used.
       */


        public boolean getUseDefaultNextStatus();


        /**
       * Sets the business object on which the plug-in is configured.
       */


        public void setBusinessObject(BusinessObject bo);


        /**
       * Sets the key of the business object instance.
       *
       * @param boKey The key for the business object instance on which the plug-in is configured.
       *
      
      */


        public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);


        /**
       * Invokes the algorithm.
       */


        public void invoke();

  /**
   * Returns the device id for the given provider value and service provider.
   */
  public String retrieveDeviceId(String xProvider, ServiceProviderD1 sp);
}
