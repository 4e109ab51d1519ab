// Stand-in for the application framework's data area key: only what this project calls.
package com.norritec.base.domain.common.dataArea;

import com.norritec.base.api.datatypes.StringId;

public class DataArea_Id extends StringId<DataArea> {

  private static final long serialVersionUID = 1L;

  public static final DataArea_Id NULL = new DataArea_Id("");

  public DataArea_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "DATA_AREA_CD";
  }

  public Class<DataArea> getEntityInterface() {
    return DataArea.class;
  }
}
