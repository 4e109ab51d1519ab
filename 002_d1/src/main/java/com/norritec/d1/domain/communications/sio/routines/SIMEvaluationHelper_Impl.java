/*
 * Builds query strings over entity names and runs them to collect the records linked to one
 * service point within a window from startDateTime to endDateTime. The records are reached either
 * through the devices installed at the point or through its usage subscriptions. Most searches
 * join ServicePointD1 to InstallEvent and DeviceConfiguration. They keep install events whose
 * install time is not after the window end and whose removal time is null or after the window
 * start. The entity methods return full objects, while the _Improved ones add named result columns
 * and return rows. VEE exception rows take two steps: one query finds the install events, then one
 * query runs per install event. Both usage transaction exception methods share
 * buildUTExceptionQuery.
 */
package com.norritec.d1.domain.communications.sio.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.common.businessFlag.BusinessFlag;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.DateTimeInTimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ActivityRelatedObjectTypeLookup;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SIMEvaluationHelper_Impl extends GenericBusinessComponent implements SIMEvaluationHelper
{
  private static final Logger logger = LoggerFactory.getLogger(SIMEvaluationHelper_Impl.class);
  private static String bfStatus="DISCARDED";
  @Override
  public List<DeviceEvent> findDevicesLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime, Device_Id deviceId)
  {
	// A null device id skips the query and returns Collections.emptyList(), which is immutable, so
	// callers must not add to that result.
	if (notNull(deviceId))
    {
    logger.debug("Device Id passed into findDeviceLinkedToSP "+deviceId.toString());
    StringBuilder sql = new StringBuilder();
    sql.append("from DeviceEvent de,  Device d, DeviceConfiguration dc, InstallEvent ie, ServicePointD1 sp ");
    sql.append(" where sp.id = :spId ");    
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.servicePoint.id = sp.id");
    sql.append(" and ie.installDateTime <= :endDttm");
    // Overlap test for the install period. With a window of 10:00–12:00, an install removed at
    // exactly 10:00 is dropped, while one installed at exactly 12:00 is kept.
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime > :startDttm )");
    sql.append(" and dc.device.id = d.id ");
    // Events use a half-open window, with the start excluded and the end included. In a
    // 10:00–12:00 window, an event at 10:00 is left out and one at 12:00 is returned.
    sql.append(" and de.deviceEventDateTime > :startDttm ");
    sql.append(" and de.deviceEventDateTime <= :endDttm ");
       // The event's device must be both the given id and the device of a configuration installed
       // at this service point, so a device never installed here during the window yields nothing.
       sql.append(" and de.deviceId = :deviceId ");
       sql.append(" and de.deviceId = d.id ");
 
    Query<DeviceEvent> query = createQuery(sql.toString());
    query.bindId("spId",  spId);
    query.bindId("deviceId", deviceId);  
    query.bindDateTime("startDttm",  startDateTime);
    query.bindDateTime("endDttm",  endDateTime);
    query.addResult("deviceEvent", "de");
    // One event matches once per qualifying install event, for example when the device was removed
    // and reinstalled at this point inside the window; distinct collapses those repeats.
    query.selectDistinct(true);
    List<DeviceEvent> deviceEvents = query.list();
    return deviceEvents;
    
    }
    else
    {
          List<DeviceEvent> deviceEvents = Collections.emptyList();
          return deviceEvents;
    }
  }

  @Override
  public List<QueryResultRow> findDeviceEventsLinkedToSP_Improved(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime)
  { 
    StringBuilder sql = new StringBuilder();
    sql.append("from DeviceEvent de,  Device d, DeviceConfiguration dc, InstallEvent ie, ServicePointD1 sp ");
    sql.append(" where sp.id = :spId ");    
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.servicePoint.id = sp.id");
    sql.append(" and ie.installDateTime <= :endDttm");
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime > :startDttm )");
    // Besides overlapping the window, each event must fall inside the install period of its own
    // install event, with both ends included. Events a device raised while it was installed
    // elsewhere are therefore not counted for this service point.
    sql.append(" and ie.installDateTime <= de.deviceEventDateTime");
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime >= de.deviceEventDateTime )");
    sql.append(" and dc.device.id = d.id ");
    sql.append(" and de.deviceId = d.id ");
    // No device filter applies here, so events are returned for any device whose install period at
    // the point covers the event.
    sql.append(" and de.deviceEventDateTime > :startDttm ");
    sql.append(" and de.deviceEventDateTime <= :endDttm ");
 
    Query query = createQuery(sql.toString());
    query.bindId("spId",  spId);
    query.bindDateTime("startDttm",  startDateTime);
    query.bindDateTime("endDttm",  endDateTime);
    // Callers read each row by these four keys, so renaming one here means changing those readers
    // too.
    query.addResult("id", "de.id");
    query.addResult("businessObject", "de.businessObject");
    query.addResult("deviceEventTypeId", "de.deviceEventTypeId");
    query.addResult("deviceEventDateTime", "de.deviceEventDateTime");
    query.selectDistinct(true);
    List<QueryResultRow> deviceEvents = query.list();
    return deviceEvents;
    
  }
  
  @Override
  public List<VeeException> findVEEExceptionsLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime) 
  {
    StringBuilder sql = new StringBuilder();
    sql.append("from ServicePointD1 sp, InstallEvent ie, DeviceConfiguration dc, MeasuringComponent mc, InitialMeasurementData imd, VeeException ve ");
    sql.append(" where sp.id = :spId ");    
    sql.append(" and ie.servicePoint.id = sp.id");
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.installDateTime <= :endDttm");
    // Only install events with no removal time count. A device already removed from the point
    // yields nothing, even if it was installed during the window.
    sql.append(" and ie.removalDateTime is NULL");
    sql.append(" and dc.id = mc.deviceConfigurationId");
    sql.append(" and mc.id = imd.measuringComponentId");
    sql.append(" and imd.id = ve.initialMeasurementData.id");
    // Measurement data is matched on its from time with both ends inclusive, unlike the half-open
    // device event window.
    sql.append(" and imd.fromDateTime >= :startDttm");
    sql.append(" and imd.fromDateTime <= :endDttm");
 
    
    Query<VeeException> query = createQuery(sql.toString());
    query.bindId("spId",  spId);
    query.bindDateTime("startDttm",  startDateTime);
    query.bindDateTime("endDttm",  endDateTime);
    query.addResult("veeException", "ve");
    List<VeeException> veeExceptions = query.list();
    
    return veeExceptions;
 
  }

  @Override
  public List<QueryResultRow> findVEEExceptionsLinkedToSP_Improved(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime)
  {
    StringBuilder sql = new StringBuilder();
    sql.append("from ServicePointD1 sp, InstallEvent ie, DeviceConfiguration dc");
    sql.append(" where sp.id = :spId ");    
    sql.append(" and ie.servicePoint.id = sp.id");    
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.installDateTime <= :endDttm");
    // This first step only finds install events that overlap the window. The exceptions themselves
    // are fetched per install event below, bounded by that event's install and removal times.
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime > :startDttm )");
    
    Query query = createQuery(sql.toString());
    query.bindId("spId",  spId);
    query.bindDateTime("startDttm",  startDateTime);
    query.bindDateTime("endDttm",  endDateTime);
    // The loop below reads these three keys back by name and casts them, so the names and types
    // here must match those casts.
    query.addResult("deviceConfigurationId", "dc.id");
    query.addResult("ieInstallDateTime", "ie.installDateTime");
    query.addResult("ieRemovalDateTime", "ie.removalDateTime");
    
    
    List<QueryResultRow> veeExceptions = new ArrayList<>();

    // Results are appended in the order the install events come back. With no matching install
    // event, the returned list stays empty.
    for(QueryResultRow r : (List<QueryResultRow>) query.list())
      veeExceptions.addAll(findVEEExceptionsLinkedToSPFromIEs(startDateTime, endDateTime, (DeviceConfiguration_Id) r.get("deviceConfigurationId"), 
          (DateTime) r.get("ieInstallDateTime"), (DateTime) r.get("ieRemovalDateTime")));
    
    return veeExceptions;
  }
  
  private List<QueryResultRow> findVEEExceptionsLinkedToSPFromIEs(DateTime startDateTime, DateTime endDateTime, 
      DeviceConfiguration_Id deviceConfigurationId, DateTime ieInstallDateTime, DateTime ieRemovalDateTime)
  {
    StringBuilder sql = new StringBuilder();
    sql.append("from MeasuringComponent mc, InitialMeasurementData imd, VeeException ve ");
    // The measurement data must end at or after the install time. When the install event has a
    // removal time, it must also end at or before it; with no removal time, the upper bound is
    // dropped.
    sql.append(" where imd.toDateTime >= :ieInstallDttm ");  
    // This check and the one before binding ieRemovalDttm must stay in step, so that the
    // placeholder is bound exactly when it appears in the query text.
    if (ieRemovalDateTime != null)
     sql.append(" and imd.toDateTime <= :ieRemovalDttm");
    sql.append(" and mc.deviceConfigurationId = :deviceConfigurationId ");
    sql.append(" and mc.id = imd.measuringComponentId");
    sql.append(" and imd.id = ve.initialMeasurementData.id");
    sql.append(" and imd.fromDateTime >= :startDttm");
    sql.append(" and imd.fromDateTime <= :endDttm");
 
    
    Query query = createQuery(sql.toString());
    query.bindDateTime("startDttm",  startDateTime);
    query.bindDateTime("endDttm",  endDateTime);
    query.bindId("deviceConfigurationId", deviceConfigurationId);
    // Install event times are legal time; shift them to standard time before binding
    TimeZone timeZone = InstallationHelper.fetchTimeZone();    
    // createFromLegalTime wraps the stored value with the installation time zone; applyShiftFrom
    // followed by getStandardDateTime then yields the value compared with imd.toDateTime.
    DateTimeInTimeZone inputInstallDateTimeZone = DateTimeInTimeZone.createFromLegalTime(ieInstallDateTime, timeZone);
    DateTimeInTimeZone outputInstallDateTimeZone = timeZone.applyShiftFrom(inputInstallDateTimeZone);
    DateTime shiftedIeInstallDateTime = outputInstallDateTimeZone.getStandardDateTime();
    query.bindDateTime("ieInstallDttm", shiftedIeInstallDateTime);
    if (ieRemovalDateTime != null)
    {     
      // The removal time goes through the same conversion, so both bounds are compared on the same
      // time basis.
      DateTimeInTimeZone inputRemovalDateTimeZone = DateTimeInTimeZone.createFromLegalTime(ieRemovalDateTime, timeZone);
      DateTimeInTimeZone outputRemovalDateTimeZone = timeZone.applyShiftFrom(inputRemovalDateTimeZone);
      DateTime shiftedIeRemovalDateTime = outputRemovalDateTimeZone.getStandardDateTime();
      query.bindDateTime("ieRemovalDttm", shiftedIeRemovalDateTime);
    }
    query.addResult("id", "ve.id");
    query.addResult("creationDateTime", "ve.creationDateTime");
    query.addResult("exceptionTypeCodeId", "ve.exceptionTypeCodeId");
    query.addResult("initialMeasurementData", "ve.initialMeasurementData");
    
    if (query.list().isEmpty())
      return new ArrayList<QueryResultRow>();
     
    return query.list();
  }
  
  @Override
  public List<Activity> findCommandRequestsLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime)
  {
    
    StringBuilder sql = new StringBuilder();
    // Command requests are reached through ActivityRelatedObject rows whose primaryKeyValue1 holds
    // the device id. These rows are restricted below to the device maintenance object and the
    // foreign key relation type.
    sql.append("from ServicePointD1 sp, InstallEvent ie, DeviceConfiguration dc, Device d, Activity act, ActivityRelatedObject actro, ");
    sql.append(" ActivityType actt, BusinessObject bo, BusinessObjectStatus bos");
    sql.append(" where sp.id = :spId ");    
    sql.append(" and ie.servicePoint.id = sp.id");
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.installDateTime <= :endDttm");
    // A removal exactly at the window start excludes the install event here. The _Improved variant
    // keeps it because it uses >=.
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime > :startDttm )");
    sql.append(" and dc.device.id = d.id ");
    sql.append(" and actro.primaryKeyValue1 = d.id ");
    sql.append(" and actro.id.maintenanceObject.id = :deviceMO ");
    sql.append(" and actro.id.activityRelatedObjectType = :actroType ");
    sql.append(" and actro.id.activity = act ");
    sql.append(" and act.activityTypeId = actt ");
    sql.append(" and actt.activityTypeCategory = :actTypeCategory ");
    sql.append(" and act.businessObject.id = bo.id ");
    // These joins map the activity's status to a status of its lifecycle business object, so only
    // activities whose current status has the FINAL condition are returned.
    sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
    sql.append(" and act.status = bos.id.status ");
    sql.append(" and bos.condition = :statusCondition ");

    Query<Activity> query = createQuery(sql.toString());
    query.bindId("spId",  spId);
    query.bindDateTime("startDttm",  startDateTime);
    query.bindDateTime("endDttm",  endDateTime);
    // Restricts related objects to the device maintenance object, so that primaryKeyValue1 is
    // compared with device ids only for rows of that object.
    query.bindId("deviceMO", (StringId) new MaintenanceObject_Id("D1-DEVICE"));
    query.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
    query.bindLookup("actroType", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
    query.bindLookup("actTypeCategory", ActivityTypeCategoryLookup.constants.COMMAND_REQUEST);
    // Unlike the _Improved variant, the activity's creation time is not checked, so any final
    // command request on a device installed during the window is returned.
    query.addResult("activity", "act");
    List<Activity> commandFailures = query.list();
    
    return commandFailures;
  }
  
  @Override
  public List<QueryResultRow> findCommandRequestsLinkedToSP_Improved(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime)
  {
    
    StringBuilder sql = new StringBuilder();
    sql.append("from ServicePointD1 sp, InstallEvent ie, DeviceConfiguration dc, Device d, Activity act, ActivityRelatedObject actro, ");
    sql.append(" ActivityType actt, BusinessObject bo, BusinessObjectStatus bos");
    sql.append(" where sp.id = :spId ");    
    sql.append(" and ie.servicePoint.id = sp.id");
    sql.append(" and ie.deviceConfiguration.id = dc.id ");
    sql.append(" and ie.installDateTime <= :endDttm");
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime >= :startDttm )");
    // The activity must have been created while its device was installed at this point and inside
    // the window, with all bounds inclusive. In a 10:00–12:00 window, activities created at 10:00
    // and at 12:00 are both returned.
    sql.append(" and ie.installDateTime <= act.creationDateTime");
    sql.append(" and (ie.removalDateTime is NULL or ie.removalDateTime >= act.creationDateTime)");
    sql.append(" and act.creationDateTime <= :endDttm");
    sql.append(" and act.creationDateTime >= :startDttm");
    sql.append(" and dc.device.id = d.id ");
    sql.append(" and actro.primaryKeyValue1 = d.id ");
    sql.append(" and actro.id.maintenanceObject.id = :deviceMO ");
    sql.append(" and actro.id.activityRelatedObjectType = :actroType ");
    sql.append(" and actro.id.activity = act ");
    sql.append(" and act.activityTypeId = actt ");
    sql.append(" and actt.activityTypeCategory = :actTypeCategory ");
    sql.append(" and act.businessObject.id = bo.id ");
    sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
    sql.append(" and act.status = bos.id.status ");
    sql.append(" and bos.condition = :statusCondition ");

    Query query = createQuery(sql.toString());
    query.bindId("spId",  spId);
    query.bindDateTime("startDttm",  startDateTime);
    query.bindDateTime("endDttm",  endDateTime);
    query.bindId("deviceMO", (StringId) new MaintenanceObject_Id("D1-DEVICE"));
    query.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
    query.bindLookup("actroType", ActivityRelatedObjectTypeLookup.constants.RELATED_OBJECT_FOREIGN_KEY);
    query.bindLookup("actTypeCategory", ActivityTypeCategoryLookup.constants.COMMAND_REQUEST);
    query.addResult("id", "act.id");
    query.addResult("activityTypeId", "act.activityTypeId");
    query.addResult("statusDateTime", "act.statusDateTime");
    query.addResult("statusReasonId", "act.statusReasonId");
    // Distinct collapses an activity that repeats across several matching install events or
    // related object rows.
    query.selectDistinct(true);
    List<QueryResultRow> commandFailures = query.list();
    
    return commandFailures;
  }
  
  @Override
  public List<BusinessFlag> findBusinessFlagsLinkedToSP(ServicePointD1_Id spId, String businessFlagErrorBo,
      DateTime startDateTime, DateTime endDateTime)
  {

    StringBuilder sql = new StringBuilder();
    sql.append(
        "from BusinessFlag bf, BusinessFlagType bft, ServicePointD1 sp, BusinessObject bo, BusinessObjectStatus bos");
    sql.append(" where sp.id = :spId ");
    // Flags are tied to the service point through primaryKeyValue1, which is compared with the
    // service point id together with the D1-SP maintenance object bound below.
    sql.append(" and bf.primaryKeyValue1 = sp.id ");
    sql.append(" and bf.businessFlagTypeId = bft ");

    // Exclude business flags of the given error BO, if one is passed
    sql.append(" and bf.maintenanceObjectId = :spMo ");
    // An empty businessFlagErrorBo leaves the exclusion out. A null value fails here with a
    // NullPointerException, since isEmpty is called on it.
    if (!businessFlagErrorBo.isEmpty())
      sql.append(" and bf.businessObject.id <> :businessFlagErrorBo ");

    // Overlap test for flags: the flag starts no later than the window end, and either it is open
    // and starts after the window start, or it ends after the window start. In a 10:00–12:00
    // window, an open flag raised at 09:00 is dropped, while a flag from 09:00 to 11:00 is kept.
    sql.append(" and (bf.businessFlagDateTime <= :endDttm ");
    sql.append(
        " and ((bf.businessFlagEndDateTime is NULL and bf.businessFlagDateTime > :startDttm) or (bf.businessFlagEndDateTime > :startDttm)))");
    // Joining the lifecycle status rows requires each flag's status to exist in its business
    // object's lifecycle. Unlike the command request search, no status condition is filtered.
    sql.append(" and bf.businessObject.id = bo.id ");
    sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
    sql.append(" and bf.status = bos.id.status ");

    Query<BusinessFlag> query = createQuery(sql.toString());
    query.bindId("spId", spId);
    query.bindId("spMo", (StringId) new MaintenanceObject_Id("D1-SP"));
    // This must mirror the earlier isEmpty check, so that businessFlagErrorBo is bound exactly
    // when it appears in the query text.
    if (!businessFlagErrorBo.isEmpty())
      query.bindId("businessFlagErrorBo", (StringId) new BusinessObject_Id(businessFlagErrorBo));

    query.bindDateTime("startDttm", startDateTime);
    query.bindDateTime("endDttm", endDateTime);

    query.addResult("businessFlag", "bf");

    List<BusinessFlag> businessFlags = query.list();

    return businessFlags;
  }
  @Override
  public List<UsageTransactionException> findUTExceptionLinkedToSP(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime)
  {

    // Returns whole UsageTransactionException entities by adding the ute alias as the only result.
    Query<UsageTransactionException> query = buildUTExceptionQuery(spId, startDateTime, endDateTime);

    query.addResult("usageTransactionException", "ute");

    List<UsageTransactionException> usageTransactionExceptions = query.list();

    return usageTransactionExceptions;
  }

  @Override
  public List<QueryResultRow> findUTExceptionLinkedToSP_Improved(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime)
  {
    Query query = buildUTExceptionQuery(spId, startDateTime, endDateTime);

    // Uses the same filters as the entity variant but returns only each exception's id, creation
    // time and type.
    query.addResult("id", "ute.id");
    query.addResult("creationDateTime", "ute.creationDateTime");
    query.addResult("usageTransactionExceptionTypeId", "ute.usageTransactionExceptionTypeId");
        
    List<QueryResultRow> usageTransactionExceptions = query.list();
    
    return usageTransactionExceptions;
  }
  
  /**
   * Returns an unexecuted query with every parameter bound but no result columns. Each caller must
   * add its own results before calling list.
   */
  private Query buildUTExceptionQuery(ServicePointD1_Id spId, DateTime startDateTime, DateTime endDateTime)
  {

    StringBuilder sql = new StringBuilder();
    sql.append("from UsageTransactionException ute, UsageTransaction ut, UsageSubscriptionServicePoint ussp ");
    sql.append(" where ute.usage.id = ut.id ");
    sql.append(" and ut.usageSubscriptionId = ussp.id.usageSubscription.id ");
    sql.append(" and ussp.id.servicePoint.id = :spId");
    // Overlap test for the subscription link: the service point joined the subscription no later
    // than the window end, and it either left after the window start or is still linked.
    sql.append(" and (ussp.id.startDateTime <= :endDttm");
    sql.append(" and (ussp.stopDateTime is NULL  or ussp.stopDateTime > :startDttm))");
    // Usage transaction overlap is half-open at the start. A transaction ending exactly at
    // startDateTime is left out, while one starting exactly at endDateTime is included.
    sql.append(" and (ut.startDateTime <= :endDttm");
    sql.append(" and ut.endDateTime > :startDttm)");

    Query query = createQuery(sql.toString());
    query.bindId("spId", spId);
    query.bindDateTime("startDttm", startDateTime);
    query.bindDateTime("endDttm", endDateTime);

    return query;

  }
    
}
