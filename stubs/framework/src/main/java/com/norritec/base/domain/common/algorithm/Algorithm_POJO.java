// Stand-in for the application framework's stored row of a algorithm: only what this project calls.
package com.norritec.base.domain.common.algorithm;

public class Algorithm_POJO {

  private Algorithm_POJO_Id id;

  public Algorithm_POJO_Id getId() {
    return id;
  }

  public void setId(Algorithm_POJO_Id newId) {
    this.id = newId;
  }
}
