/*
 * Declares the input holder for a service point snapshot: a service point, a start and end
 * DateTime, a flat file name and a snapshot type lookup. It has the same five inputs as the
 * snapshot algorithm data contracts but no record count. Instances come from the session via the
 * Factory.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface ServicePointSnapshotInputData  extends BusinessComponent {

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

  

  public static class Factory {

    /**
     * Create an instance of this Business Component.
     * 
     * @return A new instance of ServicePointSnapshotInputData implementation.
     */
    public static ServicePointSnapshotInputData newInstance() {
      // Resolves this interface's implementation from the current session and casts it.
      return ((ServicePointSnapshotInputData) SessionHolder.getSession()
          .getBusinessComponent(ServicePointSnapshotInputData.class));
    }
  }

}
