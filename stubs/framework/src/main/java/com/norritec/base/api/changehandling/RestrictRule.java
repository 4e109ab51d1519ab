// Stand-in for the application framework's rule restricting an attribute's values: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.Property;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.support.changehandlers.PropertyHolder;
import java.math.BigDecimal;

/** A rule that fails when its condition holds for the changed entity. */
public class RestrictRule extends ValidationRule {

  private final Property property;
  private final Condition failsWhen;
  private final ServerMessageTemplate message;

  public RestrictRule(String name, String description, Property property, Condition failsWhen, ServerMessageTemplate message) {
    super(name, description);
    this.property = property;
    this.failsWhen = failsWhen;
    this.message = message;
  }

  /** The condition under which the rule fails. */
  public Condition getCondition() {
    return failsWhen;
  }

  public Property getProperty() {
    return property;
  }

  public ServerMessageTemplate getMessage() {
    return message;
  }

  /** Valid only while the condition is false. */
  public static RestrictRule validWhenConditionFalse(String name, String description, Property property, Condition condition,
      ServerMessageTemplate message) {
    return new RestrictRule(name, description, property, condition, message);
  }

  /** The attribute's value must be zero or more. */
  public static RestrictRule valueMustBeNonNegative(String name, String description, SinglePropertyValue property,
      ServerMessageTemplate message) {
    Condition negative = new Condition(property.getPropertyName() + " < 0", () -> {
      Object value = property.currentValue();
      return value != null && new BigDecimal(value.toString()).signum() < 0;
    });
    return new RestrictRule(name, description, property, negative, message);
  }

  /** A characteristic's value must suit its characteristic type, for the characteristics of the given entity. */
  public static ValidationRule validateCharacteristicValue(PropertyHolder characteristicProperties, Lookup entity) {
    return validateCharacteristicValue(characteristicProperties, entity, false);
  }

  /** As above; {@code flag} is passed on to the check as given. */
  public static ValidationRule validateCharacteristicValue(PropertyHolder characteristicProperties, Lookup entity, boolean flag) {
    // The rule returned here checks nothing, and characteristicProperties and flag go unused,
    // unlike the framework's rule, which checks each characteristic value against its
    // characteristic type.
    return new ValidationRule("validateCharacteristicValue " + entity, "characteristic value valid for its type") {
    };
  }
}
