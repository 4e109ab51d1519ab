/*
 * Defines the data for the exception snapshot algorithm with the same members as the aging
 * variant. The inputs are a service point, a DateTime window, a flat file name and a snapshot
 * type. A processed record count can be read but not set. The nested Factory obtains instances
 * from the current session.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface SPVEEExceptionSnapshotAlgorithmInputOutputData extends BusinessComponent {

  public static class Factory {

    /**
     * Create an instance of this Business Component.
     * 
     * @return A new instance of SPVEEExceptionSnapshotAlgorithmInputOutputData implementation.
     */
    public static SPVEEExceptionSnapshotAlgorithmInputOutputData newInstance() {
      // Casts the component returned by the session lookup to this interface; an active session is
      // required.
      return ((SPVEEExceptionSnapshotAlgorithmInputOutputData) SessionHolder.getSession()
          .getBusinessComponent(SPVEEExceptionSnapshotAlgorithmInputOutputData.class));
    }
  }

  DateTime getEndDateTime();

  void setEndDateTime(DateTime endDateTime);

  String getFlatFileName();

  void setFlatFileName(String flatFileName);

  /**
   * Has a getter only, with no setter declared.
   */
  int getNumberOfRecordsProcessed();

  ServicePointD1 getServicePoint();

  void setServicePoint(ServicePointD1 servicePoint);

  SnapshotTypeLookup getSnapshotType();

  void setSnapshotType(SnapshotTypeLookup snapshotType);

  DateTime getStartDateTime();

  void setStartDateTime(DateTime startDateTime);
}
