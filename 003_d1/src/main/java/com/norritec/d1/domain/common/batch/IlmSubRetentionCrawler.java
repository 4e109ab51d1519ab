/*
 * Batch job that, for the maintenance object named in the run parameters, selects records whose
 * ILM date falls before a retention cutoff and whose archive switch is not 'Y', then runs that
 * object's archiving eligibility algorithms on each one. initializeThreadWork resolves the
 * object's metadata and the id column, builds one SQL string through generateQuery, and then
 * starts the row iterator. The retention comes from the object's own option or the framework
 * default, unless the D1 master configuration supplies per-category periods for IMD, activity or
 * device event records, in which case GenerateQueryForRetentionPeriod builds the query.
 * getQueryIteratorForThread binds each thread's id range to that string. getNextWorkUnit stores
 * the row's entity id and cutoff in fields, and executeWorkUnit reads those fields rather than the
 * unit it is given.
 */
package com.norritec.d1.domain.common.batch;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.ThreadWorker;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectAlgorithm_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration;
import com.norritec.base.domain.common.masterConfiguration.MasterConfiguration_Id;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.TableField;
import com.norritec.base.domain.ilm.genericalgorithm.ILMEligibilitySpot;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.domain.common.routines.GenerateQueryForRetentionPeriod;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Batch component whose only added behaviour here is naming the worker class that does the
 * crawling.
 */
public class IlmSubRetentionCrawler extends IlmSubRetentionCrawler_Gen {

	public IlmSubRetentionCrawler() {
	}

	/**
	 * Gives the batch framework the nested worker class to create for each thread.
	 */
	public Class<? extends ThreadWorker> getThreadWorkerClass() {
		return IlmSubRetentionCrawlerWorker.class;
	}

	/**
	 * Per-thread worker whose fields are filled during initialization and then reused for every
	 * row the thread processes.
	 */
	public static class IlmSubRetentionCrawlerWorker extends IlmSubRetentionCrawler_Gen.IlmSubRetentionCrawlerWorker_Gen {
		private final static Logger logger = LoggerFactory.getLogger(IlmSubRetentionCrawlerWorker.class);

		private static final String GENERAL_MASTER_CONFIGURATION = "generalMasterConfiguration";
		private static final String DEFAULT_RETENTION_PERIOD = "defaultRetentionPeriod";
		private static final String ACTIVITY_RETENION_PERIOD = "activityRetentionPeriod";
		private static final String ACT_TYPE_CAT_RETENTION_PERIODS = "activityTypeCategoryRetentionPeriods";
		private static final String ACT_TYPE_CAT_RETENTION_PERIODS_LIST = "activityTypeCategoryRetentionPeriodList";
		private static final String DEVICE_EVENT_RETENION_PERIOD = "deviceEventRetentionPeriod";
		private static final String DVC_EVENT_CAT_RETENTION_PERIODS = "deviceEventCategoryRetentionPeriods";
		private static final String DVC_EVENT_CAT_RETENTION_PERIODS_LIST = "deviceEventCategoryRetentionPeriodList";
		private static final String IMD_RETENTION_PERIOD = "imdRetentionPeriod";
		private static final String INTERVAL_IMD_RETENTION_PERIODS = "intervalImdRetentionPeriods";
		private static final String INTERVAL_RETENTION_PERIOD = "intervalRetentionPeriod";
		private static final String SCALAR_IMD_RETENTION_PERIODS = "scalarImdRetentionPeriods";
		private static final String SCALAR_RETENTION_PERIOD = "scalarRetentionPeriod";
		private static final String UOM_RETENTION_PERIODS = "uomRetentionPeriods";
		private static final String UOM_RETENTION_PERIODS_LIST = "uomRetentionPeriodList";
		private static final String RETENTION_PERIOD = "retentionPeriod";

