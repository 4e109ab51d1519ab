/*
 * Abstract base for the To Do completion exit algorithm: it turns soft parameter 0 into a
 * characteristic type and returns soft parameter 1 as a raw value. It also gives fixed answers for
 * the exit status spot: the action is ignored and post processing is not forced.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ToDoEntryCompletionForBOInErrorAlgComp_Gen extends AbstractAlgorithmComponent implements
		ToDoEntryCompletionForBOInErrorAlgComp {

	public final CharacteristicType getDoNotCompleteTodoTypeCharType() {
		String idValue = getSoftParameter(0);
		// A missing parameter yields null and skips the existence check.
		if (idValue == null) {
			return null;
		}

		CharacteristicType_Id id = new CharacteristicType_Id(idValue);
		CharacteristicType doNotCompleteTodoTypeCharType = (CharacteristicType) id.getEntity();
		// Reports a missing characteristic type against the parameter named here at index 0.
		validateSoftEntityExists("doNotCompleteTodoTypeCharType", 0, (EntityId) id,
				(BusinessEntity) doNotCompleteTodoTypeCharType);
		return doNotCompleteTodoTypeCharType;
	}

	public final String getDoNotCompleteTodoTypeCharValue() {
		String result = getSoftParameter(1);
		return result;
	}

	/**
	 * Calling both getters validates the parameters up front, so a bad characteristic type id
	 * fails here.
	 */
	protected final void validateParameterTypes() {
		getDoNotCompleteTodoTypeCharType();
		getDoNotCompleteTodoTypeCharValue();
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {

	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

}
