/*
 * Declares another status auto-transition algorithm component for aggregator measuring components.
 * It has the same shape as the upload statistics one but no getRequest accessor. The caller
 * supplies the business object, or its key, through the setters and runs invoke. It then reads the
 * next status, the condition, the skip flag and the default-next-status flag to decide the
 * transition.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

/**
* Aggregate statistics for a Measuring Component type
*/

public interface InitiateAggregatorAlgComp extends BusinessComponent,
        BusinessObjectStatusAutoTransitionAlgorithmSpot {

      // BusinessComponent interface methods
      public void invoke();

      // getters

      public BusinessObjectStatusCode getNextStatus();

      public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

      /**
       * When true, the platform's automatic transition is bypassed for this call.
       */
      public boolean getSkipAutoTransitioning();

      public boolean getUseDefaultNextStatus();

      // setters

      public void setBusinessObject(BusinessObject businessObject);

      /**
       * The key identifies the aggregator instance the algorithm works on.
       */
      public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

};
