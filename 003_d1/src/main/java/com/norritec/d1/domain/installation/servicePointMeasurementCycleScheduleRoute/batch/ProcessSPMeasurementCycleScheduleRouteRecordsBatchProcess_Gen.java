/*
 * Provides typed access to the job's soft parameters. setSubmissionParameters wraps the submission
 * parameters in JobParameters. The worker base does the same through ThreadParameters, which adds
 * nothing, so workers see the same getters. validateParameterTypes calls each getter to check its
 * parameter.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

import java.math.BigInteger;

/**
 * Generated abstract class for ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcess.
 */
public abstract class ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcess_Gen
        extends AbstractBatchJob {
    /**
     * Null until setSubmissionParameters runs.
     */
    private JobParameters jobParameters;
    
    /**
     * Constructor.
     */
    public ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcess_Gen() {
        super();
    }
    
    public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
        super.setSubmissionParameters(submissionParameters);
        // Built after the superclass has stored the raw submission parameters.
        jobParameters = new JobParameters(submissionParameters);
    }
    
    protected final JobParameters getParameters() {
        return jobParameters;
    }
    
    protected static class JobParameters extends StandardJobParameters {
        
        private JobParameters(SubmissionParameters parms) {
            super(parms);
        }

    	// Yes/No - When selected process will act as threaded restricted.
    	public final Bool getIsRestrictedByBatchCode(){
    		// Null when the parameter is not supplied; the worker then chooses a default.
    		Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
    		
    		return result;
    	}
    	
    	// Business Object - Filter to a specific Business Object.
    	public final BusinessObject getRestrictToBusinessObject() {		
    		String idValue;		
    				
    		idValue = privateGetSoftParameter("restrictToBusinessObject");		
    		// An absent parameter means no business object filter.
    		if (idValue == null) {		
    			return null;		
    		}		
    		else {		
    			BusinessObject_Id id = new BusinessObject_Id(idValue);		
    			BusinessObject restrictToBusinessObject = id.getEntity();		
    			// Fails the named parameter if the id does not resolve to an existing business
    			// object.
    			validateSoftEntityExists("restrictToBusinessObject", id, restrictToBusinessObject);		
    			return restrictToBusinessObject;		
    		}		
    	}
    	
    	
    	// Business Object Status - Filter to a specific Business Object status.
    	public final String getRestrictToBOStatus(){
    		// A raw status code string, or null when absent, which disables the status filter.
    		String result = privateGetSoftParameter("restrictToBOStatus");
    		return result;
    	}
    	
    	
        // Maximum Errors
        public final BigInteger getMaxErrors(){
            // Maximum error count as an integer, or null when not supplied.
            BigInteger result = privateGetIntegerSoftParameter("maxErrors");
            return result;
        }
    	
        
        
        protected final void validateParameterTypes() {
	    	// The return values are discarded; each call exists so that a bad type or a missing
	    	// business object is caught when parameters are validated.
	    	getIsRestrictedByBatchCode();
	    	
	    	getRestrictToBusinessObject();
	    	
	    	getRestrictToBOStatus();
	    	
	        getMaxErrors();
        }
    }
    
    public abstract static class ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker_Gen
            extends AbstractThreadWorker {
        /**
         * The worker's own parameter copy, set only by its setSubmissionParameters.
         */
        private ThreadParameters threadParameters;
        
        /**
         * Constructor.
         */
        public ProcessSPMeasurementCycleScheduleRouteRecordsBatchProcessWorker_Gen() {
            super();
        }
        
        protected final ThreadParameters getParameters() {
            return threadParameters;
        }
        
        public final void setSubmissionParameters(SubmissionParameters parms) {
            super.setSubmissionParameters(parms);
            // Built after the superclass stores the parameters, as in the job class.
            threadParameters = new ThreadParameters(parms);
        }
        
        /**
         * Declares no members, so thread code uses the job-level parameter getters unchanged.
         */
        protected static class ThreadParameters extends JobParameters {
            
            private ThreadParameters(SubmissionParameters parms) {
                super(parms);
            }
        }
    }
}
