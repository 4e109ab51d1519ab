/*
 * Defines the data exchanged with the service point aging snapshot algorithm. Five inputs are set
 * through setters: a service point, a start and end DateTime, a flat file name and a snapshot type
 * lookup. One output, a processed record count, is exposed only through a getter. The nested
 * Factory supplies instances from the current session.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface SPUTAgingSnapshotAlgorithmInputOutputData extends BusinessComponent {

  public void setServicePoint(ServicePointD1 servicePoint);

  public void setStartDateTime(DateTime startDateTime);

  public void setEndDateTime(DateTime endDateTime);

  public void setFlatFileName(String flatFileName);

  public void setSnapshotType(SnapshotTypeLookup snapshotType);

  public ServicePointD1 getServicePoint();

  public DateTime getStartDateTime();

  public DateTime getEndDateTime();

  public String getFlatFileName();

  public SnapshotTypeLookup getSnapshotType();

  /**
   * There is no matching setter in this interface, so callers can only read the count.
   */
  public int getNumberOfRecordsProcessed();


  public static class Factory {

    /**
     * Create an instance of this Business Component.
     * 
     * @return A new instance of SPUTAgingSnapshotAlgorithmInputOutputData implementation.
     */
    public static SPUTAgingSnapshotAlgorithmInputOutputData newInstance() {
      // Resolves the session's implementation of this interface and casts it, which requires a
      // current session.
      return ((SPUTAgingSnapshotAlgorithmInputOutputData) SessionHolder.getSession()
          .getBusinessComponent(SPUTAgingSnapshotAlgorithmInputOutputData.class));
    }
  }

}
