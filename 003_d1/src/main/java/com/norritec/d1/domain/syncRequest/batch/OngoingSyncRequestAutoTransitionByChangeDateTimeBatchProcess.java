/*
 * Auto-transitions inbound sync requests in non-final statuses, one maintenance object and
 * external key at a time, in change date/time order. Threads are split on a padded hash of
 * EXT_PK_VALUE1, so each thread gets whole key groups. initializeThreadWork copies the job
 * parameters into worker fields and then starts the iterator, which builds a range query with
 * getQueryIteratorForThread. For each grouped row, getNextWorkUnit stores the group's maintenance
 * object and external key in fields, and executeWorkUnit reads them to load and process that
 * group's requests. A group stops at the first request that is not pending or that does not reach
 * a final status.
 */
package com.norritec.d1.domain.syncRequest.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.syncRequest.SyncRequestInbound;
import com.norritec.base.domain.syncRequest.SyncRequestInbound_Id;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;

import java.util.List;

/**
 * Auto-transitions pending inbound sync requests, grouped by maintenance object and external key,
 * in order of their change date/time characteristic.
 */
public class OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcess
		extends OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcess_Gen {

	/**
	 * Supplies the worker class whose methods below do the per-thread work.
	 */
	public Class<OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcessWorker>getThreadWorkerClass() {
		return OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcessWorker.class;
	}

	public static class OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcessWorker
			extends OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcessWorker_Gen {
		/**
		 * Option type used by getRestrictByBatchForSingleMO to read the maintenance object's
		 * options, which are then searched for the run's batch code.
		 */
		private static final MaintenanceObjectOptionTypeLookup STATE_MONITOR_MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;
		/**
		 * Used both for the option lookup and as the maintenance object passed to each
		 * autotransition call.
		 */
		private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("F1-SYNCREQIN");
		/**
		 * The batch control of the current run.
		 */
		private BatchControl_Id batchControlId = null;
		/**
		 * Restrict to a given business object.
		 */
		private BusinessObject businessObject = null;
		/**
		 * Restrict to a given business object status.
		 */
		private java.lang.String businessObjectStatus = null;
		/**
		 * Null until initializeThreadWork runs, and non-null after it, because the derived value
		 * comes from Bool.valueOf; getQueryIteratorForThread calls isTrue on it, so initialization
		 * must come first.
		 */
		private Bool restrictedByBatchCode = null;

	    /*
	    Characteristic type holding the change date/time used to order the sync requests.
	    */
	    private String cisChangeDateTimeCharType = null;
		/**
		 * External primary key value 1 of the current work unit.
		 */
		private String syncReqExternalPkVal1 = null;
		/**
		 * Maintenance object of the current work unit.
		 */
		private String syncReqMoObjectId = null;
		@Override
		public com.norritec.base.api.batch.ThreadExecutionStrategy createExecutionStrategy(){
			return new ThreadIterationStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException{
			OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcess_Gen.JobParameters pkgParams = getParameters();
			restrictedByBatchCode = pkgParams.getIsRestrictedByBatchCode();
			// Only when the parameter is absent does the batch code decide the value: true if the
			// code appears among the maintenance object's state monitor options.
			if(isNull(restrictedByBatchCode)) {
				//if not specified, derive it from the state monitor options of the MO
				restrictedByBatchCode = getRestrictByBatchForSingleMO(pkgParams.getIsRestrictedByBatchCode(), pkgParams);
			}
			if(notNull(pkgParams.getRestrictToBusinessObject())) {
				businessObject = pkgParams.getRestrictToBusinessObject();
			}
			if(notNull(pkgParams.getRestrictToBOStatus())) {
				// Trimmed so that spaces around the parameter do not reach the bound BO_STATUS_CD
				// value.
				businessObjectStatus = pkgParams.getRestrictToBOStatus().trim();
			}
			if(notNull(pkgParams.getBatchControlId())) {
				batchControlId = pkgParams.getBatchControlId();
			}
			cisChangeDateTimeCharType = pkgParams.getCisChangeDateTimeCharType();
			// The parameter getter reports the parameter as required when it is missing, yet this
			// fallback still gives the worker a character type.
			if(isNull(cisChangeDateTimeCharType)) {
				cisChangeDateTimeCharType = "D1-CHDTM";
			}
			//startResultRowQueryIteratorForThread assigns the thread ranges
			startResultRowQueryIteratorForThread(SyncRequestInbound_Id.class);
		}

		@Override
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId){
		    //Threads are split on a hash of EXT_PK_VALUE1 so that all requests of one external key go to the same thread.
			StringBuilder query = new StringBuilder();
			// Grouping yields one row per maintenance object and external key; MAX only supplies a
			// single id for the group.
			query.append("select /*+RULE */ MAX(SYNC.F1_SYNC_REQ_IN_ID) as F1_SYNC_REQ_IN_ID, SYNC.MAINT_OBJ_CD, SYNC.EXT_PK_VALUE1 , ");
			// ORA_HASH gives a bucket up to 999999999, LPAD zero-fills it to nine digits and RPAD
			// appends zeros to 14 characters, so bucket 12345 becomes 00001234500000; this string
			// is compared with the thread range and becomes the work unit id.
			query.append("RPAD(LPAD(ORA_HASH(EXT_PK_VALUE1 , 999999999 , 5) , 9 , 0) ,14 , 0 ) AS TEMP_EXT_PK_VALUE1  ");
			query.append("from F1_SYNC_REQ_IN SYNC, F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS ");
			query.append("where BO.BUS_OBJ_CD = SYNC.BUS_OBJ_CD ");
			query.append("and BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
			query.append("and BOS.BO_STATUS_CD = SYNC.BO_STATUS_CD ");
			if(notNull(businessObject)) {
				query.append("and SYNC.BUS_OBJ_CD = :bo  ");
			}
			if(notNull(businessObjectStatus)) {
				query.append("and SYNC.BO_STATUS_CD = :boStatus ");
			}
			// Drops requests whose status is already final, so only groups with open work are
			// returned.
			query.append("and BOS.BO_STATUS_COND_FLG <> :statusCondition ");
			if(restrictedByBatchCode.isTrue()) {
				// When restricted, only statuses carrying the current run's batch code qualify;
				// batchControlId must then be set, because it is read with getTrimmedValue in the
				// binding below.
				query.append("and BOS.BATCH_CD = :batchCode ");
			}
			// BETWEEN includes both bounds, so a hash equal to lowId or highId falls in this
			// thread.
			query.append("and RPAD(LPAD(ORA_HASH(EXT_PK_VALUE1 , 999999999 , 5) , 9 , 0) ,14 , 0 ) BETWEEN :lowId AND :highId ");
			query.append(" GROUP BY SYNC.MAINT_OBJ_CD, SYNC.EXT_PK_VALUE1 ");
			query.append("ORDER BY RPAD(LPAD(ORA_HASH(EXT_PK_VALUE1 , 999999999 , 5) , 9 , 0) ,14 , 0)");
			PreparedStatement statement =
				createPreparedStatement(query.toString(), getClass().getSimpleName());
			if(notNull(businessObject)) {
				statement.bindString("bo", businessObject.getId().getIdValue(), "BUS_OBJ_CD");
			}
			if(notNull(businessObjectStatus)) {
				statement.bindString("boStatus", businessObjectStatus, "BO_STATUS_CD");
			}
			statement.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
			if(restrictedByBatchCode.isTrue()) {
				statement.bindString("batchCode", batchControlId.getTrimmedValue(), "BATCH_CD");
			}
			
			statement.bindId("lowId", lowId);
			statement.bindId("highId", highId);
			return statement.iterate();
		}

		@Override
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row){
			// These fields carry the group's key into executeWorkUnit and are overwritten on each
			// row, so each row's unit has to be executed before the next row is read.
			syncReqMoObjectId = row.getString("MAINT_OBJ_CD");
			syncReqExternalPkVal1 = row.getString("EXT_PK_VALUE1");
			// create the work unit to be returned for processing for the next iteration of the worker
			ThreadWorkUnit result = new ThreadWorkUnit(new SyncRequestInbound_Id(row.getString("TEMP_EXT_PK_VALUE1")));
			return result;
		}

		@Override
		protected boolean executeWorkUnit(ThreadWorkUnit threadWorkUnit)
				throws ThreadAbortedException, RunAbortedException{
			StringBuilder query = new StringBuilder();
			// Only requests that have a characteristic of the configured change date/time type are
			// returned, one row per matching characteristic.
			query.append("select /*+RULE */ SYNC.F1_SYNC_REQ_IN_ID, BOSO.BO_OPT_VAL, SYNCH.SRCH_CHAR_VAL as CHANGE_DTTM ");
			query.append("from F1_SYNC_REQ_IN SYNC, F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS_OPT BOSO, F1_SYNC_REQ_IN_CHAR SYNCH ");
			query.append("where SYNC.MAINT_OBJ_CD = :mo ");
			query.append("and SYNC.EXT_PK_VALUE1 = :externalId ");
			if(notNull(businessObject)) {
				query.append("and SYNC.BUS_OBJ_CD = :bo  ");
			}
			query.append("and BO.BUS_OBJ_CD = SYNC.BUS_OBJ_CD ");
			query.append("and BOSO.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
			query.append("and BOSO.BO_STATUS_CD = SYNC.BO_STATUS_CD ");
			// Only statuses whose option value is one of the seven listed below pass the filter.
			query.append("and BOSO.BO_OPT_FLG = 'F1SC' ");
			query.append("and (BOSO.BO_OPT_VAL = 'PENDING' ");
			query.append("        or BOSO.BO_OPT_VAL = 'SPLIT_BO_ERR' ");
			query.append("        or BOSO.BO_OPT_VAL = 'DATA_TRAN_ER' ");
			query.append("        or BOSO.BO_OPT_VAL = 'PREADD_ERROR' ");
			query.append("        or BOSO.BO_OPT_VAL = 'FK_RES_ERROR' ");
			query.append("        or BOSO.BO_OPT_VAL = 'UPD_ERROR' ");
			query.append("        or BOSO.BO_OPT_VAL = 'ADDL_PROC_ER') ");
			query.append("and SYNC.F1_SYNC_REQ_IN_ID = SYNCH.F1_SYNC_REQ_IN_ID ");
			query.append("and SYNCH.CHAR_TYPE_CD = :charType ");
			// SRCH_CHAR_VAL is ordered as text, so this is date/time order only when the stored
			// values sort the same way as text.
			query.append("order by CHANGE_DTTM asc");
			PreparedStatement statement =
				createPreparedStatement(query.toString(), getClass().getSimpleName());
			statement.bindString("mo", syncReqMoObjectId, "MAINT_OBJ_CD");
			statement.bindString("externalId", syncReqExternalPkVal1, "EXT_PK_VALUE1");
			if(notNull(businessObject)) {
				statement.bindString("bo", businessObject.getId().getIdValue(), "BUS_OBJ_CD");
			}
			statement.bindString("charType", cisChangeDateTimeCharType, "CHAR_TYPE_CD");

	        List<SQLResultRow> resultsList = statement.list();
	        // Requests are handled oldest first until one of the breaks ends the group.
	        for(SQLResultRow row : resultsList) {
	        	java.lang.String boOptionVal = row.getString("BO_OPT_VAL");
	        	if(notBlank(boOptionVal)) {
	    			if(boOptionVal.equals("PENDING")) {
	    				SyncRequestInbound_Id syncRequestInboundId = new SyncRequestInbound_Id((java.lang.String)row.getString("F1_SYNC_REQ_IN_ID"));
	    				
	    				if(notNull(syncRequestInboundId)) {
	    					SyncRequestInbound syncRequestInbound = syncRequestInboundId.getEntity();
	    					// Transitions the request with this maintenance object and the run's
	    					// batch control.
	    					BusinessObjectDispatcher.autotransition((BusinessEntity)syncRequestInbound, maintenanceObjectId, batchControlId);
	    					// The status is reread after the transition and looked up under the
	    					// lifecycle business object, because statuses are defined there.
	    					BusinessObjectStatus boStatus =  new BusinessObjectStatus_Id(syncRequestInbound.getBusinessObject().getLifecycleBusinessObjectId(), syncRequestInbound.getStatus()).getEntity();
	    					//later requests wait until this one has reached a final state
	    					if(!boStatus.getCondition().isFinal()) {
	    	    				// Rows left after this break stay untouched in this run.
	    	    				break;
	    					}
	    				}
	    			} else {
	    				//a request in an error state blocks the later ones
	    				break;
	    			}
	        	}else {
		        		// A blank option value also ends the group.
		        		break;
	    		}
	        }
	        // Returns true even when the loop stopped early.
	        return true;
		}
		
		/**
		 * Determine if this should be restricted by batch code, based on the state monitor options of the
		 * maintenance object.
		 * 
		 * @param inputIsRestrictedByBatchCode The current value of restrictedByBatchCode.
		 * @param parameters The job parameters.
		 * @return A value indicating if this should be restricted by batch code.
		 */
		private Bool getRestrictByBatchForSingleMO(Bool inputIsRestrictedByBatchCode, JobParameters parameters) {
			Bool isRestrictedByBatchCode = inputIsRestrictedByBatchCode;
			if(isRestrictedByBatchCode == null) {
				MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(maintenanceObjectId);
				List<String> options = moinfo.getOptions(STATE_MONITOR_MO_OPT_TYPE);
				// With no options the result is false; otherwise it is true only if the list holds
				// the trimmed batch control id, which must not be null here.
				isRestrictedByBatchCode = Bool.valueOf(options == null ?false : options.contains(parameters.getBatchControlId().getTrimmedValue()));
			}
			return isRestrictedByBatchCode;
		}
	}
}
