// Stand-in for the application framework's base of entity change handlers: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.GenericBusinessObject;
import com.norritec.base.api.Property;
import com.norritec.shared.common.ServerMessage;

/** Hooks run around adding, changing and deleting an entity of type {@code T}; each does nothing unless overridden. */
public abstract class AbstractChangeHandler<T> extends GenericBusinessObject {

  public void prepareToAdd(DataTransferObject<T> newDTO) {
  }

  public void prepareToChange(T unchangedEntity, DataTransferObject<T> newDTO) {
  }

  public void handleAddOrChange(T changedEntity, DataTransferObject<T> oldDTO) {
  }

  public void handleDelete(DataTransferObject<T> oldDTO) {
  }

  public void validateDelete(DataTransferObject<T> oldDTO) {
  }

  /** The attributes whose change this handler watches; none unless overridden. */
  public Property[] getValidatedProperties() {
    return new Property[0];
  }

  /** Ends the change with the message, reported on the given attribute. */
  protected void addError(ServerMessage message, Property property) {
    // The property argument is ignored here, so the message goes to the session with no attribute
    // attached, unlike the framework, which reports it against that attribute.
    getSession().addError(message);
  }

  public ValidationRule[] getValidationRules() {
    return new ValidationRule[0];
  }
}
