/*
 * Change handler for the related-object entity that adds no behaviour of its own: the add, change
 * and add-or-change hooks are empty and it supplies an empty validation rule array, so it neither
 * alters DTOs nor adds validation.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class CommunicationOutRelatedObject_CHandler extends AbstractChangeHandler<CommunicationOutRelatedObject> {

  public void handleAddOrChange(CommunicationOutRelatedObject unchangedCommunicationOutRelatedObject, DataTransferObject<CommunicationOutRelatedObject> oldDTO) {

  }

  public void prepareToAdd(DataTransferObject<CommunicationOutRelatedObject> newDTO) {

  }

  public void prepareToChange(CommunicationOutRelatedObject unchangedEntity, DataTransferObject<CommunicationOutRelatedObject> newDTO) {

  }

  public ValidationRule[] getValidationRules() {

    return  new ValidationRule[] { };

  }

}
