package com.norritec.d1.domain.communications.sio.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessFlag.BusinessFlag;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionException;

import java.util.List;

/**
 * This Routine will have methods to find items linked to a service point within a time window.
 *
 */
public interface SIMEvaluationHelper extends BusinessComponent {

  
  /**
   * This method will return a list of device events.
   * 
   * @param spId
   * @param startDateTime
   * @param endDateTime
   * @return 
   */
  public List<DeviceEvent> findDevicesLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  /**
   * This method will return a list of vee exceptions.
   * 
   * @param spId
   * @param startDateTime
   * @param endDateTime
   * @return 
   */
  public List<VeeException> findVEEExceptionsLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  /**
   * This method will return a list of COMMAND REQUEST.
   * 
   * @param spId
   * @param startDateTime
   * @param endDateTime
   * @return 
   */
  public List<Activity> findCommandRequestsLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  /**
   * This method will return a list of business flags.
   * 
   * @param spId
   * @param startDateTime
   * @param endDateTime
   * @return 
   */
  public List<BusinessFlag> findBusinessFlagsLinkedToSP(ServicePointD1_Id spId, String seedSeederBoException, DateTime startDateTime, DateTime endDateTime);
  
  /**
   * This method will return a list of usage transaction exceptions.
   * 
   * @param spId
   * @param startDateTime
   * @param endDateTime
   * @return 
   */
  public List<UsageTransactionException> findUTExceptionLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  /**
   * Every finder takes a service point and a start/end window; each implementation method applies
   * its own boundary rules to that window.
   */
  public static class Factory {

    /**
     * Returns the implementation the current session provides for this interface, so callers
     * depend only on the interface.
     */
    public static SIMEvaluationHelper newInstance() {

      return (SIMEvaluationHelper) SessionHolder.getSession().getBusinessComponent(SIMEvaluationHelper.class);
    }
  }
}
