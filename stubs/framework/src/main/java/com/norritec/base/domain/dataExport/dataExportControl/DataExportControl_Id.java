// Stand-in for the application framework's data export control key: only what this project calls.
package com.norritec.base.domain.dataExport.dataExportControl;

import com.norritec.base.api.datatypes.StringId;

public class DataExportControl_Id extends StringId<DataExportControl> {

  private static final long serialVersionUID = 1L;

  public static final DataExportControl_Id NULL = new DataExportControl_Id("");

  public DataExportControl_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "F1_DATA_EXPORT_CD";
  }

  public Class<DataExportControl> getEntityInterface() {
    return DataExportControl.class;
  }
}
