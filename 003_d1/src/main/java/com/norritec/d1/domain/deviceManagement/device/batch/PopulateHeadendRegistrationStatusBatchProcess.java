/*
 * Fills in the head-end registration flag device by device, one device per unit of work. Each
 * worker first lets its parameters override built-in defaults for a business object and ten
 * install event status codes. It then selects, for its id range, the ids of devices whose flag is
 * null, using plain SQL. For each device it tries four update statements in a fixed order and
 * stops at the first one that changes a row. Every update is built by one helper, which switches
 * between a not-exists test and an exists test with a list of status codes. Each scenario has a
 * counter on the worker, and these are logged when the thread's work is finalized.
 */
package com.norritec.d1.domain.deviceManagement.device.batch;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * Sets the head-end registration status flag of devices that have none yet, based on
 * whether an install event exists and on the status of the latest install event.
 * One device is one unit of work.
 */

public class PopulateHeadendRegistrationStatusBatchProcess extends PopulateHeadendRegistrationStatusBatchProcess_Gen {
    public Class<PopulateHeadendRegistrationStatusBatchProcessWorker> getThreadWorkerClass() {
        return PopulateHeadendRegistrationStatusBatchProcessWorker.class;
    }

    public static class DeviceUpgrateException extends ApplicationError {
    	public DeviceUpgrateException (ServerMessage messageItem) {
    		super(messageItem);
    	}
    }

    public static class PopulateHeadendRegistrationStatusBatchProcessWorker
            extends PopulateHeadendRegistrationStatusBatchProcess_Gen.PopulateHeadendRegistrationStatusBatchProcessWorker_Gen {
    	
        private static final Logger logger = LoggerFactory
        .getLogger(PopulateHeadendRegistrationStatusBatchProcessWorker.class);

        /**
         * This column name is shared by the select, the row reader in getNextWorkUnit and every
         * update statement, so all of them must agree.
         */
        private static final String columnNameDeviceId = "D1_DEVICE_ID";
        // Devices updated per headendRegistrationStatus Flag scenario
     	private int recordsUpdated1 =0;
    	/**
    	 * The counters for scenarios 2 to 4 work like the first one: each goes up once for every
    	 * device whose flag that scenario set. They are held by this worker instance until
    	 * finalizeThreadWork logs them.
    	 */
    	private int recordsUpdated2 =0;
    	private int recordsUpdated3 =0;
    	private int recordsUpdated4 =0;
    	
        // Installation Events Status Codes 
    	private String ieOnStatus = "ON";
    	/**
    	 * These defaults hold unless setupBatchParameters finds the matching parameter; each one
    	 * is later bound into the IN list of one scenario's update.
    	 */
    	private String ieOffStatus = "OFF";
    	private String ieRemoveStatus = "REMOVE";
    	private String iePendingStatus = "PENDING";
    	private String ieConnectPreccommissionedStatus = "CONN-PRECOMM";
    	private String iePreconnectCommissioned = "PRECONN-COMM";
    	private String ieConnectCommissioned = "CONN-COMM";
    	private String ieDisconectCommissioned = "DISCONN-COMM";
    	private String ieConnectDecommissionedStatus = "CONN-DECOMM";
    	private String ieDisconnectDecommissionedStatus = "DISCON-DECOM";
    	
    	/**
    	 * The default business object filter for the device select is loaded when the worker is
    	 * created; a smartMeterBusinessObject parameter replaces it.
    	 */
    	private BusinessObject businessObject = new BusinessObject_Id("D1-SmartMeter").getEntity();
    	
        public ThreadExecutionStrategy createExecutionStrategy() {
            return new ThreadIterationStrategy(this);
        }

		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			
			// Parameters must be applied before iteration starts, because
			// getQueryIteratorForThread reads businessObject.
			setupBatchParameters();
			
			// Iterates over result rows rather than entities, so getNextWorkUnit has to turn each
			// row's device id column into a work unit.
			startResultRowQueryIteratorForThread(Device_Id.class);
		}
		
