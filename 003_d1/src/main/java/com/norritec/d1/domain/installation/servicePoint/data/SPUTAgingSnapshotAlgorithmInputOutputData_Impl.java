/*
 * Holds the aging snapshot algorithm data in private fields. Each setter stores its argument and
 * each getter returns the stored value as is. No validation is done, so null values are accepted
 * and the start and end times are not checked against each other.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class SPUTAgingSnapshotAlgorithmInputOutputData_Impl extends GenericBusinessComponent
    implements SPUTAgingSnapshotAlgorithmInputOutputData {

  private ServicePointD1 servicePoint;

  private DateTime endDateTime;

  private DateTime startDateTime;

  private String flatFileName;

  private SnapshotTypeLookup snapshotType;

  /**
   * Being a primitive int, the count starts at 0 rather than null, so readers never need a null
   * check.
   */
  private int numberOfRecordsProcessed;


  public void setServicePoint(ServicePointD1 servicePoint) {
    this.servicePoint = servicePoint;
  }

  /**
   * The start time is stored without comparison to endDateTime, so callers must keep the window
   * ordered themselves.
   */
  public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

  public void setEndDateTime(DateTime endDateTime) {
    this.endDateTime = endDateTime;
  }

  public void setFlatFileName(String flatFileName) {
    this.flatFileName = flatFileName;
  }

  /**
   * Any SnapshotTypeLookup value, including null, is kept without checking.
   */
  public void setSnapshotType(SnapshotTypeLookup snapshotType) {
    this.snapshotType = snapshotType;
  }

  public ServicePointD1 getServicePoint() {
    return servicePoint;
  }

  public DateTime getStartDateTime() {
    return startDateTime;
  }

  public DateTime getEndDateTime() {
    return endDateTime;
  }

  public String getFlatFileName() {
    return flatFileName;
  }

  public SnapshotTypeLookup getSnapshotType() {
    return snapshotType;
  }

  /**
   * Returns the stored int directly; it is 0 for a freshly created instance.
   */
  public int getNumberOfRecordsProcessed() {
    return numberOfRecordsProcessed;
  }

}
