/*
 * Finds records tied to one service point within a start/end window, with one query per kind of
 * record. Device events, VEE exceptions and command requests are reached through install events
 * whose device configuration sat on the service point during the window. Business flags attach
 * directly to the service point, and usage transaction exceptions go through its usage
 * subscriptions. Each method builds the query text, binds its named parameters, picks one alias as
 * the result and returns query.list(), with no shared mutable state, so the methods may be called
 * in any order.
 */
package com.norritec.d1.domain.communications.sio.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessFlag.BusinessFlag;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.DeviceEventRelatedObjectTypeLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

/**
 * This routine will have helper methods to find the different items linked to a service point
 * within a time window.
 *
 */
public class SIMEvaluationHelper_Impl extends GenericBusinessComponent implements SIMEvaluationHelper {
  @SuppressWarnings("unused")
  private static final Logger logger = LoggerFactory.getLogger(SIMEvaluationHelper_Impl.class);
  
  private static String bfStatus = "DISCARDED";
  
  public List<DeviceEvent> findDevicesLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime){
    StringBuilder sql = new StringBuilder();
    sql.append("from DeviceEvent de, DeviceEventRelatedObject dero, Device d, DeviceConfiguration dc, InstallEvent ie, ServicePointD1 sp ");
    sql.append(" where sp.id = :spId ");
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.servicePoint.id = sp.id");
    // This is the install overlap test: the install must be no later than the window end and not
    // removed at or before the window start. With a window of 10 to 20, an install removed exactly
    // at 10 is dropped, while one installed exactly at 20 is kept.
    sql.append(" and ie.installDateTime <= :endDttm");
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime > :startDttm )");
    sql.append(" and dc.device.id = d.id ");
    // Related-object rows hold the device key in primaryKeyValue1, and the maintenance-object and
    // type filters below make that key read as a device id and count only primary links.
    sql.append(" and d.id = dero.primaryKeyValue1 ");
    sql.append(" and dero.id.maintenanceObject.id = :deviceMO ");
    sql.append(" and dero.id.deviceEventRelatedObjectType = :deroType ");
    sql.append(" and dero.id.deviceEvent.id = de.id ");
    // Events fall in a half-open window, so one at exactly the start time is excluded and one at
    // exactly the end time is included. Rows are not de-duplicated, so an event reached through
    // two overlapping install events comes back once per match.
    sql.append(" and de.deviceEventDateTime > :startDttm ");
    sql.append(" and de.deviceEventDateTime <= :endDttm ");
    Query<DeviceEvent> query = createQuery(sql.toString());
    query.bindId("spId", spId);
    query.bindDateTime("startDttm", startDateTime);
    query.bindDateTime("endDttm", endDateTime);
    query.bindId("deviceMO", new MaintenanceObject_Id("D1-DEVICE"));
    query.bindLookup("deroType", DeviceEventRelatedObjectTypeLookup.constants.PRIMARY);
    query.addResult("deviceEvent", "de");
    List<DeviceEvent> deviceEvents = query.list();
    return deviceEvents;
  }
  
  public List<VeeException> findVEEExceptionsLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime){
    StringBuilder sql = new StringBuilder();
    sql.append("from ServicePointD1 sp, InstallEvent ie, DeviceConfiguration dc, MeasuringComponent mc, InitialMeasurementData imd, VeeException ve ");
    sql.append(" where sp.id = :spId ");
    sql.append(" and ie.servicePoint.id = sp.id");
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.installDateTime <= :endDttm");
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime > :startDttm )");
    // Walks from the configuration to its measuring components, then to their initial measurement
    // data and that data's VEE exceptions.
    sql.append(" and dc.id = mc.deviceConfigurationId");
    sql.append(" and mc.id = imd.measuringComponentId");
    sql.append(" and imd.id = ve.initialMeasurementData.id");
    // Unlike device events, this window is closed at both ends, so measurement data starting
    // exactly at the start time is included.
    sql.append(" and imd.fromDateTime >= :startDttm");
    sql.append(" and imd.fromDateTime <= :endDttm");
    Query<VeeException> query = createQuery(sql.toString());
    query.bindId("spId", spId);
    query.bindDateTime("startDttm", startDateTime);
    query.bindDateTime("endDttm", endDateTime);
    query.addResult("veeException", "ve");
    List<VeeException> veeExceptions = query.list();
    return veeExceptions;
    
  }
  
  public List<Activity> findCommandRequestsLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime){
    StringBuilder sql = new StringBuilder();
    sql.append("from ServicePointD1 sp, InstallEvent ie, DeviceConfiguration dc, Device d, Activity act, ActivityRelatedObject actro, ");
    sql.append(" ActivityType actt, BusinessObject bo, BusinessObjectStatus bos");
    sql.append(" where sp.id = :spId ");
    sql.append(" and ie.servicePoint.id = sp.id");
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.installDateTime <= :endDttm");
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime > :startDttm )");
    sql.append(" and dc.device.id = d.id ");
    sql.append(" and actro.primaryKeyValue1 = d.id ");
    sql.append(" and actro.id.maintenanceObject.id = :deviceMO ");
    sql.append(" and actro.id.activityRelatedObjectType = :actroType ");
    sql.append(" and actro.id.activity = act ");
    sql.append(" and act.activityTypeId = actt ");
    sql.append(" and actt.activityTypeCategory = :actTypeCategory ");
    sql.append(" and act.businessObject.id = bo.id ");
    sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
    // Keeps an activity only when its current status, looked up on the lifecycle business object
    // of its business object, has the final condition bound below.
    sql.append(" and act.status = bos.id.status ");
    sql.append(" and bos.condition = :statusCondition ");
    Query<Activity> query = createQuery(sql.toString());
    query.bindId("spId", spId);
    // Apart from the install overlap, no date bounds the activities themselves, so a final command
    // request made outside the window still matches if its device was installed during it.
    query.bindDateTime("startDttm", startDateTime);
    query.bindDateTime("endDttm", endDateTime);
    query.bindId("deviceMO", new MaintenanceObject_Id("D1-DEVICE"));
    query.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
    query.bindLookup("actroType", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
    query.bindLookup("actTypeCategory", ActivityTypeCategoryLookup.constants.COMMAND_REQUEST);
    query.addResult("activity", "act");
    List<Activity> commandFailures = query.list();
    return commandFailures;
  }
  
  /**
   * businessFlagErrorBo must not be null, because isEmpty() is called on it; an empty value turns
   * off the exclusion of that business object's flags.
   */
  public List<BusinessFlag> findBusinessFlagsLinkedToSP(ServicePointD1_Id spId, String businessFlagErrorBo, DateTime startDateTime, DateTime endDateTime){
    StringBuilder sql = new StringBuilder();
    sql.append("from BusinessFlag bf, BusinessFlagType bft, ServicePointD1 sp, BusinessObject bo, BusinessObjectStatus bos");
    sql.append(" where sp.id = :spId ");
    // The D1-SP maintenance object bound below makes primaryKeyValue1 read as a service point id.
    sql.append(" and bf.primaryKeyValue1 = sp.id ");
    sql.append(" and bf.businessFlagTypeId = bft ");
    sql.append(" and bf.maintenanceObjectId = :spMo ");
    // Do not consider business flags of the error BO
    if (!businessFlagErrorBo.isEmpty()) {
      sql.append(" and bf.businessObject.id <> :businessFlagErrorBo ");
    }
    // A flag counts if it began by the window end and either is open-ended and began after the
    // window start, or ended after the window start. With a window of 10 to 20, an open-ended flag
    // from 5 is excluded, while a flag from 5 to 15 is included.
    sql.append(" and (bf.businessFlagDateTime <= :endDttm ");
    sql.append(" and ((bf.businessFlagEndDateTime is NULL and bf.businessFlagDateTime > :startDttm) or (bf.businessFlagEndDateTime > :startDttm)))");
    sql.append(" and bf.businessObject.id = bo.id ");
    // Joins the status table so that only flags whose status exists on their business object's
    // lifecycle are returned; no condition on that status is checked here.
    sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
    sql.append(" and bf.status = bos.id.status ");
    
    Query<BusinessFlag> query = createQuery(sql.toString());
    query.bindId("spId", spId);
    query.bindId("spMo", new MaintenanceObject_Id("D1-SP"));
    // This must use the same test as the clause above, because binding a name that is absent from
    // the query text, or leaving a name in it unbound, would break the query.
    if (!businessFlagErrorBo.isEmpty()) {
      query.bindId("businessFlagErrorBo", new BusinessObject_Id(businessFlagErrorBo));
    }
    query.bindDateTime("startDttm", startDateTime);
    query.bindDateTime("endDttm", endDateTime);
    
    query.addResult("businessFlag", "bf");
    List<BusinessFlag> businessFlags = query.list();
    return businessFlags;
  }
  
  public List<UsageTransactionException> findUTExceptionLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime){
    StringBuilder sql = new StringBuilder();
    sql.append("from UsageTransactionException ute, UsageTransaction ut, UsageSubscriptionServicePoint ussp ");
    sql.append(" where ute.usage.id = ut.id ");
    sql.append(" and ut.usageSubscriptionId = ussp.id.usageSubscription.id ");
    sql.append(" and ussp.id.servicePoint.id = :spId");
    // The subscription's link to the service point must overlap the window, and open-ended links
    // count as ongoing.
    sql.append(" and (ussp.id.startDateTime <= :endDttm");
    sql.append(" and (ussp.stopDateTime is NULL  or ussp.stopDateTime > :startDttm))");
    // The usage transaction itself must also overlap the window, and since endDateTime has no null
    // branch, a transaction without an end time never matches.
    sql.append(" and (ut.startDateTime <= :endDttm");
    sql.append(" and ut.endDateTime > :startDttm)");
      
    Query<UsageTransactionException> query = createQuery(sql.toString());
    query.bindId("spId", spId);
    query.bindDateTime("startDttm", startDateTime);
    query.bindDateTime("endDttm", endDateTime);
    query.addResult("usageTransactionException", "ute");
    List<UsageTransactionException> usageTransactionExceptions = query.list();
    return usageTransactionExceptions;
  }
}