		/**
		 * Each default is replaced only when its parameter passes notNull. Every status field
		 * therefore starts non-null and is only ever set to a non-null value, so each update's IN
		 * list opens with :IECD1.
		 */
		private void setupBatchParameters() {
			JobParameters parameters = (JobParameters) getParameters();

			// BusinessObject Parameter
			if (notNull(parameters.getSmartMeterBusinessObject())) {
				this.businessObject = parameters.getSmartMeterBusinessObject();
			}
			
			// ON status Code 
			if (notNull(parameters.getStatusOn())) {
				this.ieOnStatus = parameters.getStatusOn();
			}
			
			// OFF Status Code 
			if (notNull(parameters.getStatusOff())) {
				this.ieOffStatus = parameters.getStatusOff();
			}
			
			// REMOVE Status Code 
			if (notNull(parameters.getRemoveStatus())) {
				this.ieRemoveStatus = parameters.getRemoveStatus();
			}
			
			// PENDING Status Code 
			if (notNull(parameters.getPendingStatus())) {
				this.iePendingStatus = parameters.getPendingStatus();
			}
			
			// CONN-PRECOMM status Code 
			if (notNull(parameters.getConnectPreccommissionedStatus())) {
				this.ieConnectPreccommissionedStatus = parameters.getConnectPreccommissionedStatus();
			}
			
			// PRECONN-COMMISSIONED status Code
			if (notNull(parameters.getPreconnectCommissionedStatus())) {
				this.iePreconnectCommissioned = parameters.getPreconnectCommissionedStatus();
			}
			
			// CONNECTED_COMMISSIONED status Code 
			if (notNull(parameters.getConnectCommissionedStatus())) {
				this.ieConnectCommissioned = parameters.getConnectCommissionedStatus();
			}
			
			// DISCONNECTED_COMMISSIONED status Code 
			if (notNull(parameters.getDisconnectCommissionedStatus())) {
				this.ieDisconectCommissioned = parameters.getDisconnectCommissionedStatus();
			}
			
			// CONNECTED_DECOMMISSIONED status Code 
			if (notNull(parameters.getConnectDecommissionedStatus())) {
				this.ieConnectDecommissionedStatus = parameters.getConnectDecommissionedStatus();
			}
			
			// DISCONNECTED_DECOMMISSIONED status Code
			if (notNull(parameters.getDisconnectDecommissionedStatus())) {
				this.ieDisconnectDecommissionedStatus = parameters.getDisconnectDecommissionedStatus();
			}
			
		}
        
        @SuppressWarnings("unchecked")
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {	
        	
        	StringBuilder dvcMainSelect = new StringBuilder();
        	dvcMainSelect.append("select " + columnNameDeviceId + " ");
            // Only devices whose flag is still null are selected, so devices flagged by an earlier
            // run are not picked up again.
            dvcMainSelect.append(" from D1_DVC DVC where " + columnNameDeviceId + " BETWEEN :lowId AND :highId and DVC.HEAD_END_REGISTR_STATUS_FLG IS NULL");
            
            // With the default business object this filter is added; it is left out only when
            // businessObject is null, and the bind below follows the same test.
            if (notNull(businessObject)) {
            	dvcMainSelect.append(" AND DVC.BUS_OBJ_CD =:businessObject  ");
            }
            
            PreparedStatement statement = 
            	createPreparedStatement(dvcMainSelect.toString(),"");
            
            if (notNull(businessObject)) {
                statement.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
            }
            statement.bindId("lowId", lowId);
            statement.bindId("highId", highId);

            return statement.iterate();
        }
        
