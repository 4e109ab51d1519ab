/*
 * Decides, on entry into a status, whether the business object should move on. It reads the object
 * instance through the key the caller passed, takes the field at the configured XPath and compares
 * that field's text with the configured condition value. On a match it either resolves the
 * optional transition condition into a lookup or sets the default-next-status flag. On a mismatch
 * or missing input both stay at their initial null and false. setBusinessObject and
 * setBusinessObjectKey must be called before invoke, and the getters are read afterwards.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class GenericBypassMonitorAlgComp_Impl extends GenericBypassMonitorAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
		
	// Algorithm variables/variable objects.
	
	private boolean useDefaultNextStatus = false;
	
	// Private variables
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	/**
	 * Only tested for null, as a gate before the instance is read; its content is not otherwise
	 * used.
	 */
	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Set only when the field matches and a transition condition parameter is present; otherwise
	 * stays null.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	private static final Logger logger = LoggerFactory.getLogger(GenericBypassMonitorAlgComp_Impl.class);

	/**
	 * Main implementation method.
	 */
  public void invoke() {
	  
	  // Leaves the instance null when either the object or the key has not been passed, which ends
	  // the evaluation below.
	  populateInputBusinessObjectInstance();
		
	  if ( isNull(inputBusinessObjectInstance) ) { // Nothing for this algorithm to evaluate
		  return;
	  }
	  
	  // The getters report a missing required parameter; if either still yields null, no decision
	  // is made.
	  if ( isNull(getXPathOfElementToEvaluate()) || isNull(getConditionValue()) ) {
		  return;
	  }
	  
	  // Retrieving the field value specified by the XPATH as parameter.
	  COTSFieldDataAndMD elementToBeEvalMD = inputBusinessObjectInstance.getFieldAndMDForPath(getXPathOfElementToEvaluate());
	  // An element with no value counts as no match, leaving both outcomes unset.
	  if ( isNull(elementToBeEvalMD.getValue()) ) {
		  return;
	  }
	  String valueOfElementFromXpath = elementToBeEvalMD.getValue().toString();
	  String conditionValue = getConditionValue();
	  
	  // Exact, case-sensitive comparison of the value's string form, so a field value "Y" matches
	  // condition "Y" but not "y" or " Y".
	  if ( valueOfElementFromXpath.equals(conditionValue) ) {
		if ( !isNull(getNextTransitionCondition()) ) { 
			// Resolves the parameter text into the lookup value that names the transition the
			// caller should take.
			nextStatusCondition = 
				  (BusinessObjectStatusTransitionConditionLookup) LookupHelper.getLookupInstance(
				  BusinessObjectStatusTransitionConditionLookup.class, getNextTransitionCondition());
			return;
		} else {
			// No transition condition is configured, so the caller is told to use its default next
			// status.
			useDefaultNextStatus = true;
			return;
		}
	  } else {
		  return;
	  }
	} // end invoke()


// -----------------------------------------------
// Implementation of BusinessObjectEnterStatusAlgorithmSpot
// -----------------------------------------------
	
	/**
	 * Reads the business object instance for the key passed by the caller,
	 * if it has not been read yet.
	 */
  private void populateInputBusinessObjectInstance() {
	  // Both the object and the key are needed; if either is missing the instance is not read.
	  if ( isNull(inputBusinessObject) ) return;
	  if ( isNull(inputBusinessObjectKey) ) return;
  	
	  // Reads the instance only once per component, so a second invoke reuses the first read.
	  if ( isNull(inputBusinessObjectInstance) ) {
		System.currentTimeMillis();
		inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
		System.currentTimeMillis();
	  }
  }

  /**
   * Returns the BO Instance read during invoke().
   */
  public BusinessObjectInstance getRequest() {
	  return inputBusinessObjectInstance;
  }
  
  public BusinessObjectStatusCode getNextStatus() {
	  return nextStatus;
  }
  
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition(){
	  return nextStatusCondition;
  }
  
  public void setBusinessObject(BusinessObject businessObject) {
	  inputBusinessObject = businessObject;
  }
  
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
	  inputBusinessObjectKey = businessObjectInstanceKey;
  }
  
  public boolean getUseDefaultNextStatus() {
	  return useDefaultNextStatus;
  }
  
  private void dinfo(String info) {
	  logger.info(info);
  }
  
  private void derror(String info) {
	  logger.info(info);
  }

  /**
   * @inheritDoc
   */
  public void setAction(BusinessObjectActionLookup boAction) {
  }
  
  /**
   * @inheritDoc
   */
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }
  
  public boolean getForcePostProcessing() {
    return false;
  }
}
