// Stand-in for the application framework's stored row of a business object: only what this project calls.
package com.norritec.base.domain.common.businessObject;

public class BusinessObject_POJO {

  private BusinessObject_POJO_Id id;

  public BusinessObject_POJO_Id getId() {
    return id;
  }

  public void setId(BusinessObject_POJO_Id newId) {
    this.id = newId;
  }
}
