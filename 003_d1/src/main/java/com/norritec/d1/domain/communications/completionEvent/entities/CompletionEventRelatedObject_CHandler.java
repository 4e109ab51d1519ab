/*
 * Change handler for related objects that adds no behaviour: the add, change and preparation hooks
 * are empty, and getValidationRules returns an empty array rather than null.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class CompletionEventRelatedObject_CHandler extends AbstractChangeHandler<CompletionEventRelatedObject> {

    @Override
    public void handleAddOrChange(CompletionEventRelatedObject unchangedcompletionEventRelatedObject, DataTransferObject<CompletionEventRelatedObject> oldDTO) {
    }

    public void prepareToAdd(DataTransferObject<CompletionEventRelatedObject> newDTO) {
    }

    @Override
    public void prepareToChange(CompletionEventRelatedObject unchangedEntity, DataTransferObject<CompletionEventRelatedObject> newDTO) {
    }

    public ValidationRule[] getValidationRules() {
        return new ValidationRule[0];
    }
}
