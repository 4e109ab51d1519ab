package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/*
BO exit status Algorithm - To Do Entry Completion 
When Parent BO Transitions from one status to another status, the algorithms will complete the To do entries 
when the Maintenance object is Parent Maintenance Object  
 */
public interface ToDoEntryCompletionForBOInErrorAlgComp extends BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {
 
	/*
	 * Setter for getting BO 
	 */
	public void setBusinessObject(BusinessObject pBo);
	
	/*
	 * Setter for getting BO key
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey pInstance);
	
	/*
	 * Algorithm invoke method 
	 */
	public void invoke();
}
