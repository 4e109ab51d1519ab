// Stand-in for the application framework's constraint field: only what this project calls.
package com.norritec.base.domain.database.table;

public interface ConstraintField {

  public com.norritec.base.domain.database.field.Field_Id getFieldId();

  public com.norritec.base.domain.database.field.Field fetchField();
}
