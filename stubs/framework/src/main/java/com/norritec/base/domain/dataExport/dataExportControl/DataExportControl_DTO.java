// Stand-in for the application framework's data export control data transfer object: only what this project calls.
package com.norritec.base.domain.dataExport.dataExportControl;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DataExportControl_DTO extends AbstractDataTransferObject<DataExportControl> {

  public DataExportControl_Id getId() {
    return (DataExportControl_Id) getAbstractId();
  }

  public DataExportControl newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "dataExportControl";
  }

  private DateTime exportThroughDateTime;

  public DateTime getExportThroughDateTime() {
    return exportThroughDateTime;
  }

  public void setExportThroughDateTime(DateTime exportThroughDateTime) {
    this.exportThroughDateTime = exportThroughDateTime;
  }
}