		/**
		 * Cutoff computed in the fallback branch from the retention days or the override date;
		 * also bound to :cutoffDate when the query text contains that placeholder.
		 */
		private Date defaultCutOffDate;
		/**
		 * Id class from the object's metadata, handed to the iterator when it starts.
		 */
		private Class<? extends SingleFieldId> idClass;
		private MaintenanceObjectInfo moInfo;
		/**
		 * Built once per thread during initialization and reused for every id range, so it must be
		 * set before any iterator is requested.
		 */
		private String queryString = null;
		private String entityId;
		/**
		 * Optional cutoff from the run parameters; when set in the fallback branch it replaces the
		 * computed cutoff.
		 */
		private Date overrideDate;
		// variables for work units
		private Date cutoffDate;
		/**
		 * Entity and cutoff of the row most recently turned into a work unit, read back by
		 * executeWorkUnit.
		 */
		private SingleFieldId entityIdentifier;

		/**
		 * Iteration strategy that pulls rows through this worker's query iterator.
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			// The metadata lookup can return null for an unknown object code, which is checked
			// below before anything else uses moInfo.
			MaintenanceObject_Id moId = new MaintenanceObject_Id(getParameters().getMaintenanceObject());
			moInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(moId);
			overrideDate = getParameters().getCutoffDate();

			if (moInfo == null) {
				logger.debug("MO info for MO Id: " + moId + " was not found");
				throw new RunAbortedException(StandardMessages.idInvalid(moId));
			}
			// Takes the first field listed for the primary table and uses its id value as the
			// column name in the generated SQL, both for the select and for the id range filter.
			entityId = ((TableField) ((Table) moInfo.getPrimaryTableId().getEntity()).getFields().iterator().next())
					.fetchIdField().getId().getIdValue().trim();
			logger.debug("Starting ILM Sub Retention crawler for MO: " + moId);
			this.idClass = moInfo.getMetaInfo().getIdClass();
			// The query must exist before the iterator starts, because getQueryIteratorForThread
			// prepares queryString for each id range.
			generateQuery();
			startResultRowQueryIteratorForThread(this.idClass);
		}

		/**
		 * The object's own retention option is parsed as a whole number of days; when the option
		 * is absent, retentionDays stays null so the master configuration default can be used
		 * instead.
		 */
		private void generateQuery() {
			BigInteger retentionDays = null;
			String retentionString = moInfo
					.getOption(MaintenanceObjectOptionTypeLookup.constants.RETENTION_PERIOD);
			if (retentionString != null) {
				retentionDays = BigInteger.valueOf(Long.parseLong(retentionString));
			}
			getMasterConfigRetentionPeriodAndGenerateQuery(retentionDays);

		}

