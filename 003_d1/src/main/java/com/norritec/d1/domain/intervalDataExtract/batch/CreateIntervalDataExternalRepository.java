/*
 * Runs a batch job that finds every consumption extract type that is active, runs on an automated
 * daily frequency and has an initial load batch control, and makes one work unit for each. Each
 * worker thread loads its extract type. If the type's extract-through date is before the process
 * date-time, the worker creates the request business object named in the request type's data area.
 * That request runs from the extract-through date to the next day at the type's cutoff time. Work
 * is committed through StandardCommitStrategy.
 */
package com.norritec.d1.domain.intervalDataExtract.batch;

import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.StandardCommitStrategy;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.ThreadWorker;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.requestType.RequestType;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeFrequencyLookup;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

public class CreateIntervalDataExternalRepository extends CreateIntervalDataExternalRepository_Gen {
	private static final String CONSUMPTION_EXTRACT_TYPE_CD = "CONS_EXT_TYPE_CD";

	@Override
	public JobWork getJobWork() {
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		StringBuilder consumptionExtQuery = new StringBuilder();
		// The three conditions below are the selection rule; only the type code is fetched, and
		// the full entity is loaded for each row further down.
		consumptionExtQuery.append(" SELECT " + CONSUMPTION_EXTRACT_TYPE_CD + " FROM D1_CONS_EXT_TYPE  CET");
		consumptionExtQuery.append(" WHERE CET.D1_CONS_EXT_TYPE_STAT_FLG = :status");
		consumptionExtQuery.append(" AND CET.D1_CONS_EXT_TYPE_FREQ_FLG = :frequency");
		consumptionExtQuery.append(" AND CET.INITIAL_LOAD_BATCH_CTRL_CD IS NOT NULL");
		PreparedStatement statement = null;
		try {
			// The statement is closed in the finally block even if binding or listing throws.
			statement = createPreparedStatement(consumptionExtQuery.toString(), this.getClass().getName());
			statement.bindLookup("status", ConsumptionExtractTypeStatusLookup.constants.ACTIVE);
			statement.bindLookup("frequency", ConsumptionExtractTypeFrequencyLookup.constants.AUTOMATED_DAILY);
			List<SQLResultRow> resultsList = statement.list();
			for (SQLResultRow resultRow : resultsList) {
				ThreadWorkUnit workUnit = new ThreadWorkUnit();
				String consExtTypeCode = resultRow.getString(CONSUMPTION_EXTRACT_TYPE_CD);
				// Each code is turned into an entity and its id is used as the work unit's primary
				// id; executeWorkUnit casts that id back to ConsumptionExtractType_Id.
				ConsumptionExtractType consumptionExtractType = new ConsumptionExtractType_Id(consExtTypeCode)
						.getEntity();
				workUnit.setPrimaryId(consumptionExtractType.getId());
				threadWorkUnitList.add(workUnit);
			}
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
		// An empty result gives a job with no work units.
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}

	@Override
	public Class<? extends ThreadWorker> getThreadWorkerClass() {

		return CreateIntervalDataExternalRepositoryWorker.class;
	}

	public static class CreateIntervalDataExternalRepositoryWorker
			extends CreateIntervalDataExternalRepositoryWorker_Gen {
		public static final Logger logger = LoggerFactory.getLogger(CreateIntervalDataExternalRepository.class);

		/**
		 * Instance state shared across calls on this worker; createRequestBO resets it before each
		 * parse so a value from an earlier unit is not reused.
		 */
		private String bo;
		private static final String REQ_TYPE_CD = "requestType";
		private static final String BO = "bo";
		private static final String START_DATE_TIME = "startDateTime";
		private static final String END_DATE_TIME = "endDateTime";
		private static final String CONS_EXTRACT_TYPE = "consumptionExtractType";
		private static final String CONSUMPTION_EXTRACT_REQUEST_BO = "requestBo";

		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			ConsumptionExtractType_Id consumptionExtractTypeId = (ConsumptionExtractType_Id) unit.getPrimaryId();
			ConsumptionExtractType consumptionExtractType = consumptionExtractTypeId
					.getEntity();
			// The end of the window is the day after the extract-through date at the type's cutoff
			// time, so a through date D with cutoff T gives an end of D+1 at T.
			Date endDate = consumptionExtractType.getExtractThroughDate().addDays(1).getDate();
			DateTime newCutOffDateTime = new DateTime(endDate, consumptionExtractType.getExtractCutoffTime());
			/**
			 * Create the request only while the extract through date is
			 * before the process date time.
			 */
			if (consumptionExtractType.getExtractThroughDate().isBefore(getProcessDateTime())) {
				createRequestBO(consumptionExtractType, newCutOffDateTime);
			}
			return true;

		}

		/**
		 * This method is used to create the Request Business Object.
		 *
		 * @param consumptionExtractType
		 * @param endDate
		 */
		private void createRequestBO(ConsumptionExtractType consumptionExtractType, DateTime endDate) {
			// A request type with no data area is skipped silently, with no request and no log
			// message.
			RequestType requestType = (RequestType) consumptionExtractType.getRequestTypeId().getEntity();
			String requestBoDataArea = requestType.getBusinessObjectDataArea();
			if (notNull(requestBoDataArea)) {
				bo = null;
				try {
					// The data area is wrapped in a single root so that a fragment with several
					// sibling elements parses as one document; element() then takes the first
					// direct child named requestBo.
					Document requestBoDataAreaDocument = Dom4JHelper.parseText("<root>" + requestBoDataArea + "</root>");
					Element requestBoElement = requestBoDataAreaDocument.getRootElement()
							.element(CONSUMPTION_EXTRACT_REQUEST_BO);
					if (notNull(requestBoElement)) {
						bo = requestBoElement.getText();
					}
				} catch (DocumentException e) {
					if (logger.isDebugEnabled()) {
						logger.info("Error reading Request Type Business object - requestBo element does not exist ");
					}
				}
				if (notNull(bo)) {
					// The business object is created under the code read from requestBo, and that
					// same code is also stored in its bo field.
					BusinessObjectInstance boInstance = BusinessObjectInstance.create(bo);
					boInstance.set(REQ_TYPE_CD, consumptionExtractType.getRequestTypeId().getIdValue());
					boInstance.set(BO, bo);
					// The start is the extract-through date as a Date, while the end is the
					// DateTime computed in executeWorkUnit.
					boInstance.set(START_DATE_TIME, consumptionExtractType.getExtractThroughDate());
					boInstance.set(END_DATE_TIME, endDate);
					boInstance.set(CONS_EXTRACT_TYPE, consumptionExtractType.getId().getIdValue());
					BusinessObjectDispatcher.add(boInstance);
				} else {
					logger.info("Request BO is empty for - " + consumptionExtractType.getId().getIdValue());
				}
			}
		}

		/**
		 * Commits go through the framework's standard strategy for this worker.
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new StandardCommitStrategy(this);
		}
	}
}
