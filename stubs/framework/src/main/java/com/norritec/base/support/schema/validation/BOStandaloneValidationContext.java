// Stand-in for the application framework's settings of a business object validation outside a maintenance: only what this project calls.
package com.norritec.base.support.schema.validation;

public class BOStandaloneValidationContext {

  /** How foreign keys in the data are checked. */
  public enum BOFKValidationType {
    NORMAL
  }

  private final boolean errorOnExtraXML;

  private final BOFKValidationType foreignKeyValidation;

  private final boolean callValidationPlugins;

  private final BasicSchemaInstanceValidator.RequiredFieldsValidationType requiredFieldsValidation;

  public BOStandaloneValidationContext(boolean errorOnExtraXML, BOFKValidationType foreignKeyValidation,
      boolean callValidationPlugins, BasicSchemaInstanceValidator.RequiredFieldsValidationType requiredFieldsValidation) {
    this.errorOnExtraXML = errorOnExtraXML;
    this.foreignKeyValidation = foreignKeyValidation;
    this.callValidationPlugins = callValidationPlugins;
    this.requiredFieldsValidation = requiredFieldsValidation;
  }

  public boolean isErrorOnExtraXML() {
    return errorOnExtraXML;
  }

  public BOFKValidationType getForeignKeyValidation() {
    return foreignKeyValidation;
  }

  public boolean isCallValidationPlugins() {
    return callValidationPlugins;
  }

  public BasicSchemaInstanceValidator.RequiredFieldsValidationType getRequiredFieldsValidation() {
    return requiredFieldsValidation;
  }
}
