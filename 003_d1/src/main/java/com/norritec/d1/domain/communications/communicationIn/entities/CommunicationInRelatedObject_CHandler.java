/*
 * Change handler for related-object rows that adds no behaviour of its own. The add-or-change,
 * prepare-to-add and prepare-to-change hooks are empty.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class CommunicationInRelatedObject_CHandler extends AbstractChangeHandler<CommunicationInRelatedObject> {

	public void handleAddOrChange(CommunicationInRelatedObject unchangedCommunicationInRelatedObject, DataTransferObject<CommunicationInRelatedObject> oldDTO) {
	}

	public void prepareToAdd(DataTransferObject<CommunicationInRelatedObject> newDTO) {
	}

	public void prepareToChange(CommunicationInRelatedObject unchangedEntity, DataTransferObject<CommunicationInRelatedObject> newDTO) {
	}

	/**
	 * Returns an empty array rather than null, so callers iterating it find no rules to check.
	 */
	public ValidationRule[] getValidationRules() {return new ValidationRule[]{};}



}