        public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
            // Reads the id from the same column the select returns, typed as a Device id to match
            // the Device_Id class given when iteration started.
            ThreadWorkUnit unit = new ThreadWorkUnit(row.getId(columnNameDeviceId, Device.class));
            return unit;
        }
        
        public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {
        	
            BatchControl batchControl = getBatchControlId().getEntity();
                		 
        	// With a batch control description of "Meter Run" and 3 devices set in scenario 1, the
        	// first log line reads "Batch: Meter Run: 3 record(s) updated with  D1NR - Install
        	// Event not Exist", with two spaces coming from the trailing space in info.
        	String desc = String.format("Batch: %1$s:", 
                    batchControl.fetchLanguageDescription());
        	String info = "record(s) updated with ";
         
        	logger.info(String.format("%1$s %2$s %3$s D1NR - Install Event not Exist",desc, recordsUpdated1, info));
        	logger.info(String.format("%1$s %2$s %3$s D1NR - Install Event Exist",desc, recordsUpdated2,info));
        	logger.info(String.format("%1$s %2$s %3$s D1RE",desc, recordsUpdated3,info));
        	logger.info(String.format("%1$s %2$s %3$s D1DR",desc, recordsUpdated4,info));
        	// The superclass finalization runs only after all four counters have been logged.
        	super.finalizeThreadWork();
        }
        

		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			
			Device_Id deviceId = (Device_Id) unit.getPrimaryId();
			Device dvcEntity  = deviceId.getEntity();
			int recordUpdated = 0;

    		// Scenario 1 :Head End Registration Status Flag = D1NR and there is no IE exist 
    		recordUpdated = 
    			executeHeadendRegistrationStatement(dvcEntity,"D1NR",false,null, null, null, null, null);
    		
    		// The first scenario that updates a row wins; the later statements are never run for
    		// that device, so the order of the four calls decides which flag a device gets.
    		if(recordUpdated != 0) {
    			recordsUpdated1++;
    			return true;
    		}

    		// Scenario 2 : Head End Registration Status Flag = D1NR and IE has any one status as ON or OFF or REMOVE or PENDING or CONN-PRECOMM
    		recordUpdated = 
    			executeHeadendRegistrationStatement(dvcEntity,"D1NR",true,this.ieOnStatus, this.ieOffStatus, 
    				this.ieRemoveStatus, this.iePendingStatus, this.ieConnectPreccommissionedStatus);
    		
    		if(recordUpdated != 0) {
    			recordsUpdated2++;
    			return true;
    		}
    		
    		// Scenario 3 : Head End Registration Status Flag = D1RE and IE has any one status as PRECONN-COMM or CONN-COMM or DISCONN-COMM
    		recordUpdated = 
    			executeHeadendRegistrationStatement(dvcEntity,"D1RE",true,this.iePreconnectCommissioned, this.ieConnectCommissioned, 
    				this.ieDisconectCommissioned, null, null);
    		
    		// With default codes, for a device whose latest install event has status CONN-COMM:
    		// scenario 1 updates nothing because an event exists, scenario 2 updates nothing
    		// because CONN-COMM is not in its list, and this statement sets D1RE.
    		if(recordUpdated != 0) {
    			recordsUpdated3++;
    			return true;
    		}

    		// Scenario 4: Head End Registration Status Flag = D1DR and IE has any one status as CONN-DECOMM or DISCON-DECOM
    		recordUpdated = 
    			executeHeadendRegistrationStatement(dvcEntity,"D1DR",true,this.ieConnectDecommissionedStatus, this.ieDisconnectDecommissionedStatus, 
    				null, null, null);
    		
    		if(recordUpdated != 0) {
    			recordsUpdated4++;
    			return true;
    		}
			// A device that matches no scenario keeps its null flag and still counts as a
			// successful unit, so a later run selects it again.
			return true;
		}
	    
		/**
		 * Sets the given status flag on the device if its latest install event does not exist
		 * (ifInstallEventExist false) or has one of the given status codes (ifInstallEventExist true).
		 * Returns the number of updated rows.
		 */
		private int executeHeadendRegistrationStatement(Device deviceEntity, String strStatusFlag,
				Boolean ifInstallEventExist, String InstallEventCode1, String InstallEventCode2, String InstallEventCode3, 
				String InstallEventCode4, String InstallEventCode5){
	    	
	    	StringBuilder updateQuery = new StringBuilder() ;
	    	
	    	updateQuery.append(" update D1_DVC DVC set HEAD_END_REGISTR_STATUS_FLG = :statusFlag ");
	    	updateQuery.append(" where DVC." + columnNameDeviceId + " = :unitDeviceId ");
	    	
	    	// Scenario 1 negates the subquery. A device with no install events at all has a null
	    	// maximum install date, which matches no row, so not exists holds and the flag is set.
	    	if (!ifInstallEventExist) {
	    		updateQuery.append(" and  not exists ( ");
	    	} else {
	    		updateQuery.append(" and  exists ( ");
	    	}
	    		
    		updateQuery.append("select DC." + columnNameDeviceId + " ");
    		updateQuery.append("from D1_DVC_CFG DC, D1_INSTALL_EVT IE ");
    		updateQuery.append("where IE.DEVICE_CONFIG_ID = DC.DEVICE_CONFIG_ID ");
    		updateQuery.append("and DC." + columnNameDeviceId + " = DVC." + columnNameDeviceId + " ");
    		// Keeps install events dated at the device's latest install timestamp across all of
    		// its configurations; if several share that timestamp, any one of them can satisfy the
    		// test.
    		updateQuery.append("and IE.D1_INSTALL_DTTM = ");
    		updateQuery.append("(select max (D1_INSTALL_DTTM) ");
    		updateQuery.append("from D1_INSTALL_EVT INST, D1_DVC_CFG DVC_CFG ");
    		updateQuery.append("where DVC_CFG." + columnNameDeviceId + " = DVC." + columnNameDeviceId + " ");
    		updateQuery.append("and INST.DEVICE_CONFIG_ID = DVC_CFG.DEVICE_CONFIG_ID) ");
		    
		    if(ifInstallEventExist) {
	    		// Only in the exists form is the configuration row also matched on its latest
	    		// effective date for the same device and configuration id, and the event status
	    		// checked against the code list.
	    		updateQuery.append("and DC.EFF_DTTM = ");
	    		updateQuery.append("(select max (DC2.EFF_DTTM) ");
	    		updateQuery.append("from D1_DVC_CFG DC2 ");
	    		updateQuery.append("where DC2." + columnNameDeviceId + " = DVC." + columnNameDeviceId + " ");
	    		updateQuery.append("and DC2.DEVICE_CONFIG_ID = DC.DEVICE_CONFIG_ID) ");
	    		updateQuery.append("and (  ");
	    		updateQuery.append("IE.BO_STATUS_CD in ( ");
	    		
	    		// A placeholder is added only for each non-null code, in order, so scenario 4
	    		// yields IN ( :IECD1, :IECD2 ). The binds below use the same tests so that names
	    		// and values stay paired.
	    		if (notNull(InstallEventCode1)) {
	    			updateQuery.append(":IECD1");
		    	}
	    		if (notNull(InstallEventCode2)) {
		    		updateQuery.append(", :IECD2");
		    	}
	    		if (notNull(InstallEventCode3)) {
	    			updateQuery.append(", :IECD3");
		    	}
	    		if (notNull(InstallEventCode4)) {
	    			updateQuery.append(", :IECD4");
		    	}
	    		if (notNull(InstallEventCode5)) {
	    			updateQuery.append(", :IECD5");
		    	}
	    		updateQuery.append(" )");	    		
	    		updateQuery.append(") ");
	    	}
	    	
		    // Closes the exists or not exists subquery that was opened before the branch.
		    updateQuery.append(") ");
		    
		    PreparedStatement updateStatement=null;
		    int rows=0;  
		    // The finally block closes the statement even when preparing, binding or the update
		    // itself throws.
		    try {
		        updateStatement= createPreparedStatement(updateQuery.toString(),"");	
			    // The flag and the codes are bound with their column names,
			    // HEAD_END_REGISTR_STATUS_FLG and BO_STATUS_CD, as the third argument.
			    updateStatement.bindString("statusFlag",strStatusFlag ,"HEAD_END_REGISTR_STATUS_FLG");			    
			    updateStatement.bindId("unitDeviceId",deviceEntity.getId());
			    
			    if (ifInstallEventExist) {
			    	if (notNull(InstallEventCode1)) {
			    		updateStatement.bindString("IECD1", InstallEventCode1, "BO_STATUS_CD");
				    }
				    if (notNull(InstallEventCode2)) {
				    	updateStatement.bindString("IECD2", InstallEventCode2, "BO_STATUS_CD");
				    }
				    if (notNull(InstallEventCode3)) {
				    	updateStatement.bindString("IECD3", InstallEventCode3, "BO_STATUS_CD");
				    }	
				    if (notNull(InstallEventCode4)) {
				    	updateStatement.bindString("IECD4", InstallEventCode4, "BO_STATUS_CD");
				    }
				    if (notNull(InstallEventCode5)) {
				    	updateStatement.bindString("IECD5", InstallEventCode5, "BO_STATUS_CD");
				    }
			    }			    
			    // executeWorkUnit uses the affected row count only as zero or nonzero, to decide
			    // whether this scenario applied.
			    rows=updateStatement.executeUpdate();
		    } finally {
		    	if (notNull(updateStatement)) {
			    updateStatement.close();
		    	}
	    	}
		    return rows; 
	    }
    }
}
