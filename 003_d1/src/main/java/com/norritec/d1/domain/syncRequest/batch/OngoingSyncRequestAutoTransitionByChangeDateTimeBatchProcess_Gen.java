/*
 * Base classes that turn submission parameters into typed job parameters for the job and its
 * thread workers. The job keeps a JobParameters built each time submission parameters are set, and
 * the worker base does the same with ThreadParameters, which adds nothing to JobParameters. Each
 * getter reads its soft parameter by name on every call. validateParameterTypes calls all five
 * getters so that type errors, a missing required value or an unknown business object are reported
 * together.
 */
package com.norritec.d1.domain.syncRequest.batch;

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

public abstract class OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcess_Gen extends AbstractBatchJob {
	
	private JobParameters jobParameters;



	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		// Rebuilt on every call, so getParameters returns null until submission parameters have
		// been set.
		jobParameters = new JobParameters(submissionParameters);
	}

	protected final JobParameters getParameters() {
		return jobParameters;
	}
	
	/**
	 * Submission Parameters:
	 * isRestrictedByBatchCode
	 * restrictToBusinessObject
	 * restrictToBOStatus
	 * cisChangeDateTimeCharType
	 * maxErrors
	 */
	protected static class JobParameters extends StandardJobParameters {
		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		public final Bool getIsRestrictedByBatchCode() {
			Bool result = privateGetBooleanSoftParameter("isRestrictedByBatchCode");
			return result;
		}

		public final BusinessObject getRestrictToBusinessObject() {
			String idValue = privateGetSoftParameter("restrictToBusinessObject");

			// An absent parameter gives null without any entity lookup.
			if (null == idValue)
				return null;

			BusinessObject_Id id = new BusinessObject_Id(idValue);
			BusinessObject result = id.getEntity();


			// Reports the parameter when no business object exists for the given id; the entity is
			// returned either way.
			validateSoftEntityExists("restrictToBusinessObject", (EntityId) id, (BusinessEntity) result);
			return result;
		}

		public final String getRestrictToBOStatus() {
			String result = privateGetSoftParameter("restrictToBOStatus");
			return result;
		}

		public final String getCisChangeDateTimeCharType() {
			String result = privateGetSoftParameter("cisChangeDateTimeCharType");

			if (result == null) {
				// Only reports the missing parameter; null is still returned to the caller.
				reportRequiredParameter("cisChangeDateTimeCharType");
			}

			return result;
		}

		public final BigInteger getMaxErrors() {
			BigInteger result = privateGetIntegerSoftParameter("maxErrors");
			return result;
		}
		

		protected final void validateParameterTypes() {
			getIsRestrictedByBatchCode();
			getRestrictToBusinessObject();
			getRestrictToBOStatus();
			getCisChangeDateTimeCharType();
			getMaxErrors();
			
		}
	}

	public static abstract class OngoingSyncRequestAutoTransitionByChangeDateTimeBatchProcessWorker_Gen extends AbstractThreadWorker {
		
		private ThreadParameters threadParameters;
		
		protected final ThreadParameters getParameters() {
			return threadParameters;
		}

		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			threadParameters = new ThreadParameters(parms);
		}
		
	
		/**
		 * No extra members, so workers see the same getters as the job.
		 */
		protected static class ThreadParameters extends JobParameters {
			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}
	}



}
