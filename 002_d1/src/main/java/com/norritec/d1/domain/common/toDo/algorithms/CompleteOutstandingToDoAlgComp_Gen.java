package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CompleteOutstandingToDoAlgComp_Gen extends
	AbstractAlgorithmComponent implements CompleteOutstandingToDoAlgComp {

    public final CharacteristicType getCompleteTodoTypeCharType() {
	String idStr = this.getSoftParameter(0);
	// A missing parameter yields null, not an error; the caller then falls back to its own default
	// type.
	if (idStr == null)
	    return null;
	CharacteristicType_Id id = (new CharacteristicType_Id(idStr));
	CharacteristicType returnValue = id.getEntity();
	this.validateSoftEntityExists("completeTodoTypeCharType", 0,
		(EntityId) id, returnValue);

	return returnValue;
    }

    public final String getCompleteTodoTypeCharValue() {
	String result = this.getSoftParameter(1);
	return result;
    }

    protected final void validateParameterTypes() {
	this.getCompleteTodoTypeCharType();
	this.getCompleteTodoTypeCharValue();
    }
}
