/*
 * Backs the snapshot input contract with five private fields. Every setter assigns its argument
 * directly and every getter returns it, so a value reads back exactly as set, null included. There
 * are no checks on the date window or the file name.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public class ServicePointSnapshotInputData_Impl extends GenericBusinessComponent implements ServicePointSnapshotInputData {

  private ServicePointD1 servicePoint;

  private DateTime startDateTime;

  private DateTime endDateTime;

  private String flatFileName;

  private SnapshotTypeLookup snapshotType;

  /**
   * Stores the reference without copying, so later changes to the entity are visible through
   * getServicePoint.
   */
  public void setServicePoint(ServicePointD1 servicePoint) {
    this.servicePoint = servicePoint;
  }

  /**
   * The start is not compared with endDateTime, and callers are responsible for passing an ordered
   * window.
   */
  public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

  public void setEndDateTime(DateTime endDateTime) {
    this.endDateTime = endDateTime;
  }

  /**
   * Any string is accepted, including an empty one or null.
   */
  public void setFlatFileName(String flatFileName) {
    this.flatFileName = flatFileName;
  }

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


}
