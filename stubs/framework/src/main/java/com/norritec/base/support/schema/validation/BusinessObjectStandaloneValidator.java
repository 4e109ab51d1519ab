// Stand-in for the application framework's business object validation outside a maintenance: only what this project calls.
package com.norritec.base.support.schema.validation;

import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.shared.common.ServerMessage;

import java.util.List;

import org.dom4j.Document;

public final class BusinessObjectStandaloneValidator {

  private BusinessObjectStandaloneValidator() {
  }

  /** The errors adding the data as a new instance of the business object would raise; needs the business object's schema and rules. */
  public static List<ServerMessage> validatePendingAdd(BusinessObject_Id businessObject, Document data,
      BOStandaloneValidationContext context) {
    // Always throws here, unlike the framework's validator, which returns the errors it finds.
    throw new UnsupportedOperationException("BusinessObjectStandaloneValidator.validatePendingAdd");
  }
}
