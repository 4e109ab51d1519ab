// Stand-in for the application framework's base of project-coded validations: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.GenericBusinessObject;
import com.norritec.base.api.Property;
import com.norritec.shared.common.ServerMessage;

/** The check behind a {@link CustomRule}, for entities of type {@code T}; each hook does nothing unless overridden. */
public abstract class AbstractCustomValidation<T extends BusinessEntity> extends GenericBusinessObject {

  /** The attributes whose change runs this check. */
  public Property[] getValidatedProperties() {
    return new Property[0];
  }

  public void validateAddOrChange(T changedBusinessEntity, DataTransferObject<T> oldDTO) {
  }

  public void validateChangeOnly(T changedBusinessEntity, DataTransferObject<T> oldDTO) {
  }

  public void validateSave(T changedBusinessEntity, ChangeDetail changeDetail) {
  }

  /** Whether the entity under check is being deleted. */
  protected boolean isBeingDeleted() {
    return com.norritec.base.support.runtime.ChangeHandling.isBeingDeleted();
  }

  /** Reports the check's failure on the given attribute: through the session. */
  protected void addValidationError(ServerMessage message, Property property) {
    // The property argument is ignored here, so the error is not tied to that attribute as it is
    // in the framework.
    getSession().addError(message);
  }

  /** Reports the check's failure on the given attributes: through the session. */
  protected void addValidationError(ServerMessage message, Property[] properties) {
    getSession().addError(message);
  }

  public void validateDelete(DataTransferObject<T> oldDTO) {
  }
}
