/*
 * Finds measuring components whose device configuration id is blank and moves the initial
 * measurement data linked to each one to its next lifecycle status. The job supplies the worker
 * class. Each thread's worker reads the optional business object and status filters once in
 * initializeThreadWork, then iterates the distinct component ids in its id range, and
 * executeWorkUnit hands each id to transitionImd. transitionImd reads matching rows from the IMD
 * control table, asks the next-states service for the first allowed status of each IMD, and writes
 * that status with a fast update.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListBody;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectNextStatesRetrieverService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.util.ArrayList;
import java.util.List;

public class ImdAutoTransitionUnattachedMCBatchProcess
		extends
		ImdAutoTransitionUnattachedMCBatchProcess_Gen {

	@Override
	public Class<ImdAutoTransitionUnattachedMCBatchProcessWorker> getThreadWorkerClass() {
		return ImdAutoTransitionUnattachedMCBatchProcessWorker.class;
	}

	public static class ImdAutoTransitionUnattachedMCBatchProcessWorker
			extends
			ImdAutoTransitionUnattachedMCBatchProcessWorker_Gen {

		private static final String RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME = "F1BONSRP";
		private static final String INITIAL_MSRMT_DATA_ID = "initialMeasurementDataId";
		private static final String BO_STATUS = "boStatus";
		/**
		 * Null means no filter. Both fields are set once per thread in initializeThreadWork and
		 * read by transitionImd for every work unit, both when it builds the SQL and when it binds
		 * it.
		 */
		private BusinessObject businessObject = null;
		private String businessObjectStatus = null;

		/** Constructor */
		public ImdAutoTransitionUnattachedMCBatchProcessWorker() {
			super();
		}

		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException,
				RunAbortedException {
			JobParameters parameters = getParameters();

			if (notNull(parameters.getRestrictToBusinessObject())) {
				businessObject = parameters.getRestrictToBusinessObject();
			}

			if (notNull(parameters.getRestrictToBOStatus())) {
				// The value is trimmed so that one entered with trailing spaces, such as 'ABC  ',
				// is bound as 'ABC' against BO_STATUS_CD.
				businessObjectStatus = parameters.getRestrictToBOStatus()
						.trim();
			}

			// The id class given here must match the cast in executeWorkUnit, which treats each
			// unit's primary id as a MeasuringComponent_Id.
			startEntityQueryIteratorForThread(MeasuringComponent_Id.class);
		}

		@Override
		@SuppressWarnings({
			"unchecked", "rawtypes"
		})
		protected QueryIterator getQueryIteratorForThread(StringId lowId,
				StringId highId) {

			// Builds the range query for one thread: components with a blank device configuration
			// id whose id lies between lowId and highId inclusive, de-duplicated and ordered by
			// the component, so threads with disjoint ranges do not share a component.
			StringBuilder distinctMCQuery = new StringBuilder();

			distinctMCQuery.append("FROM  MeasuringComponent msrComp ");
			distinctMCQuery.append("WHERE msrComp.deviceConfigurationId = ' '  ");
			distinctMCQuery.append(" AND msrComp.id between :lowId and :highId ");

			Query<MeasuringComponent> mcQuery =
					createQuery(distinctMCQuery.toString());
			mcQuery.bindId("lowId",
					lowId);
			mcQuery.bindId("highId",
					highId);
			mcQuery.selectDistinct(true);
			mcQuery.addResult("msrComp",
					"msrComp");
			mcQuery.orderBy("msrComp",
					1);
			return mcQuery.iterate();
		}

		@Override
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException,
				RunAbortedException {

			MeasuringComponent_Id msrCompId =
					(MeasuringComponent_Id) unit.getPrimaryId();
			transitionImd(msrCompId);

			// Returns true for every unit once transitionImd completes; failures surface only as
			// exceptions thrown from it.
			return true;
		}

		/**
		 * This method will transition the IMD's for the MC with Device
		 * Configuration as Not Set.
		 * 
		 * @param measuringComponentId
		 *            Measuring Component Id
		 */
		private void transitionImd(MeasuringComponent_Id measuringComponentId) {

			// Filters are appended under the same null checks used for binding below, so each
			// named parameter in the SQL is bound exactly when it appears.
			StringBuilder imdQueryString = new StringBuilder();
			imdQueryString
					.append("SELECT INIT_MSRMT_DATA_ID, IMD_CTRL_MC_ID FROM D1_IMD_CTRL ");
			imdQueryString
					.append(" WHERE IMD_CTRL_MC_ID  = :measuringComponentId ");

			if (notNull(businessObject)) {
				imdQueryString
						.append(" AND BUS_OBJ_CD  =:businessObject  ");
			}

			if (notNull(businessObjectStatus)) {
				imdQueryString
						.append(" AND BO_STATUS_CD =:status  ");
			}

			// All rows are turned into entities and collected first. The statement is closed in
			// the finally block before any IMD is updated, even when reading the rows throws.
			List<InitialMeasurementData> imdList = new ArrayList<InitialMeasurementData>();
			PreparedStatement statement = null;
			try {
				statement = createPreparedStatement(imdQueryString.toString());
				statement.bindId("measuringComponentId",
						measuringComponentId);

				if (notNull(businessObject)) {
					statement.bindEntity("businessObject",
							(SimpleKeyedBusinessEntity) businessObject);
				}

				if (notNull(businessObjectStatus)) {
					statement.bindString("status",
							businessObjectStatus,
							"BO_STATUS_CD");
				}

				List<SQLResultRow> imdResult = statement.list();
				// A null or empty result leaves imdList empty, so the update loop below does
				// nothing for this component.
				if (notNull(imdResult) && !imdResult.isEmpty()) {
					for (SQLResultRow resultRow : imdResult) {
						String imdId = resultRow.getString("INIT_MSRMT_DATA_ID");
						InitialMeasurementData imdEntity =
								new InitialMeasurementData_Id(imdId).getEntity();
						imdList.add(imdEntity);
					}
				}

			}
			finally {
				if (notNull(statement)) {
					statement.close();
				}
			}

			for (InitialMeasurementData imdEntity : imdList) {

				String nextTransitionState = retrieveNextTransitionState(
						imdEntity.getBusinessObject(),
						imdEntity.getStatus());
				
				// A null result means the service listed no next status, and the IMD is left
				// unchanged.
				if((notNull(nextTransitionState))) {
					BusinessObjectInstance imdBOInst =
							BusinessObjectInstance.create(imdEntity.getBusinessObject());
					imdBOInst.set(INITIAL_MSRMT_DATA_ID,
							imdEntity.getId().getTrimmedValue());
					// Reading replaces the key-only instance with the stored one, so the document
					// passed to fastUpdate carries the record's current data with only boStatus
					// changed.
					imdBOInst = BusinessObjectDispatcher.read(imdBOInst);
					imdBOInst.set(BO_STATUS,
							nextTransitionState);
					BusinessObjectDispatcher.fastUpdate(imdBOInst.getDocument());
				}
			}
		}

		/**
		 * This method will retrieve the next transition state for the given BO
		 * Status and BO potentially to transition the IMD.
		 * 
		 * @param manualIMDScalarBO
		 *            Manual Measurement Scalar BO
		 * @param currentBOStatus
		 *            Measurement BO Current Status
		 * @return the first next status code, or null if there is none
		 */
		@SuppressWarnings("unchecked")
		private String retrieveNextTransitionState(
				BusinessObject manualIMDScalarBO,
				String currentBOStatus) {

			// Calls the next-states service with the IMD's business object code, its current
			// status and the session user id, with system roles included, under internal security.
			// It returns the status code of the first listed state. For example, if the list holds
			// two states, only the first one's code is returned; if the list is missing or empty,
			// null is returned.
			String nextBOStatusCode = null;
			PageHeader pageHeader = new PageHeader();
			pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BUS_OBJ_CD,
					manualIMDScalarBO.getId().getIdValue());
			pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.BO_STATUS_CD,
					currentBOStatus);
			pageHeader.put(
					BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.INC_SYSTEM_ROLES_SW,
					Boolean.TRUE);
			pageHeader.put(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.HEADER.USER_ID,
					SessionHolder.getSession().getRequestContext().getUserId());

			PageBody result = ServiceDispatcher.readItemInSession(
					RETRIEVE_ALL_NEXT_STATES_SERVICE_NAME,
					pageHeader,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);

			ItemList<ListBody> nextStatusList = result
					.getList(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.name);

			if (nextStatusList != null && nextStatusList.size() != 0) {
				List<ListBody> nextStatusListDataElements =
						nextStatusList.getDataElements();

				// Only the first element is read; the size check above guarantees that one exists.
				ListBody nextStateListBody =
						nextStatusListDataElements.iterator().next();
				nextBOStatusCode =
						(String) nextStateListBody
								.get(BusinessObjectNextStatesRetrieverService_Gen.STRUCTURE.list_STATES.BO_STATUS_CD);
			}
			return nextBOStatusCode;
		}
	}

}
