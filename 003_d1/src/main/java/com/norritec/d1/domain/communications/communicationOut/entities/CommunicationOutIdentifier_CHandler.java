/*
 * Change handler for communication identifiers whose hooks do nothing. Adding, changing and
 * preparing rows run no extra logic, and no validation rules are returned.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;

public class CommunicationOutIdentifier_CHandler
    extends
      AbstractChangeHandler<CommunicationOutIdentifier> {

  @Override
  public void handleAddOrChange(final CommunicationOutIdentifier unchangedCommunicationOutIdentifier,
      final DataTransferObject<CommunicationOutIdentifier> oldDTO) {
  }

  public void prepareToAdd(final DataTransferObject<CommunicationOutIdentifier> newDTO) {
  }

  @Override
  public void prepareToChange(final CommunicationOutIdentifier unchangedEntity,
      final DataTransferObject<CommunicationOutIdentifier> newDTO) {
  }

  public ValidationRule[] getValidationRules() {
    // The empty array means no rule applies.
    return new ValidationRule[]{};
  }
}
