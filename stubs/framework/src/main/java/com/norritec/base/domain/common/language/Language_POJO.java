// Stand-in for the application framework's stored row of a language: only what this project calls.
package com.norritec.base.domain.common.language;

public class Language_POJO {

  private Language_POJO_Id id;

  public Language_POJO_Id getId() {
    return id;
  }

  public void setId(Language_POJO_Id newId) {
    this.id = newId;
  }
}
