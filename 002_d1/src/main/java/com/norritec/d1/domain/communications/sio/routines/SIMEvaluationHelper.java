/*
 * Declares the lookups that gather, for one service point and a time window, the device events,
 * VEE exceptions, command request activities, business flags and usage transaction exceptions tied
 * to it. Most lookups come in pairs. One returns whole entities, and its _Improved twin returns
 * QueryResultRow objects that hold only selected columns. Callers get the implementation through
 * the nested Factory, which asks the current session for the component registered under this
 * interface.
 */
package com.norritec.d1.domain.communications.sio.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessFlag.BusinessFlag;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionException;

import java.util.List;

public abstract interface SIMEvaluationHelper
  extends BusinessComponent
{
  /**
   * Unlike the other lookups, this one also narrows the search to a single device, and the
   * entities it returns are device events.
   */
  public abstract List<DeviceEvent> findDevicesLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime, Device_Id deviceId);
  
  public abstract List<QueryResultRow> findDeviceEventsLinkedToSP_Improved(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  public abstract List<VeeException> findVEEExceptionsLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  public abstract List<QueryResultRow> findVEEExceptionsLinkedToSP_Improved(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  public abstract List<Activity> findCommandRequestsLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  public abstract List<QueryResultRow> findCommandRequestsLinkedToSP_Improved(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  /**
   * businessFlagErrorBo names a business object whose flags are left out of the result.
   */
  public abstract List<BusinessFlag> findBusinessFlagsLinkedToSP(ServicePointD1_Id spId, String businessFlagErrorBo, DateTime startDateTime, DateTime endDateTime);
  
  public abstract List<UsageTransactionException> findUTExceptionLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  public abstract List<QueryResultRow> findUTExceptionLinkedToSP_Improved(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime);
  
  public static class Factory
  {
    public static SIMEvaluationHelper newInstance()
    {
      // Needs an active session from SessionHolder, because the component is resolved through that
      // session.
      return (SIMEvaluationHelper)SessionHolder.getSession().getBusinessComponent(SIMEvaluationHelper.class);
    }
  }
}
