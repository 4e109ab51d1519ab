// Stand-in for the application framework's role key: only what this project calls.
package com.norritec.base.domain.todo.role;

import com.norritec.base.api.datatypes.StringId;

public class Role_Id extends StringId<Role> {

  private static final long serialVersionUID = 1L;

  public static final Role_Id NULL = new Role_Id("");

  public Role_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "ROLE_ID";
  }

  public Class<Role> getEntityInterface() {
    return Role.class;
  }
}
