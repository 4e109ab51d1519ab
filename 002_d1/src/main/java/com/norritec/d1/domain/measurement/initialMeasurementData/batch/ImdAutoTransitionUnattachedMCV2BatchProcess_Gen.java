/*
 * Gives typed access to this batch job's soft parameters, for the job and for each thread worker,
 * and defines the To Do properties used for error To Dos. Each getter reads its named parameter on
 * every call and returns null when it is absent. Entity-valued getters turn the id into an entity
 * and validate that it exists.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.batch.AbstractBatchJob;
import com.norritec.base.api.batch.AbstractThreadWorker;
import com.norritec.base.api.batch.AbstractToDoProperties;
import com.norritec.base.api.batch.StandardJobParameters;
import com.norritec.base.api.batch.SubmissionParameters;
import com.norritec.base.api.batch.ToDoCreatingThreadWorker;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.math.BigInteger;

public abstract class ImdAutoTransitionUnattachedMCV2BatchProcess_Gen extends AbstractBatchJob {

	private JobParameters jobParameters;

	/**
	 * The parameters wrapper is rebuilt whenever submission parameters are set, so getParameters
	 * returns null before this call.
	 */
	@Override
	public final void setSubmissionParameters(SubmissionParameters submissionParameters) {
		super.setSubmissionParameters(submissionParameters);
		this.jobParameters = new JobParameters(submissionParameters);
	}

	@Override
	protected final JobParameters getParameters() {
		return this.jobParameters;
	}

	protected static class JobParameters extends StandardJobParameters {

		/**
		 * Private, yet ThreadParameters can still call it because both are nested in the same
		 * top-level class.
		 */
		private JobParameters(SubmissionParameters parms) {
			super(parms);
		}

		/**
		 * A null id value returns null without validation. Otherwise the entity is fetched and
		 * validateSoftEntityExists checks it under the parameter's name.
		 */
		public final BusinessObject getRestrictToBusinessObject() {
			String idValue = privateGetSoftParameter("restrictToBusinessObject");

			if (idValue == null) {
				return null;
			}

			BusinessObject_Id id = new BusinessObject_Id(idValue);
			BusinessObject restrictToBusinessObject = id.getEntity();

			validateSoftEntityExists("restrictToBusinessObject", (EntityId) id,
					(BusinessEntity) restrictToBusinessObject);
			return restrictToBusinessObject;
		}

		public final String getRestrictToBOStatus() {
			String result = privateGetSoftParameter("restrictToBOStatus");

			return result;
		}

		/**
		 * May return null when the parameter is absent, which the worker treats as false.
		 */
		public final Bool getIsSequenceHandlingEnabled() {
			Bool result = privateGetBooleanSoftParameter("isSequenceHandlingEnabled");

			return result;
		}

		public final BigInteger getMcImdLimit() {
			BigInteger result = privateGetIntegerSoftParameter("mcImdLimit");

			return result;
		}

		public final ToDoType getSkippedImdToDoType() {
			String idValue = privateGetSoftParameter("skippedImdToDoType");

			if (idValue == null) {
				return null;
			}

			ToDoType_Id id = new ToDoType_Id(idValue);
			ToDoType skippedImdToDoType = id.getEntity();

			validateSoftEntityExists("skippedImdToDoType", (EntityId) id, (BusinessEntity) skippedImdToDoType);
			return skippedImdToDoType;
		}

		public final Role getSkippedImdToDoRole() {
			String idValue = privateGetSoftParameter("skippedImdToDoRole");

			if (idValue == null) {
				return null;
			}

			Role_Id id = new Role_Id(idValue);
			Role skippedImdToDoRole = id.getEntity();

			validateSoftEntityExists("skippedImdToDoRole", (EntityId) id, (BusinessEntity) skippedImdToDoRole);
			return skippedImdToDoRole;
		}

		public final String getSkippedImdTransitionCondition() {
			String result = privateGetSoftParameter("skippedImdTransitionCondition");

			return result;
		}

		public final BigInteger getMaxErrors() {
			BigInteger result = privateGetIntegerSoftParameter("maxErrors");

			return result;
		}

		/**
		 * The parameter is read by its exact hyphenated name.
		 */
		public final String getDIST_THD_POOL() {
			String result = privateGetSoftParameter("DIST-THD-POOL");

			return result;
		}

		/**
		 * Calls every getter once so that each parameter's conversion and entity check run. The
		 * returned values are discarded.
		 */
		protected final void validateParameterTypes() {
			getRestrictToBusinessObject();
			getRestrictToBOStatus();
			getIsSequenceHandlingEnabled();
			getMcImdLimit();
			getSkippedImdToDoType();
			getSkippedImdToDoRole();
			getSkippedImdTransitionCondition();
			getMaxErrors();
			getDIST_THD_POOL();
		}
	}

	public static abstract class ImdAutoTransitionUnattachedMCV2BatchProcessWorker_Gen
			extends
				AbstractThreadWorker
			implements
				ToDoCreatingThreadWorker<ImdAutoTransitionUnattachedMCV2BatchProcessWorker_Gen.ToDoProperties> {

		private ThreadParameters threadParameters;

		/**
		 * Each thread worker has its own parameter wrapper, created in setSubmissionParameters
		 * below.
		 */
		protected final ThreadParameters getParameters() {
			return this.threadParameters;
		}

		@Override
		public final void setSubmissionParameters(SubmissionParameters parms) {
			super.setSubmissionParameters(parms);
			this.threadParameters = new ThreadParameters(parms);
		}

		/**
		 * Adds nothing of its own: thread workers use every JobParameters getter unchanged.
		 */
		protected static class ThreadParameters extends JobParameters {

			private ThreadParameters(SubmissionParameters parms) {
				super(parms);
			}
		}

		/**
		 * Holds three sort key slots whose index comes from each setter: 0 for
		 * DeviceConfigurationId, 1 for MeasuringComponentId and 2 for InitialMeasurementDataId.
		 * The IMD id passed to the constructor is the drill key.
		 */
		public static final class ToDoProperties extends AbstractToDoProperties {

			public ToDoProperties(InitialMeasurementData_Id drillKeyId) {
				super(3, drillKeyId);
			}

			public void setMeasuringComponentId(String value) {
				this.addSortKey(1, "MeasuringComponentId", value);
			}

			public void setDeviceConfigurationId(String value) {
				this.addSortKey(0, "DeviceConfigurationId", value);
			}

			public void setInitialMeasurementDataId(String value) {
				this.addSortKey(2, "InitialMeasurementDataId", value);
			}
		}
	}
}
