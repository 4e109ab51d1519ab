// Stand-in for the application framework's stored row of a user: only what this project calls.
package com.norritec.base.domain.security.user;

public class User_POJO {

  private User_POJO_Id id;

  public User_POJO_Id getId() {
    return id;
  }

  public void setId(User_POJO_Id newId) {
    this.id = newId;
  }
}
