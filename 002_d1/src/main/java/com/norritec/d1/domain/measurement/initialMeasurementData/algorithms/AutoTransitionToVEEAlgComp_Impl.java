package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * <P>Auto-transitions an initial measurement data (IMD) instance out of
 * the pre-VEE status when its process data flags transitionOutOfPreVEE,
 * using the transition condition given as soft parameter.
 *
*/
public class AutoTransitionToVEEAlgComp_Impl extends AutoTransitionToVEEAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot 
{

           private static final Logger logger = LoggerFactory.getLogger(AutoTransitionToVEEAlgComp_Impl.class);
           private BusinessObject inputBusinessObject;
           private BusinessObjectInstanceKey inputBusinessObjectKey;
           /**
            * Stays null unless invoke finds transitionOutOfPreVEE true. A null condition means no
            * transition is requested.
            */
           private BusinessObjectStatusTransitionConditionLookup nextStatusCondition;



	/**
	* Returns the BusinessObjectStatusTransitionConditionLookup based on the logic of the algorithm. The next status to transition
	* to will be chosen from the list of statuses that satisfy this condition.
	* 
	* @return
	*      The BusinessObjectStatusTransitionConditionLookup.
	*/
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() 
	{
	// Null when invoke has not run, the instance was not found, or the flag was not true.
	if(nextStatusCondition != null)
	{
	return nextStatusCondition;
	}
	return null;
	}




	/**
	* Sets the business object on which the plug-in is configured.
	*/
	@Override
	public void setBusinessObject(BusinessObject bo) 
	{
	inputBusinessObject = bo;
	}




	/**
	* Sets the key of the business object instance.
	* 
	* @param boRequest The key for the business object instance on which the plug-in is configured.
	* 
	*/
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) 
	{
	inputBusinessObjectKey = boRequest;
	}




	/**
	* Invokes the algorithm.
	*/
	@Override
	public void invoke() 
	{

	// Resolved before the instance is read, so a missing parameter is reported even when no
	// transition follows.
	String transitionConditionStr = getVeeTransitionCondition();
	BusinessObjectStatusTransitionConditionLookup nextTrans = (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
	BusinessObjectStatusTransitionConditionLookup.class,transitionConditionStr);

	BusinessObjectInstance boInstance = BusinessObjectInstance.create(inputBusinessObject);
	// The instance is read by key; a null result ends the algorithm with no condition set.
	boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
	if (boInstance == null) {return;}
	COTSInstanceNode procData = boInstance.getGroup("processData");

	// The flag may be absent (null). Null and false both leave nextStatusCondition unchanged.
	Bool transitionOutOfVEE = procData.getBoolean("transitionOutOfPreVEE");
    if (transitionOutOfVEE != null) {
        if (transitionOutOfVEE.isTrue()) {
	    // The condition is only kept here, so getNextStatusCondition returns it after invoke.
	    nextStatusCondition=nextTrans;
	    logger.debug("Transitioning to " + transitionConditionStr);
	}
    }

	} 

}
