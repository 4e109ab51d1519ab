// Stand-in for the application framework's user key: only what this project calls.
package com.norritec.base.domain.security.user;

import com.norritec.base.api.datatypes.StringId;
import java.util.Map;

public class User_Id extends StringId<User> {

  private static final long serialVersionUID = 1L;

  public static final User_Id NULL = new User_Id("");

  public User_Id(String value) {
    super(value);
  }

  public User_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "USER_ID";
  }

  public Class<User> getEntityInterface() {
    return User.class;
  }
}
