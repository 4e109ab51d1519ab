/*
 * Change handler for identifier entities that adds no behaviour of its own: the add and change
 * hooks do nothing and no validation rules are supplied.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class CommunicationInIdentifier_CHandler extends AbstractChangeHandler<CommunicationInIdentifier> {

    @SuppressWarnings("unused")
    public void prepareToAdd(DataTransferObject<CommunicationInIdentifier> newDTO) {
        // No-op
    }

    @SuppressWarnings("unused")
    public void prepareToChange(CommunicationInIdentifier unchangedEntity,
            DataTransferObject<CommunicationInIdentifier> newDTO) {
        // No-op
    }

    @SuppressWarnings("unused")
    public void handleAddOrChange(CommunicationInIdentifier unchangedEntity,
            DataTransferObject<CommunicationInIdentifier> oldDTO) {
        // No-op
    }

    /** Provide any ValidationRule's you want to run on the entity. */
    public ValidationRule[] getValidationRules() {
        // Returns a zero-length array rather than null, so the result can be iterated without a
        // null check.
        return new ValidationRule[0];
    }

}
