package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
 * Field-for-field the same as the aging snapshot data implementation. Each setter overwrites its
 * value and each getter returns it unchanged.
 */
public class SPVEEExceptionSnapshotAlgorithmInputOutputData_Impl extends GenericBusinessComponent implements
    SPVEEExceptionSnapshotAlgorithmInputOutputData {

  private ServicePointD1 servicePoint;

  private DateTime endDateTime;

  private DateTime startDateTime;

  private String flatFileName;

  private SnapshotTypeLookup snapshotType;

  /**
   * Starts at 0 as an int default. No method in this class assigns it, so
   * getNumberOfRecordsProcessed returns that initial value here.
   */
  private int numberOfRecordsProcessed;


  /**
   * @return the endDateTime
   */
  public DateTime getEndDateTime() {
    return endDateTime;
  }

  /**
   * @param endDateTime the endDateTime to set
   */
  public void setEndDateTime(DateTime endDateTime) {
    // Stored without comparing against startDateTime, so an end before the start is accepted.
    this.endDateTime = endDateTime;
  }

  /**
   * @return the flatFileName
   */
  public String getFlatFileName() {
    return flatFileName;
  }

  /**
   * @param flatFileName the flatFileName to set
   */
  public void setFlatFileName(String flatFileName) {
    // The file name is kept as passed. Null and empty strings are not rejected here.
    this.flatFileName = flatFileName;
  }

  /**
   * @return the numberOfRecordsProcessed
   */
  public int getNumberOfRecordsProcessed() {
    return numberOfRecordsProcessed;
  }

  /**
   * @return the servicePoint
   */
  public ServicePointD1 getServicePoint() {
    return servicePoint;
  }

  /**
   * @param servicePoint the servicePoint to set
   */
  public void setServicePoint(ServicePointD1 servicePoint) {
    this.servicePoint = servicePoint;
  }

  /**
   * @return the snapshotType
   */
  public SnapshotTypeLookup getSnapshotType() {
    return snapshotType;
  }

  /**
   * @param snapshotType the snapshotType to set
   */
  public void setSnapshotType(SnapshotTypeLookup snapshotType) {
    this.snapshotType = snapshotType;
  }

  /**
   * @return the startDateTime
   */
  public DateTime getStartDateTime() {
    return startDateTime;
  }

  /**
   * @param startDateTime the startDateTime to set
   */
  public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

}
