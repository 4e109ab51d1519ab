// Stand-in for the application framework's settings of a business object validation outside a maintenance: only what this project calls.
package com.norritec.base.support.schema.validation;

public class BOStandaloneValidationContext {

  /** How foreign keys in the data are checked. */
  public enum BOFKValidationType {
    NORMAL
  }

  /**
   * The four settings are dropped here, unlike the framework's context, which keeps them for the
   * validation.
   */
  public BOStandaloneValidationContext(boolean errorOnExtraXML, BOFKValidationType foreignKeyValidation,
      boolean callValidationPlugins, BasicSchemaInstanceValidator.RequiredFieldsValidationType requiredFieldsValidation) {
  }
}
