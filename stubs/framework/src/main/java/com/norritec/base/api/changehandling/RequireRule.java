// Stand-in for the application framework's rule requiring attribute values: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.Property;

/** A rule that fails when its condition holds, naming the attributes then required. */
public class RequireRule extends ValidationRule {

  private final Property[] required;
  private final Condition condition;
  private final ServerMessageTemplate message;

  public RequireRule(String name, String description, Property[] required, Condition condition, ServerMessageTemplate message) {
    super(name, description);
    this.required = required.clone();
    this.condition = condition;
    this.message = message;
  }

  public Property[] getRequired() {
    return required.clone();
  }

  public Condition getCondition() {
    return condition;
  }

  public ServerMessageTemplate getMessage() {
    return message;
  }

  public static RequireRule ifConditionTrue(String name, String description, Property[] required, Condition condition,
      ServerMessageTemplate message) {
    return new RequireRule(name, description, required, condition, message);
  }
}
