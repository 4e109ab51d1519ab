/*
 * Finds devices that have paired device events in a non-final status and drives each such event
 * through the business object auto-transition, one device per work unit. The range query in
 * getQueryIteratorForThread yields distinct device ids found through the event relation rows, and
 * getNextWorkUnit wraps each id in a work unit. executeWorkUnit then loads that device's open
 * events oldest first and transitions them in that order. The batch control id read in
 * initializeThreadWork is shared by every later transition on the thread, but it is only passed
 * when the event's current status requires a batch to leave it. A failed transition raises an
 * ApplicationError and stops the rest of that device's events.
 */
package com.norritec.d1.domain.communications.deviceEvent.batch;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.BusinessObjectStatusTransitionInformation;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.communications.deviceEvent.MessageRepository;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Paired Device Event Autotransition Batch
 */
public class PairedDeviceEventAutoTransitionBatchProcess
    extends PairedDeviceEventAutoTransitionBatchProcess_Gen {

  /**
   * Points the batch framework at the nested worker class, which holds all the per-thread logic.
   */
  @Override
  public Class<PairedDeviceEventAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
    return PairedDeviceEventAutoTransitionBatchProcessWorker.class;
  }

  /**
   * Paired Device Event autotransition Exception
   */
  public static class DeviceEventTransitionException extends ApplicationError{
    /**
     * Builds the error from a ServerMessage and passes it unchanged to ApplicationError.
     */
    public DeviceEventTransitionException(ServerMessage messageItem){
      super(messageItem);
    }
    
  }
  
  /**
   * ThreadWorker class to handle the transition state for Device Event business object
   * for provided Device Id
   *
   */
  public static class PairedDeviceEventAutoTransitionBatchProcessWorker
      extends
        PairedDeviceEventAutoTransitionBatchProcessWorker_Gen {
    /**
     * Maintenance object code used to build maintenanceObjectId, which every autotransition call
     * receives.
     */
    private static final String deviceEventMaintObject = "D1-DVCEVENT";
    /**
     * Both queries only count relation rows with this maintenance object code and the relation
     * type flag below, and they read PK_VALUE1 of such a row as the device id.
     */
    private static final String relationMaintObject = "D1-DEVICE";
    private static final String relationTypeFlag = "D1PR";
    /**
     * Only events whose business object has this lifecycle business object are selected.
     */
    private static final String filterLifeCycleBO = "D1-PairedDeviceEvent";
    /**
     * Both queries exclude events whose current status carries this condition flag, so such events
     * are never transitioned.
     */
    private static final String statusCondFlagFinal = "F1FL";
    /**
     * This is the column alias the range query selects and getNextWorkUnit reads back, and it is
     * also the field name used when binding the device id.
     */
    private static final String columnNameDeviceId = "D1_DEVICE_ID";
    private static final String columnNameDeviceEventId = "DVC_EVT_ID";
    private static final Logger logger = LoggerFactory.getLogger(PairedDeviceEventAutoTransitionBatchProcessWorker.class);
    private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(deviceEventMaintObject);
    /**
     * Stays null unless the job parameters carry a batch control id, and it is only used for
     * events whose current status requires a batch to leave it.
     */
    private BatchControl_Id batchControlId = null;
    
    @Override
    public ThreadExecutionStrategy createExecutionStrategy(){
      return new ThreadIterationStrategy(this);
    }
    /* (non-Javadoc)
     * @see com.norritec.d1.domain.communications.deviceEvent.batch.PairedDeviceEventAutoTransitionBatchProcess_Gen.PairedDeviceEventAutoTransitionBatchProcessWorker_Gen#initializeThreadWork(boolean)
     */
    @Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful)
        throws ThreadAbortedException, RunAbortedException {
      JobParameters parameters = getParameters();
      // Copies the batch control id only when present, so a missing parameter leaves
      // batchControlId null.
      if (notNull(parameters.getBatchControlId())) {
        this.batchControlId =  parameters.getBatchControlId();
      }
      // Hands row iteration to the base class keyed by Device_Id, with the rows supplied by
      // getQueryIteratorForThread.
      startResultRowQueryIteratorForThread(Device_Id.class);
    }
    /* (non-Javadoc)
     * @see com.norritec.d1.domain.communications.deviceEvent.batch.PairedDeviceEventAutoTransitionBatchProcess_Gen.PairedDeviceEventAutoTransitionBatchProcessWorker_Gen#getQueryIteratorForThread(com.norritec.base.api.datatypes.StringId, com.norritec.base.api.datatypes.StringId)
     */
    @Override
    protected QueryIterator getQueryIteratorForThread(StringId lowId,
        StringId highId) {
      final StringBuilder eventQueryString = new StringBuilder();
      // DISTINCT makes each device appear once per range even when it has several qualifying
      // events. For example, device 150 with three open paired events, between lowId 100 and
      // highId 199, yields a single row.
      eventQueryString.append("SELECT DISTINCT REL.PK_VALUE1 AS ").append(columnNameDeviceId)
              .append(" FROM D1_DVC_EVT EVT, D1_DVC_EVT_REL_OBJ REL, F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BS");
      // The relation rows link events to devices, and their PK_VALUE1 is what gets compared to the
      // range bounds.
      eventQueryString.append(" WHERE REL.PK_VALUE1  BETWEEN :lowId AND :highId AND REL.MAINT_OBJ_CD = :maintObject AND REL.DVC_EVT_REL_OBJ_TYPE_FLG = :relTypeFlag");
      eventQueryString.append("  AND EVT.DVC_EVT_ID = REL.DVC_EVT_ID AND EVT.BUS_OBJ_CD = BO.BUS_OBJ_CD AND BO.LIFE_CYCLE_BO_CD = :lifeCycleBO");
      // Joining the status table on the lifecycle business object and the event's current status
      // lets the query drop events whose status carries the excluded condition flag.
      eventQueryString.append("  AND BO.LIFE_CYCLE_BO_CD = BS.BUS_OBJ_CD AND BS.BO_STATUS_CD = EVT.BO_STATUS_CD AND BS.BO_STATUS_COND_FLG <> :statusCondFlag");
      // Device ids come back in ascending order within the range.
      eventQueryString.append(" ORDER BY ").append(columnNameDeviceId).append(" ");
      final PreparedStatement statement = createPreparedStatement(eventQueryString.toString(), "");
      statement.bindId("lowId", lowId);
      statement.bindId("highId", highId);
      statement.bindString("maintObject", relationMaintObject, "MAINT_OBJ_CD");
      statement.bindString("relTypeFlag", relationTypeFlag, "DVC_EVT_REL_OBJ_TYPE_FLG");
      statement.bindString("lifeCycleBO", filterLifeCycleBO, "LIFE_CYCLE_BO_CD");
      statement.bindString("statusCondFlag", statusCondFlagFinal, "BO_STATUS_COND_FLG");
      
      return statement.iterate();
    }


    /* (non-Javadoc)
     * @see com.norritec.d1.domain.communications.deviceEvent.batch.PairedDeviceEventAutoTransitionBatchProcess_Gen.PairedDeviceEventAutoTransitionBatchProcessWorker_Gen#getNextWorkUnit(com.norritec.base.api.QueryResultRow)
     */
    @Override
    public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
      // The work unit's primary id is the device id from the aliased column, typed as a Device id
      // so executeWorkUnit can cast it back to Device_Id.
      ThreadWorkUnit unit = new ThreadWorkUnit(row.getId(columnNameDeviceId, Device.class));

      return unit;
    }

    /* (non-Javadoc)
     * @see com.norritec.d1.domain.communications.deviceEvent.batch.PairedDeviceEventAutoTransitionBatchProcess_Gen.PairedDeviceEventAutoTransitionBatchProcessWorker_Gen#executeWorkUnit(com.norritec.base.api.batch.ThreadWorkUnit)
     */
    @Override
    public boolean executeWorkUnit(ThreadWorkUnit unit)
        throws
          ThreadAbortedException,
          RunAbortedException {
      // The cast holds because getNextWorkUnit built every unit from a Device id.
      final Device_Id deviceId = (Device_Id)unit.getPrimaryId();
      final LinkedHashMap<String, DeviceEvent> deviceEventTransitionMap = getDeviceEventList(deviceId);
      transitionDeviceEventState(deviceEventTransitionMap);
      // Reached only when every event transitioned, because a failure leaves through the
      // ApplicationError thrown in transitionDeviceEventState.
      return true;
    }
    /**
     * Get list of paired device event objects that are not at final state and need to auto-transition to next state
     * 
     * @param deviceId Device id object identifier
     * @return Map object with deviceEventId as keys and object of deviceEvent value
     */
    private LinkedHashMap<String, DeviceEvent> getDeviceEventList(Device_Id deviceId) {
      // LinkedHashMap keeps the query's row order, so events are transitioned oldest first, and a
      // repeated event id keeps its first position.
      final LinkedHashMap<String, DeviceEvent> eventMap = new LinkedHashMap<String, DeviceEvent>();
      final StringBuilder eventQueryString = new StringBuilder();
      eventQueryString.append("SELECT REL.DVC_EVT_ID FROM D1_DVC_EVT EVT, D1_DVC_EVT_REL_OBJ REL, F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BS");
      // Uses the same filters as the range query, narrowed to one device, so the events found here
      // are the ones that put the device in the range.
      eventQueryString.append(" WHERE REL.PK_VALUE1 = :deviceId AND REL.MAINT_OBJ_CD = :maintObject AND REL.DVC_EVT_REL_OBJ_TYPE_FLG = :relTypeFlag");
      eventQueryString.append("  AND EVT.DVC_EVT_ID = REL.DVC_EVT_ID AND EVT.BUS_OBJ_CD = BO.BUS_OBJ_CD AND BO.LIFE_CYCLE_BO_CD = :lifeCycleBO");
      eventQueryString.append("  AND BO.LIFE_CYCLE_BO_CD = BS.BUS_OBJ_CD AND BS.BO_STATUS_CD = EVT.BO_STATUS_CD AND BS.BO_STATUS_COND_FLG <> :statusCondFlag");
      // Events are ordered by event date-time, with creation date-time breaking ties. For example,
      // an event at 09:00 is transitioned before one at 10:00, and two events at 09:00 go in
      // creation order.
      eventQueryString.append(" ORDER BY EVT.DVC_EVT_DTTM, EVT.CRE_DTTM");
      final PreparedStatement statement = createPreparedStatement(eventQueryString.toString(), "");
      statement.bindString("deviceId", deviceId.getIdValue(), columnNameDeviceId);
      statement.bindString("maintObject", relationMaintObject, "MAINT_OBJ_CD");
      statement.bindString("relTypeFlag", relationTypeFlag, "DVC_EVT_REL_OBJ_TYPE_FLG");
      statement.bindString("lifeCycleBO", filterLifeCycleBO, "LIFE_CYCLE_BO_CD");
      statement.bindString("statusCondFlag", statusCondFlagFinal, "BO_STATUS_COND_FLG");
      for (final SQLResultRow row : statement.list()) {
        final String deviceEventId = row.getString(columnNameDeviceEventId); 
        // Each event entity is loaded by its id, with one lookup per row.
        final DeviceEvent deviceEvent = new DeviceEvent_Id(deviceEventId).getEntity();
        eventMap.put(deviceEventId, deviceEvent);
      }
      
      // The statement is closed only after list has returned every row.
      statement.close();
      return eventMap;
    }
    /**
     * Auto-transition state of Device Event Business object based on current and final status
     * 
     * @param deviceEventTransitionMap map object to hold deviceEvent Id and deviceEvent object values 
     */
    private void transitionDeviceEventState(LinkedHashMap<String,DeviceEvent> deviceEventTransitionMap) {
      // Events are handled one at a time in map order, and an error on one ends the loop, so later
      // events of the same device are not attempted.
      for (final Iterator<Map.Entry<String, DeviceEvent>> iter = deviceEventTransitionMap.entrySet().iterator(); iter.hasNext();){
        final Map.Entry<String, DeviceEvent> eventEntrySet = iter.next(); 
        logger.debug(String.format("Transition Device Event ID: %1$s", eventEntrySet.getKey()));
        final DeviceEvent eventEntity = eventEntrySet.getValue();
        // Looks up the event's business object metadata and asks its lifecycle whether leaving the
        // event's current status needs a batch control; a non-null result means it does.
        final  BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(eventEntity.getBusinessObject().getId().getIdValue());
        BatchControl_Id batch = rawBOInfo.getLifeCycleBusinessObjectInfo().getBatchIdRequiredToLeaveState(new BusinessObjectStatusCode(new BusinessObjectStatus_Id(eventEntity.getBusinessObject(), eventEntity.getStatus())));
        BusinessObjectStatusTransitionInformation statusTransition = null;
        // When a batch is required, the thread's batchControlId is passed along; otherwise the
        // two-argument autotransition is used.
        if (notNull(batch)){
          statusTransition = BusinessObjectDispatcher.autotransition(eventEntity, maintenanceObjectId, batchControlId); 
        } else{
          statusTransition = BusinessObjectDispatcher.autotransition(eventEntity, maintenanceObjectId);
        }
        
        // The transition result's text is built only when debug logging is on.
        if (logger.isDebugEnabled()){
          logger.debug(String.format("BusinessObjectStatusTransitionInformation {%1$s:%2$s}",eventEntrySet.getKey(), statusTransition.toString()));
        }
        // The failure message carries the event id and the transition result text.
        if (statusTransition.hadError()){
          ServerMessage message = MessageRepository.deviceEventTransitionFailed(eventEntrySet.getKey(),statusTransition.toString());
          throw new ApplicationError(message);
        }
      }
    }
  }
}
