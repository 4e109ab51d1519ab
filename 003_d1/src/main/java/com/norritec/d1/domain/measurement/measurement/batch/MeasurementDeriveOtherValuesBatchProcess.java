/*
 * Sets boStatus to REDERIVEVAL on OK measurements in a date window. getJobWork finds the distinct
 * measuring components that have OK measurements in the window, optionally narrowed by measurement
 * business object and measuring component type, and each component becomes a work unit. Each
 * worker rebuilds the same window from the job parameters in initializeThreadWork. executeWorkUnit
 * then lists that component's OK measurements in the window, narrowed again by business object
 * when one is given, and passes them to transitionMeasurement, which reads each measurement
 * through its own business object and writes it back. The window covers whole days, from the start
 * date at 00:00:00 through the end date at 23:59:59, inclusive at both ends.
 */
package com.norritec.d1.domain.measurement.measurement.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;

import java.util.Iterator;
import java.util.List;

public class MeasurementDeriveOtherValuesBatchProcess
	extends
	MeasurementDeriveOtherValuesBatchProcess_Gen {

	public Class<MeasurementDeriveOtherValuesBatchProcessWorker> getThreadWorkerClass() {
		return MeasurementDeriveOtherValuesBatchProcessWorker.class;
	}

	public static class MeasurementDeriveOtherValuesBatchProcessWorker
		extends
			MeasurementDeriveOtherValuesBatchProcessWorker_Gen {

		/**
		 * Null when no business object parameter was given; executeWorkUnit tests this field both
		 * for the where clause and for its bind, so the two stay in step.
		 */
		private BusinessObject measurementBusinessObject = null;
		private String measuringComponentType = null;
		/**
		 * Start and end of the inclusive window, built once per thread and reused by every work
		 * unit the thread runs.
		 */
		private DateTime startDateTime = null;
		private DateTime endDateTime = null;

		public MeasurementDeriveOtherValuesBatchProcessWorker() {

		}

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new StandardCommitStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
			throws ThreadAbortedException, RunAbortedException {
			final int fiftyNine = 59;
			final int tewntyThree = 23;

			final Time startTime = new Time(0, 0, 0);
			final Time endTime = new Time(tewntyThree, fiftyNine, fiftyNine);

			JobParameters parameters = getParameters();
			// executeWorkUnit filters by component, window and status, and also by business
			// object when one is set.
			measurementBusinessObject = parameters.getMsrmtBusinessObject();
			measuringComponentType = parameters.getMeasuringCompType();
			startDateTime = new DateTime(parameters.getStartDate(), startTime);
			endDateTime = new DateTime(parameters.getEndDate(), endTime);
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit)
			throws ThreadAbortedException, RunAbortedException {
			// The primary id is a measuring component id produced by the distinct query in
			// getJobWork.
			MeasuringComponent_Id measuringComponentId =
					(MeasuringComponent_Id) unit.getPrimaryId();
			String measurementStatusOK = "OK";
			StringBuilder msrmtQueryString = new StringBuilder();
			msrmtQueryString.append("FROM Measurement  msrmt  ");
			msrmtQueryString.
					append("WHERE msrmt.id.measuringComponent = :measuringComponent ");
			msrmtQueryString.
					append("AND msrmt.id.measurementDateTime >= :startDateTime ");
			msrmtQueryString.
					append("AND msrmt.id.measurementDateTime <= :endDateTime ");
			msrmtQueryString.append("AND msrmt.status = :status  ");
			// Appended and bound under the same test, so :businessObject appears in the query text
			// exactly when it gets a value.
			if (measurementBusinessObject != null) {
				msrmtQueryString.append("AND msrmt.businessObject = :businessObject  ");
			}

			Query<QueryResultRow> msrmtQuery = createQuery(msrmtQueryString.toString());
			if (measurementBusinessObject != null) {
				msrmtQuery.bindEntity("businessObject",
						(SimpleKeyedBusinessEntity) measurementBusinessObject);
			}
			((Query) msrmtQuery).bindEntity("measuringComponent",
					(SimpleKeyedBusinessEntity) measuringComponentId.getEntity());
			msrmtQuery.bindDateTime("startDateTime", startDateTime);
			msrmtQuery.bindDateTime("endDateTime", endDateTime);
			msrmtQuery.bindStringProperty("status",
					BusinessObjectStatus.properties.status, measurementStatusOK);
			// These results carry the measurement key (component id and date/time) and the
			// measurement's own business object, which transitionMeasurement needs to read each
			// measurement back.
			msrmtQuery.addResult("measuringComponentId", "msrmt.id.measuringComponent.id");
			msrmtQuery.addResult("measurementDateTime", "msrmt.id.measurementDateTime");
			msrmtQuery.addResult("businessObject", "msrmt.businessObject");
			transitionMeasurement(msrmtQuery.list());

			return true;
		}

		@SuppressWarnings("rawtypes")
		private void transitionMeasurement(List queryResultList) {
			if (queryResultList.size() > 0) {
				Iterator msrmtItr = queryResultList.iterator();
				while (msrmtItr.hasNext()) {
					QueryResultRow currentMsrmtResultRow = (QueryResultRow) msrmtItr.next();
					MeasuringComponent_Id currentMeasuringComponentId =
							(MeasuringComponent_Id) currentMsrmtResultRow.
									get("measuringComponentId");
					DateTime currentMsrmtDateTime =
							currentMsrmtResultRow.getDateTime("measurementDateTime");
					BusinessObject msrmstBO =
							(BusinessObject) currentMsrmtResultRow.get("businessObject");
					BusinessObjectInstance currentMeasurementBOInstance =
							BusinessObjectInstance.create(msrmstBO.getId().getIdValue());
					currentMeasurementBOInstance.set("measuringComponentId",
							currentMeasuringComponentId.getIdValue());
					currentMeasurementBOInstance.set("measurementDateTime", currentMsrmtDateTime);
					// The instance returned by the read replaces the key-only one, so boStatus is
					// set on the document as read, and fastUpdate receives that document.
					currentMeasurementBOInstance =
							BusinessObjectDispatcher.read(currentMeasurementBOInstance, false);
					currentMeasurementBOInstance.set("boStatus", "REDERIVEVAL");
					BusinessObjectDispatcher.fastUpdate(currentMeasurementBOInstance.getDocument());
				}
			}
		}
	}

	/**
	 * Records an error when the start date falls after the end date; equal dates pass and give a
	 * one-day window.
	 */
	private void validateSoftParams(Date startDate, Date endDate) throws RunAbortedException {
		if (startDate.isAfter(endDate)) {
			addError(MessageRepository.endDateCannotBeLessThanStartDate());
		}
	}

	@SuppressWarnings("unused")
	public JobWork getJobWork() {
		final int fiftyNine = 59;
		final int tewntyThree = 23;

		final Time startTime = new Time(0, 0, 0);
		final Time endTime = new Time(tewntyThree, fiftyNine, fiftyNine);
		final String measurementStatusOK = "OK";

		JobParameters threadParams = getParameters();

		validateSoftParams(threadParams.getStartDate(), threadParams.getEndDate());

		DateTime startDateTime = new DateTime(threadParams.getStartDate(), startTime);
		DateTime endDateTime = new DateTime(threadParams.getEndDate(), endTime);

		StringBuilder distinctMcQueryString = new StringBuilder();
		// The four branches cover both parameters set, only the business object set, only the
		// component type set, and neither. Each branch leaves the text ending in WHERE or AND so
		// the date clauses below append cleanly. Filtering by component type joins
		// MeasuringComponent to reach its type id; with both parameters set, for example, the text
		// reads "FROM Measurement msrmt, MeasuringComponent mc WHERE ... AND msrmt.businessObject
		// = :businessObject AND msrmt.id.measurementDateTime >= ...".
		if (notNull(threadParams.getMsrmtBusinessObject())
				&& notNull(threadParams.getMeasuringCompType())) {
			distinctMcQueryString.append("FROM Measurement  msrmt, MeasuringComponent mc  ");
			distinctMcQueryString.
					append("WHERE msrmt.id.measuringComponent.id = mc.id ");
			distinctMcQueryString.
					append("AND mc.measuringComponentType.id = :measuringComponentType ");
			distinctMcQueryString.
					append("AND msrmt.businessObject = :businessObject  AND ");
		} else if (notNull(threadParams.getMsrmtBusinessObject())
				&& isBlankOrNull(threadParams.getMeasuringCompType())) {
			distinctMcQueryString.append("FROM Measurement msrmt  ");
			distinctMcQueryString.append("WHERE msrmt.businessObject = :businessObject  AND ");
		} else if (notNull(threadParams.getMeasuringCompType())
				&& isNull(threadParams.getMsrmtBusinessObject())) {
			distinctMcQueryString.append("FROM Measurement  msrmt, MeasuringComponent mc  ");
			distinctMcQueryString.
					append("WHERE msrmt.id.measuringComponent.id = mc.id ");
			distinctMcQueryString
					.append("AND mc.measuringComponentType.id = :measuringComponentType AND ");
		} else {
			distinctMcQueryString.append("FROM Measurement msrmt  WHERE ");
		}

		distinctMcQueryString.append(" msrmt.id.measurementDateTime >= :startDateTime  ");
		distinctMcQueryString.
				append("AND msrmt.id.measurementDateTime <= :endDateTime  ");
		distinctMcQueryString.
				append("AND msrmt.status = :status  ");

		Query<MeasuringComponent_Id> mcQuery =
				createQuery(distinctMcQueryString.toString());

		// Binds mirror the branches: the type id is bound when the type parameter is non-blank,
		// and the business object when it is non-null.
		if (notBlank(threadParams.getMeasuringCompType())) {
			MeasuringComponentType_Id mctID =
					new MeasuringComponentType_Id(threadParams.getMeasuringCompType());
			mcQuery.bindId("measuringComponentType", mctID);
		}

		if (notNull(threadParams.getMsrmtBusinessObject())) {
			mcQuery.bindEntity("businessObject",
					(SimpleKeyedBusinessEntity) threadParams.getMsrmtBusinessObject());
		}

		mcQuery.bindDateTime("startDateTime", startDateTime);
		mcQuery.bindDateTime("endDateTime", endDateTime);
		mcQuery.bindStringProperty("status",
				BusinessObjectStatus.properties.status, measurementStatusOK);
		// Distinct, so a component with many measurements in the window yields one work unit
		// rather than one per measurement.
		mcQuery.selectDistinct(true);
		mcQuery.addResult("measuringComponentId", "msrmt.id.measuringComponent.id");

		// Each distinct component id becomes a work unit whose primary id executeWorkUnit casts
		// back to MeasuringComponent_Id.
		return createJobWorkForEntityIdQuery(mcQuery);
	}
}