		/**
		 * Reads the retention periods from the ILM master configurations and builds the work unit query.
		 */
		private void getMasterConfigRetentionPeriodAndGenerateQuery(BigInteger retentionDays) {
			// Stays empty for objects other than IMD, activity and device event, which sends them
			// to the single-cutoff query below.
			List<BigInteger> sortedRetentionPeriodsList = new ArrayList<BigInteger>();
			// Both the D1 and the F1 ILM master configuration business objects are read; the D1
			// data supplies per-category periods and the F1 data supplies the general default.
			BusinessObjectInstance ilmMasterConfigBo = BusinessObjectInstance
					.create("D1-ILMMSConfig");
			ilmMasterConfigBo.set("bo", "D1-ILMMSConfig");
			ilmMasterConfigBo = BusinessObjectDispatcher.read(ilmMasterConfigBo);
			BusinessObjectInstance fwIlmMasterConfigBo = BusinessObjectInstance
					.create("F1-ILMMSConfig");
			fwIlmMasterConfigBo.set("bo", "F1-ILMMSConfig");
			fwIlmMasterConfigBo = BusinessObjectDispatcher.read(fwIlmMasterConfigBo);
			MasterConfiguration_Id ilmMSBO = new MasterConfiguration_Id(ilmMasterConfigBo.getBusinessObject());
			MasterConfiguration_Id ilmFWMSBO = new MasterConfiguration_Id(fwIlmMasterConfigBo.getBusinessObject());
			try {
				String resultXML = ((MasterConfiguration) ilmMSBO.getEntity()).getMasterConfigData();
				String resultFWMstrConfigXML = ((MasterConfiguration) ilmFWMSBO.getEntity()).getMasterConfigData();
				// Wrapping the stored configuration data in a temporary element gives the parser a
				// single root to start from, and the lookups below search beneath that root.
				resultXML = "<tempRoot>" + resultXML + "</tempRoot>";
				resultFWMstrConfigXML = "<tempRoot>" + resultFWMstrConfigXML + "</tempRoot>";
				Document doc = Dom4JHelper.parseText(resultXML);
				Document docFWMstrConfig = Dom4JHelper.parseText(resultFWMstrConfigXML);

				// The trimmed object code selects which sub-retention reader to use; codes are
				// compared exactly, so any other code leaves the list empty.
				String mo = moInfo.getId().getIdValue().trim();
				if (mo.compareTo("D1-IMD") == 0) {
					sortedRetentionPeriodsList = getIMDRetentionPeriods(doc);
				} else if (mo.compareTo("D1-ACTIVITY") == 0) {
					sortedRetentionPeriodsList = getActivityRetentionPeriod(doc);
				} else if (mo.compareTo("D1-DVCEVENT") == 0) {
					sortedRetentionPeriodsList = getDeviceEventRetentionPeriods(doc);
				}

				// The framework default is consulted only when the object has no retention option
				// of its own.
				if (isNull(retentionDays)) {
					Element element = docFWMstrConfig.getRootElement();
					List<Element> mappingList = Dom4JHelper.getSameNameSpacedElements(element,
							IlmSubRetentionCrawlerWorker.GENERAL_MASTER_CONFIGURATION);
					// If generalMasterConfiguration is missing, the search for
					// defaultRetentionPeriod continues from the root element instead.
					if (mappingList.size() > 0) {
						element = mappingList.get(0);
					}
					mappingList = Dom4JHelper.getSameNameSpacedElements(element,
							IlmSubRetentionCrawlerWorker.DEFAULT_RETENTION_PERIOD);
					if (mappingList.size() > 0) {
						element = mappingList.get(0);
						retentionDays = BigInteger.valueOf(Long.parseLong(element.getTextTrim()));
					}
				}

				// A non-empty category list takes precedence: the generated query is used even
				// when retentionDays is known, and the override date is passed through unchanged.
				if (notNull(sortedRetentionPeriodsList) && !sortedRetentionPeriodsList.isEmpty()) {
					queryString = GenerateQueryForRetentionPeriod.Factory.newInstance()
							.generateQueryForRetentionPeriod(moInfo.getMaintenanceObject(),
									sortedRetentionPeriodsList, overrideDate);
				} else if (isNull(retentionDays)) {
					// Reached only when there are no category periods and neither the object
					// option nor the framework default gave a value.
					logger.debug("The retention period was not defined on the MO or master config");
					throw new RunAbortedException(StandardMessages.retentionPeriodNotDefined());
				} else {
					// Example: with a retention of 90 days the cutoff is the system date minus 90
					// days; an override date on or before that cutoff replaces it, while a later
					// one stops the run.
					defaultCutOffDate = getSystemDateTime().getDate().addDays(-(retentionDays.intValue()));
					if (overrideDate != null) {
						// An override may only move the cutoff earlier, so archiving never reaches
						// records that are still inside the retention period.
						if (overrideDate.isAfter(defaultCutOffDate)) {
							logger.debug("Override cutoff date must be earlier than the retention period");
							throw new RunAbortedException(StandardMessages.overrideCutoffDateInvalid());
						}
						defaultCutOffDate = overrideDate;
					}
					// The cutoff is written into the SQL as a literal and returned as the
					// cutoffDate column, so every row carries it; rows qualify when their id lies
					// in the thread's range, ilm_dt is strictly before the cutoff and ilm_arch_sw
					// is not 'Y'.
					queryString = "Select " + entityId + " as entityId,  to_date(' " + defaultCutOffDate
							+ " ','yyyy-mm-dd') as cutoffDate" + " from "
							+ moInfo.getPrimaryTableId().getIdValue().trim() + " where " + entityId + " between :lowId and :highId " 
							+ " and ilm_dt <  to_date(' " + defaultCutOffDate
							+ " ','yyyy-mm-dd' ) and ilm_arch_sw <> 'Y' ";
				}
			} catch (Exception e) {
				// Every exception raised inside the try, including the RunAbortedException thrown
				// above and number format errors, reaches the caller wrapped with this message.
				throw LoggedException.wrap(logger, "Error retrieving retention period from master config", e);
			}

		}

