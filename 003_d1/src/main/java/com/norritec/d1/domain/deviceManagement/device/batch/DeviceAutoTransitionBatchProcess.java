/*
 * Each selected device gets one auto-transition call, as a multithreaded batch job with one device
 * per unit of work. The job class only names its worker class. The worker first copies the
 * optional business object, status and batch control parameters into fields. It then builds a
 * device query for each id range it is given. Last, it loads each device from its id and passes it
 * to the dispatcher. The business object and status values narrow the query, and the batch control
 * id is passed along with every transition.
 */
package com.norritec.d1.domain.deviceManagement.device.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

/**
 * Runs the business object auto-transition for each device, optionally restricted
 * to a business object and a business object status. One device is one unit of work.
 */

public class DeviceAutoTransitionBatchProcess extends DeviceAutoTransitionBatchProcess_Gen {
    public Class<DeviceAutoTransitionBatchProcessWorker> getThreadWorkerClass() {
        return DeviceAutoTransitionBatchProcessWorker.class;
    }

    public static class DeviceAutoTransitionBatchProcessWorker
            extends DeviceAutoTransitionBatchProcess_Gen.DeviceAutoTransitionBatchProcessWorker_Gen {

    	/**
    	 * Fixed maintenance object code that is handed to every auto-transition call; no job
    	 * parameter replaces it.
    	 */
    	private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id("D1-DEVICE");
    	/**
    	 * These three fields stay null when their parameter is absent; a null batchControlId is
    	 * passed to the dispatcher as it is.
    	 */
    	private BatchControl_Id batchControlId = null;
    	private BusinessObject businessObject = null;
    	private String businessObjectStatus = null;
    	
        public ThreadExecutionStrategy createExecutionStrategy() {
            return new ThreadIterationStrategy(this);
        }

        @SuppressWarnings("hiding")
        public void initializeThreadWork(boolean initializationPreviouslySuccessful)
            throws ThreadAbortedException, RunAbortedException {
        	
        	JobParameters parameters = (JobParameters) getParameters();
        	
        	 if (notNull(parameters.getRestrictToBusinessObject())) {
        		 businessObject = parameters.getRestrictToBusinessObject();
        	 }
        	 if (notNull(parameters.getRestrictToBOStatus())) {
        		 // Only the status is trimmed, so the value bound to :status later has no leading
        		 // or trailing blanks, while the presence test still looks at the raw parameter.
        		 businessObjectStatus = parameters.getRestrictToBOStatus().trim();
        	 }
        	 
        	 if (notNull(parameters.getBatchControlId())) {
        		 batchControlId = parameters.getBatchControlId();
        	 }
        	 
            // Started only after the fields are set, because getQueryIteratorForThread binds
            // businessObject and businessObjectStatus from them.
            startEntityQueryIteratorForThread(Device_Id.class);
        }
        
        @SuppressWarnings("unchecked")
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {  
        	JobParameters parameters = (JobParameters) getParameters();
            StringBuilder dvcQueryString = new StringBuilder();
            // Limits the rows to the id range given to this thread; each optional filter below is
            // joined with AND.
            dvcQueryString.append("FROM Device  dvc  where dvc.id between :lowId and :highId ");
			// Each filter is appended and later bound under the same parameter test, so every
			// placeholder in the query text gets a value and no name is bound that the text lacks.
			if (notNull(parameters.getRestrictToBusinessObject())) {
				dvcQueryString.append("AND dvc.businessObject  = :businessObject  ");
            } 
			if (notNull(parameters.getRestrictToBOStatus())) {
				dvcQueryString.append("AND dvc.status =:status  ");
            }
            Query<Device> dvcQuery = createQuery(dvcQueryString.toString());
            dvcQuery.bindId("lowId", lowId);
            dvcQuery.bindId("highId", highId);
            if (notNull(parameters.getRestrictToBusinessObject())) {
                dvcQuery.bindEntity("businessObject", (SimpleKeyedBusinessEntity) businessObject);
            }
            if (notNull(parameters.getRestrictToBOStatus())) {
                dvcQuery.bindStringProperty("status", BusinessObjectStatus.properties.status, businessObjectStatus);
            }
            // Names the selected device as the single result column, which orderBy then refers to
            // by that name.
            dvcQuery.addResult("device", "dvc");
            dvcQuery.orderBy("device", 1);
            return dvcQuery.iterate();
        }

        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
            
            Device_Id deviceId = (Device_Id) unit.getPrimaryId();
            
            transitionDeviceState(deviceId);
            
            // Every unit reports success; this method has no path that returns false.
            return true;
        }

        private void transitionDeviceState(Device_Id deviceId) {
        	
        	// The dispatcher takes the device entity rather than its id, so the entity is loaded
        	// first.
        	Device dvcEntity = deviceId.getEntity();
        	BusinessObjectDispatcher.autotransition(dvcEntity, maintenanceObjectId, batchControlId);
		}
    }
}
