// Stand-in for the application framework's validation rule checked by project code: only what this project calls.
package com.norritec.base.api.changehandling;

/** A rule whose check is a class of the project's, extending {@link AbstractCustomValidation}. */
public class CustomRule extends ValidationRule {

  public CustomRule(String name, String description, Class<? extends AbstractCustomValidation> validationClass) {
    super(name, description);
  }
}
