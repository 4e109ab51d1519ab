package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

/**
 * <P>Auto-transitions an initial measurement data (IMD) instance out of
 * the pre-VEE status using the configured transition condition.
 *
*/
public interface AutoTransitionToVEEAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot
{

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

}
