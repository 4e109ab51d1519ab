// Stand-in for the application framework's algorithm key: only what this project calls.
package com.norritec.base.domain.common.algorithm;

import java.util.Map;
import com.norritec.base.api.datatypes.StringId;

public class Algorithm_Id extends StringId<Algorithm> {

  private static final long serialVersionUID = 1L;

  public static final Algorithm_Id NULL = new Algorithm_Id("");

  public Algorithm_Id(String value) {
    super(value);
  }

  public Algorithm_Id(Map valuePairs) {
    super(valuePairs);
  }

  public String getFieldName() {
    return "ALG_CD";
  }

  public Class<Algorithm> getEntityInterface() {
    return Algorithm.class;
  }
}
