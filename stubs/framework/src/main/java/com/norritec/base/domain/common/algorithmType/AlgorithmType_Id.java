// Stand-in for the application framework's algorithm type key: only what this project calls.
package com.norritec.base.domain.common.algorithmType;

import com.norritec.base.api.datatypes.StringId;

public class AlgorithmType_Id extends StringId<AlgorithmType> {

  private static final long serialVersionUID = 1L;

  public static final AlgorithmType_Id NULL = new AlgorithmType_Id("");

  public AlgorithmType_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "ALG_TYPE_CD";
  }

  public Class<AlgorithmType> getEntityInterface() {
    return AlgorithmType.class;
  }
}