		/**
		 * Collects distinct device event category periods in ascending order, for example entries
		 * 30, 90, 30 give [30, 90]; each list entry must contain a retentionPeriod element,
		 * otherwise get(0) throws and the caller wraps the error.
		 */
		private List<BigInteger> getDeviceEventRetentionPeriods(Document doc) {
			List<BigInteger> sortedRetentionPeriodsList = new ArrayList<BigInteger>();
			Element element = doc.getRootElement();
			List<Element> deviceEventRetentionPeriod = Dom4JHelper.getSameNameSpacedElements(element,
					IlmSubRetentionCrawlerWorker.DEVICE_EVENT_RETENION_PERIOD);
			if (deviceEventRetentionPeriod.size() > 0) {
				element = deviceEventRetentionPeriod.get(0);
				List<Element> deviceEventCategoryRetentionPeriods = Dom4JHelper.getSameNameSpacedElements(element,
						IlmSubRetentionCrawlerWorker.DVC_EVENT_CAT_RETENTION_PERIODS);
				if (deviceEventCategoryRetentionPeriods.size() > 0) {
					element = deviceEventCategoryRetentionPeriods.get(0);
					List<Element> deviceEventCategoryRetentionPeriodList = Dom4JHelper.getSameNameSpacedElements(
							element, IlmSubRetentionCrawlerWorker.DVC_EVENT_CAT_RETENTION_PERIODS_LIST);
					if (deviceEventCategoryRetentionPeriodList.size() > 0) {
						for (Element deviceEventCategoryNode : deviceEventCategoryRetentionPeriodList) {
							List<Element> retentionPeriods = Dom4JHelper
									.getSameNameSpacedElements(deviceEventCategoryNode,
											IlmSubRetentionCrawlerWorker.RETENTION_PERIOD);
							element = retentionPeriods.get(0);
							BigInteger subRetentionPeriod = BigInteger
									.valueOf(Long.parseLong(element.getTextTrim()));
							if (!sortedRetentionPeriodsList.contains(subRetentionPeriod)) {
								sortedRetentionPeriodsList.add(subRetentionPeriod);
							}
						}
					}
				}
				// Sorting happens only when the deviceEventRetentionPeriod element exists;
				// otherwise the method returns an empty list.
				Collections.sort(sortedRetentionPeriodsList);
			}
			return sortedRetentionPeriodsList;
		}

		/**
		 * Same walk as the device event reader, but over activityRetentionPeriod and activity type
		 * category entries, giving distinct periods in ascending order.
		 */
		private List<BigInteger> getActivityRetentionPeriod(Document doc) {
			List<BigInteger> sortedRetentionPeriodsList = new ArrayList<BigInteger>();
			Element element = doc.getRootElement();
			List<Element> activityRetentionPeriod = Dom4JHelper.getSameNameSpacedElements(element,
					IlmSubRetentionCrawlerWorker.ACTIVITY_RETENION_PERIOD);
			if (activityRetentionPeriod.size() > 0) {
				element = activityRetentionPeriod.get(0);
				List<Element> activityTypeCategoryRetentionPeriods = Dom4JHelper.getSameNameSpacedElements(element,
						IlmSubRetentionCrawlerWorker.ACT_TYPE_CAT_RETENTION_PERIODS);
				if (activityTypeCategoryRetentionPeriods.size() > 0) {
					element = activityTypeCategoryRetentionPeriods.get(0);
					List<Element> activityTypeCategoryRetentionPeriodList = Dom4JHelper
							.getSameNameSpacedElements(element,
									IlmSubRetentionCrawlerWorker.ACT_TYPE_CAT_RETENTION_PERIODS_LIST);
					if (activityTypeCategoryRetentionPeriodList.size() > 0) {
						for (Element activityTypeCategoryNode : activityTypeCategoryRetentionPeriodList) {
							List<Element> retentionPeriods = Dom4JHelper
									.getSameNameSpacedElements(activityTypeCategoryNode,
											IlmSubRetentionCrawlerWorker.RETENTION_PERIOD);
							element = retentionPeriods.get(0);
							BigInteger subRententionPeriod = BigInteger
									.valueOf(Long.parseLong(element.getTextTrim()));
							if (!sortedRetentionPeriodsList.contains(subRententionPeriod)) {
								sortedRetentionPeriodsList.add(subRententionPeriod);
							}
						}
					}
				}
				// A list with no category entries comes back empty, which sends the caller to the
				// single-cutoff query.
				Collections.sort(sortedRetentionPeriodsList);
			}
			return sortedRetentionPeriodsList;
		}

