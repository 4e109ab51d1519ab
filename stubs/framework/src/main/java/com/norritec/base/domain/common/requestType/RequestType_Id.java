// Stand-in for the application framework's request type key: only what this project calls.
package com.norritec.base.domain.common.requestType;

import com.norritec.base.api.datatypes.StringId;

public class RequestType_Id extends StringId<RequestType> {

  private static final long serialVersionUID = 1L;

  public static final RequestType_Id NULL = new RequestType_Id("");

  public RequestType_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "REQUEST_TYPE_CD";
  }

  public Class<RequestType> getEntityInterface() {
    return RequestType.class;
  }
}
