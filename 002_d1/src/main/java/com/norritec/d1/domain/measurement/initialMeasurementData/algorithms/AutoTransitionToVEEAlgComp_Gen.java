package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Base class holding the soft parameters and default answers of the auto-transition algorithm.
*/
public abstract class AutoTransitionToVEEAlgComp_Gen extends AbstractAlgorithmComponent 
        implements AutoTransitionToVEEAlgComp
{

        /**
       * Returns the required soft parameter veeTransitionCondition.
       *
       * @return the transition condition value
      
      */


        public final String getVeeTransitionCondition()
        {
            // Soft parameter at index 0; null when it is not configured.
            String value = getSoftParameter(VEE_TRANSITION_CONDITION_INDEX);
            if (value == null)
            {
                // If reporting does not stop processing, null is still returned, so callers must
                // cope with a null condition.
                reportRequiredParameter(VEE_TRANSITION_CONDITION, VEE_TRANSITION_CONDITION_INDEX);
            }
            return value;
        }




        /**
       * Validates the soft parameters.
      
      */


        protected final void validateParameterTypes()
        {

                // Calling the getter is the only validation: it reports a missing condition. The
                // value is not checked against the lookup here.
                getVeeTransitionCondition();

        }




        /**
       * @param boAction The action for the business object on which the plug-in is configured.
       *
      
      */


        public void setAction(BusinessObjectActionLookup boAction)
        {

        }




        /**
       * Returns no dynamically selected next status.
      
      */


        public BusinessObjectStatusCode getNextStatus()
        {
            // Together with getUseDefaultNextStatus returning false, the next status comes only
            // from the condition returned by getNextStatusCondition.
            return null;

        }




        /**
       * Indicates whether or not the algorithm uses the default transition.
      
      */


        public boolean getUseDefaultNextStatus()
        {
            return false;

        }




        /**
       * Indicates whether the automatic transitioning should be skipped.
      
      */


        public boolean getSkipAutoTransitioning()
        {
            // Auto-transitioning is never skipped by this base class.
            return false;

        }




        /**
       * Returns the BusinessObjectStatusReason that the algorithm dictates should be associated with the next status.
      
      */


        public BusinessObjectStatusReason_Id getStatusChangeReasonId()
        {
            // No status reason is recorded for the transition.
            return null;

        }




        /**
       * Indicates whether post-processing is forced even when no actions were propagated.
      
      */


        public boolean getForcePostProcessing()
        {
            return false;

        }






        /** Index for parameter veeTransitionCondition */
        public static final int VEE_TRANSITION_CONDITION_INDEX = 0;
        /** Name for parameter veeTransitionCondition */
        public static final String VEE_TRANSITION_CONDITION = "veeTransitionCondition";


}