		/**
		 * Merges the interval period, the interval unit-of-measure periods, the scalar period and
		 * the scalar unit-of-measure periods into one distinct ascending list; for example
		 * interval 60, units 60 and 120, and scalar 30 give [30, 60, 120].
		 */
		private List<BigInteger> getIMDRetentionPeriods(Document doc) {
			List<BigInteger> sortedRetentionPeriodsList = new ArrayList<BigInteger>();
			Element element = doc.getRootElement();
			List<Element> imdRetentionPeriodList = Dom4JHelper.getSameNameSpacedElements(element,
					IlmSubRetentionCrawlerWorker.IMD_RETENTION_PERIOD);
			if (imdRetentionPeriodList.size() > 0) {
				element = imdRetentionPeriodList.get(0);
				List<Element> intervalImdRetentionPeriods = Dom4JHelper.getSameNameSpacedElements(element,
						IlmSubRetentionCrawlerWorker.INTERVAL_IMD_RETENTION_PERIODS);
				List<Element> scalarImdRetentionPeriods = Dom4JHelper.getSameNameSpacedElements(element,
						IlmSubRetentionCrawlerWorker.SCALAR_IMD_RETENTION_PERIODS);
				if (intervalImdRetentionPeriods.size() > 0) {
					element = intervalImdRetentionPeriods.get(0);
					List<Element> intervalRetentionPeriod = Dom4JHelper.getSameNameSpacedElements(element,
							IlmSubRetentionCrawlerWorker.INTERVAL_RETENTION_PERIOD);
					List<Element> uomRetentionPeriods = Dom4JHelper.getSameNameSpacedElements(element,
							IlmSubRetentionCrawlerWorker.UOM_RETENTION_PERIODS);
					if (intervalRetentionPeriod.size() > 0) {
						element = intervalRetentionPeriod.get(0);
						// This is the first value added, so the list is still empty and no
						// duplicate check is needed.
						sortedRetentionPeriodsList
								.add(BigInteger.valueOf(Long.parseLong(element.getTextTrim())));
					}
					if (uomRetentionPeriods.size() > 0) {
						element = uomRetentionPeriods.get(0);
						List<Element> uomRetentionPeriodList = Dom4JHelper.getSameNameSpacedElements(element,
								IlmSubRetentionCrawlerWorker.UOM_RETENTION_PERIODS_LIST);
						if (uomRetentionPeriodList.size() > 0) {
							for (Element uomNode : uomRetentionPeriodList) {
								List<Element> retentionPeriods = Dom4JHelper.getSameNameSpacedElements(uomNode,
										IlmSubRetentionCrawlerWorker.RETENTION_PERIOD);
								element = retentionPeriods.get(0);
								BigInteger subRetentionPeriod = BigInteger
										.valueOf(Long.parseLong(element.getTextTrim()));
								if (!sortedRetentionPeriodsList.contains(subRetentionPeriod)) {
									sortedRetentionPeriodsList.add(subRetentionPeriod);
								}
							}
						}
					}
				}

				// Scalar periods are checked against values already collected from the interval
				// branch, so a period shared by both appears only once.
				if (scalarImdRetentionPeriods.size() > 0) {
					element = scalarImdRetentionPeriods.get(0);
					List<Element> scalarRetentionPeriod = Dom4JHelper.getSameNameSpacedElements(element,
							IlmSubRetentionCrawlerWorker.SCALAR_RETENTION_PERIOD);
					List<Element> uomRetentionPeriods = Dom4JHelper.getSameNameSpacedElements(element,
							IlmSubRetentionCrawlerWorker.UOM_RETENTION_PERIODS);
					if (scalarRetentionPeriod.size() > 0) {
						element = scalarRetentionPeriod.get(0);
						BigInteger subRetentionPeriod = BigInteger
								.valueOf(Long.parseLong(element.getTextTrim()));
						if (!sortedRetentionPeriodsList.contains(subRetentionPeriod)) {
							sortedRetentionPeriodsList.add(subRetentionPeriod);
						}
					}
					if (uomRetentionPeriods.size() > 0) {
						element = uomRetentionPeriods.get(0);
						List<Element> uomRetentionPeriodList = Dom4JHelper.getSameNameSpacedElements(element,
								IlmSubRetentionCrawlerWorker.UOM_RETENTION_PERIODS_LIST);
						if (uomRetentionPeriodList.size() > 0) {
							for (Element uomNode : uomRetentionPeriodList) {
								List<Element> retentionPeriods = Dom4JHelper.getSameNameSpacedElements(uomNode,
										IlmSubRetentionCrawlerWorker.RETENTION_PERIOD);
								element = retentionPeriods.get(0);
								BigInteger subRetentionPeriod = BigInteger
										.valueOf(Long.parseLong(element.getTextTrim()));
								if (!sortedRetentionPeriodsList.contains(subRetentionPeriod)) {
									sortedRetentionPeriodsList.add(subRetentionPeriod);
								}
							}
						}
					}
				}
				// One sort at the end orders the combined interval and scalar values.
				Collections.sort(sortedRetentionPeriodsList);
			}
			return sortedRetentionPeriodsList;
		}

