// Stand-in for the application framework's general process data transfer object: only what this project calls.
package com.norritec.base.domain.common.generalProcess;

import java.math.BigInteger;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class GeneralProcess_DTO extends AbstractDataTransferObject<GeneralProcess> {

  public Id getId() {
    return getAbstractId();
  }

  public GeneralProcess newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "generalProcess";
  }

  private BatchControl_Id batchControlId;

  private BigInteger batchNumber;

  private MaintenanceObject_Id maintenanceObjectId;

  private String primaryKeyValue1;

  private String primaryKeyValue2;

  public void setBatchControlId(BatchControl_Id batchControlId) {
    this.batchControlId = batchControlId;
  }

  public void setBatchNumber(BigInteger batchNumber) {
    this.batchNumber = batchNumber;
  }

  public void setMaintenanceObjectId(MaintenanceObject_Id maintenanceObjectId) {
    this.maintenanceObjectId = maintenanceObjectId;
  }

  public void setPrimaryKeyValue1(String primaryKeyValue1) {
    this.primaryKeyValue1 = primaryKeyValue1;
  }

  public void setPrimaryKeyValue2(String primaryKeyValue2) {
    this.primaryKeyValue2 = primaryKeyValue2;
  }
}
