// Stand-in for the application framework's validation rule checked by project code: only what this project calls.
package com.norritec.base.api.changehandling;

/** A rule whose check is a class of the project's, extending {@link AbstractCustomValidation}. */
public class CustomRule extends ValidationRule {

  private final Class<? extends AbstractCustomValidation> validationClass;

  public CustomRule(String name, String description, Class<? extends AbstractCustomValidation> validationClass) {
    super(name, description);
    this.validationClass = validationClass;
  }

  /** A new instance of the rule's check. */
  public AbstractCustomValidation newValidation() {
    try {
      java.lang.reflect.Constructor<? extends AbstractCustomValidation> c = validationClass.getDeclaredConstructor();
      c.setAccessible(true);
      return c.newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot make the check " + validationClass.getName(), e);
    }
  }
}
