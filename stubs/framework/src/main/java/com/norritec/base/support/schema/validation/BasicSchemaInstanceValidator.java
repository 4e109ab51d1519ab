// Stand-in for the application framework's validator of a schema instance: only what this project calls.
package com.norritec.base.support.schema.validation;

public class BasicSchemaInstanceValidator {

  /** Whether required fields must hold a value. */
  public enum RequiredFieldsValidationType {
    ON
  }
}