		/**
		 * Called for each id range assigned to the thread; the same prepared query text is reused
		 * with new bounds.
		 */
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
			PreparedStatement query = createPreparedStatement(queryString, getClass().getName());
			query.bindId("lowId", lowId);
			query.bindId("highId", highId);
			// The single-cutoff query embeds its date as a literal and has no placeholder, so the
			// date is bound only when the query text names :cutoffDate.
			if (query.getQueryText().contains(":cutoffDate")) {
				query.bindDate("cutoffDate", defaultCutOffDate);
			}
			return query.iterate();
		}

		/**
		 * Reads the ENTITYID and CUTOFFDATE columns produced by the select aliases; the id is
		 * fetched twice, once into the shared field and once for the work unit.
		 */
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
			entityIdentifier = (SingleFieldId) row.getId("ENTITYID", this.moInfo.getMetaInfo().getEntityClass());
			cutoffDate = row.getDate("CUTOFFDATE");
			ThreadWorkUnit unit = new ThreadWorkUnit(
					row.getId("ENTITYID", this.moInfo.getMetaInfo().getEntityClass()));
			return unit;
		}

		/**
		 * Works on entityIdentifier and cutoffDate from the latest getNextWorkUnit call, not on
		 * the unit argument, so each row must be turned into a unit just before it is executed.
		 */
		protected boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
			// Exit audit is turned on for the algorithm calls and turned off again after the loop.
			session.setExitAudit(true);
			logger.debug("  calling ILM algorithm for id: " + entityIdentifier);
			BusinessEntity entity = entityIdentifier.getEntity();
			List<MaintenanceObjectAlgorithm_Id> algList = this.moInfo.getArchivingEligibilityAlgorithmIds();
			// Each eligibility algorithm configured on the object is invoked in list order with
			// the object, the loaded entity and the row's cutoff; with an empty list no algorithm
			// runs.
			for (MaintenanceObjectAlgorithm_Id algID : algList) {
				Algorithm_Id algId = algID.getAlgorithmId();
				ILMEligibilitySpot alg = (ILMEligibilitySpot) AlgorithmComponentCache
						.getAlgorithmComponent(algId, ILMEligibilitySpot.class);
				alg.setMaintenanceObject(this.moInfo.getMaintenanceObject());
				alg.setBusinessEntity(entity);
				alg.setCutOffDate(cutoffDate);
				alg.invoke();
			}
			session.setExitAudit(false);
			// The unit is reported as successful whenever the loop finishes without an exception.
			return true;
		}
	}

}
