// Stand-in for the application framework's request key: only what this project calls.
package com.norritec.base.domain.batch.request;

import com.norritec.base.api.datatypes.StringId;

public class Request_Id extends StringId<Request> {

  private static final long serialVersionUID = 1L;

  public static final Request_Id NULL = new Request_Id("");

  public Request_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "REQUEST_CD";
  }

  public Class<Request> getEntityInterface() {
    return Request.class;
  }
}
