/*
 * Declares the calls made on the information algorithm: setEntity and setMaintenanceObject pass in
 * the record, invoke does the work and getInfo returns the resulting string.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;

/**
 * This algorithm builds the information string of an Initial Measurement Data
 * 
 *
 * @algorithm IMDInformationAlgComp
 */
public   interface IMDInformationAlgComp extends BusinessComponent, MaintenanceObjectInformationAlgorithmSpot {
  public void invoke();

  /**
   * Takes no argument, so any value it sets must come from the implementation's own state.
   */
  public void setTimezone();

  public void setImdType();

  public void setDataSource();

  public void setReaderRemarkType();

  public String getInfo();

  public void setEntity(BusinessEntity entity);

  public void setMaintenanceObject(MaintenanceObject maintenanceObject);
}
