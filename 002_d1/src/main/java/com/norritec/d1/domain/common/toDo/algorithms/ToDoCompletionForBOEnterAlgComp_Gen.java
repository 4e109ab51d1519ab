package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ToDoCompletionForBOEnterAlgComp_Gen extends
	AbstractAlgorithmComponent implements ToDoCompletionForBOEnterAlgComp {

	public final CharacteristicType getDoNotCompleteTodoTypeCharType() {
		String idStr = this.getSoftParameter(0);
		// Unlike the optional parameter in CompleteOutstandingToDoAlgComp_Gen, a missing value
		// here is reported as required instead of returning null.
		if (idStr == null) {
			this.reportRequiredParameter("doNotCompleteTodoTypeCharType", 0);
		}

		CharacteristicType_Id id = new CharacteristicType_Id(idStr);
		CharacteristicType returnValue = id.getEntity();
		this.validateSoftEntityExists("doNotCompleteTodoTypeCharType", 0, id,
			returnValue);

		return returnValue;
	}

	protected final void validateParameterTypes() {
		this.getDoNotCompleteTodoTypeCharType();
	}
	
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null; 
	}
	
	public boolean getUseDefaultNextStatus() {
		return false; 
	}
	
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null; 
	}

	public boolean getForcePostProcessing() {
		return false; 
	}
}
