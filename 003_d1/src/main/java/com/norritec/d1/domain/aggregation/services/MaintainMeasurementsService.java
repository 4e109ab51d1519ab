/*
 * Upserts a list of measurements for one measuring component into D1_MSRMT through a batched MERGE
 * statement. change loads the component and its type, and populateMemberVariables fills the outer
 * fields: time zone, status string, default condition, batch size and error mode. Then the inner
 * MeasurementDBHelper runs on the session's connection. The helper binds each list entry, executes
 * the statement in batches and counts accepted rows into successCount, which change writes back to
 * the item. The outer fields are the state the helper reads, so they must be set before the helper
 * is built.
 */
package com.norritec.d1.domain.aggregation.services;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

/**
 * This service insert or update the measurements
 */
public class MaintainMeasurementsService
		extends
			MaintainMeasurementsService_Gen {
	/**
	 * Property set on the component's business object instance so that the dispatcher read finds
	 * this component.
	 */
	private static final String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";

	private BusinessObjectInstance aggMCBOInstance = null;
	private MeasuringComponentType aggregatorMCType = null;
	/**
	 * Captured when the service instance is created; doWork runs the helper on this session's
	 * connection.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	private MeasuringComponent measuringComponent;
	/**
	 * Installation time zone, used as both zone arguments when shifting each measurement time to
	 * local time.
	 */
	private TimeZone  timeZone = null;
	/**
	 * Bound as BO_STATUS_CD for every row; set from the component type's business object, or
	 * resolved later by setBoStatuscode when still blank.
	 */
	private String measurementStatusString = null;
	/**
	 * Condition flag used for any entry whose own flag is blank or null.
	 */
	private String defaultMeasuremntCondition;
	/**
	 * Rows added before each executeBatch; 10 stays in effect when the input batch size is zero or
	 * negative.
	 */
	private int batchSize=10;
	/**
	 * Rows added since the last execute; updateSuccessCount checks it against the length of
	 * executeBatch's result.
	 */
	private int batchCounter=0;
	/**
	 * Only ever incremented, across all batches, and then written to SUCCESS_COUNT.
	 */
	private int successCount=0;
	/**
	 * Overwritten from the input; when false, an EXECUTE_FAILED batch entry raises an error.
	 */
	private boolean ignoreError=true;
	private static final Logger logger = LoggerFactory.getLogger(MaintainMeasurementsService.class);
	
	/**
	 * Non-static inner class, so it reads and writes the outer service's fields directly.
	 */
	private class MeasurementDBHelper extends ConnectionWork
	{
		private PreparedStatement mergeStatement = null;	
		private ItemList<DataElement> measurementList;
		private String measuringCompId;
		private String measurementBO;
		private int listSize;
		/**
		 * Nineteen placeholders in select-list order. Rows match on component id plus measurement
		 * date/time. A matched row updates the condition, local time, eleven values, status-update
		 * time and status, and keeps its stored BUS_OBJ_CD and CRE_DTTM. An unmatched row is
		 * inserted with all nineteen columns.
		 */
		private static final String MERGE_QUERY = "merge into D1_MSRMT M using (select ? MEASR_COMP_ID, ? MSRMT_DTTM, ? MSRMT_COND_FLG, ? MSRMT_LOCAL_DTTM,"
				+ "              ? MSRMT_VAL,  ? MSRMT_VAL1, ? MSRMT_VAL2, ? MSRMT_VAL3, ? MSRMT_VAL4,"
				+ "              ? MSRMT_VAL5, ? MSRMT_VAL6, ? MSRMT_VAL7, ? MSRMT_VAL8, ? MSRMT_VAL9, ? MSRMT_VAL10,"
				+ "              ? BUS_OBJ_CD , ? CRE_DTTM , ? STATUS_UPD_DTTM , ? BO_STATUS_CD FROM dual) T "
				+ "  on (M.MEASR_COMP_ID = T.MEASR_COMP_ID AND M.MSRMT_DTTM = T.MSRMT_DTTM) when matched then "
				+ "  update set M.MSRMT_COND_FLG = T.MSRMT_COND_FLG, M.MSRMT_LOCAL_DTTM = T.MSRMT_LOCAL_DTTM,"
				+ "              M.MSRMT_VAL  = T.MSRMT_VAL,  M.MSRMT_VAL1 = T.MSRMT_VAL1, M.MSRMT_VAL2 = T.MSRMT_VAL2,"
				+ "              M.MSRMT_VAL3 = T.MSRMT_VAL3, M.MSRMT_VAL4 = T.MSRMT_VAL4, M.MSRMT_VAL5 = T.MSRMT_VAL5,"
				+ "              M.MSRMT_VAL6 = T.MSRMT_VAL6, M.MSRMT_VAL7 = T.MSRMT_VAL7, M.MSRMT_VAL8 = T.MSRMT_VAL8,"
				+ "              M.MSRMT_VAL9 = T.MSRMT_VAL9, M.MSRMT_VAL10 = T.MSRMT_VAL10,"
				+ "              M.STATUS_UPD_DTTM = T.STATUS_UPD_DTTM, M.BO_STATUS_CD = T.BO_STATUS_CD when not matched then " 
				+ "   insert (M.MEASR_COMP_ID, M.MSRMT_DTTM, M.MSRMT_COND_FLG, M.MSRMT_LOCAL_DTTM,"
				+ "            M.MSRMT_VAL, M.MSRMT_VAL1, M.MSRMT_VAL2, M.MSRMT_VAL3, M.MSRMT_VAL4,"
				+ "            M.MSRMT_VAL5, M.MSRMT_VAL6, M.MSRMT_VAL7, M.MSRMT_VAL8, M.MSRMT_VAL9, M.MSRMT_VAL10,"
				+ "            M.BUS_OBJ_CD, M.CRE_DTTM, M.STATUS_UPD_DTTM, M.BO_STATUS_CD) "
				+ "   values (T.MEASR_COMP_ID, T.MSRMT_DTTM, T.MSRMT_COND_FLG, T.MSRMT_LOCAL_DTTM,"
				+ "            T.MSRMT_VAL, T.MSRMT_VAL1, T.MSRMT_VAL2, T.MSRMT_VAL3, T.MSRMT_VAL4,"
				+ "            T.MSRMT_VAL5, T.MSRMT_VAL6, T.MSRMT_VAL7, T.MSRMT_VAL8, T.MSRMT_VAL9, T.MSRMT_VAL10,"
				+ "            T.BUS_OBJ_CD, T.CRE_DTTM, T.STATUS_UPD_DTTM, T.BO_STATUS_CD)";
		
		/**
		 * Reads the outer measuringComponent, so change must load it first. measurementBO must be
		 * assigned before setBoStatuscode, which looks up that business object.
		 */
		public MeasurementDBHelper(ItemList<DataElement> itemList) {
			measurementList = itemList;
			measuringCompId = measuringComponent.getId().getTrimmedValue();
			measurementBO = measuringComponent.getMeasuringComponentType().getMeasurementBusinessObjectId().getTrimmedValue();
			setBoStatuscode();
			listSize = measurementList.size();
		}

		/**
		 * Errors while preparing or processing are logged and rethrown; a failure to close the
		 * statement also propagates.
		 */
		@Override
		public void execute(Connection connection) throws SQLException 
		{
			try {

				// If preparing fails, the error is logged and rethrown before anything is bound,
				// and the close in the later finally is never reached.
				mergeStatement = connection.prepareStatement(MERGE_QUERY);

			} catch (SQLException se) {
				logger.info(se.getMessage());
				throw se;
			}

			try {
				insertOrUpdateAggregatedMeasurements();
			}

			catch (Exception e) {
				logger.info(e.getMessage());
				throw e;
			} finally {
				{
					try {
						if (mergeStatement != null) {
							mergeStatement.close();
						}
					} catch (SQLException e) {
						throw LoggedException.wrap("Error Closing  Connection", e);
					}
				}
			}

		}

		private void insertOrUpdateAggregatedMeasurements() {

			logger.debug("Aggregated MC id : -->" + measuringComponent);
			if (measurementList.size() == 0 || isNull(measuringComponent)) {
				return;
			} else {
				// A SQLException thrown while binding is logged and not rethrown here, so batches
				// already executed stay executed.
				try {
					populateMeasurementData();
				} catch (SQLException e) {
					logger.info(e.getMessage());
				}
			}

		}
		
		private void populateMeasurementData() throws SQLException
		{
			// Reset at the start because the last partial batch leaves the counter above zero.
			batchCounter=0;
			for (DataElement dataElement : measurementList) 
			{
				// Positions: 1 id, 2 measurement time, 3 condition, 4 local time, 5–15 values, 16
				// business object, 17 creation time, 18 status-update time, 19 status.
				int index=1;
				mergeStatement.setString(index++, measuringCompId);
				DateTime msrmtDateTime =	dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_DTTM);
				DateTime.bindToSQL(mergeStatement, index++, msrmtDateTime);
				String conditionForNewAggregatedMeasurements =	getMeasurementCondition(dataElement);

				// the condition parameter is always bound so the later positions stay aligned
				mergeStatement.setString(index++, conditionForNewAggregatedMeasurements);
				
				// The local time is bound at position 4 and also written back into the entry as
				// MSRMT_LOCAL_DTTM.
				ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
				DateTime localMsrmtDateTime =
						shiftStandardToLegal.shiftToLegal(timeZone,
								timeZone, msrmtDateTime);

				DateTime.bindToSQL(mergeStatement, index++, localMsrmtDateTime);

				dataElement.put(STRUCTURE.list_MSRMT_LIST.MSRMT_LOCAL_DTTM, localMsrmtDateTime);

				Map<BigInteger, BigDecimal> measurementValuesMap = getMeasurementValues(dataElement);

				// Counter runs from 0 to 10 inclusive, binding eleven values at positions 5
				// through 15 in the order VAL, VAL1 … VAL10.
				for (BigInteger counter=BigInteger.ZERO;counter.compareTo(BigInteger.TEN)<=0;counter=counter.add(BigInteger.ONE)) {
					
					mergeStatement.setBigDecimal(index++, measurementValuesMap.get(counter));
				}
			
				mergeStatement.setString(index++, measurementBO);
				// One timestamp feeds both CRE_DTTM and STATUS_UPD_DTTM. A matched row keeps its
				// stored creation time, yet the entry's CRE_DTTM still receives this value.
				DateTime currentDateTime = getStandardSystemDateTime();


				DateTime.bindToSQL(mergeStatement, index++, currentDateTime);

				DateTime.bindToSQL(mergeStatement, index++, currentDateTime);


				dataElement.put(STRUCTURE.list_MSRMT_LIST.CRE_DTTM, currentDateTime);

				mergeStatement.setString(index++, measurementStatusString);
				mergeStatement.addBatch();
				batchCounter++;

				// With 25 entries and a batch size of 10, batches run at the 10th and 20th
				// entries, and the remaining 5 run after the loop. The reset comes after the
				// execute because updateSuccessCount compares against batchCounter.
				if(batchCounter==batchSize) 
				{
					executeBatchStatement();
					batchCounter=0;
				}

			}
			if(batchCounter >0) 
			{
				executeBatchStatement();
			}

		}

		private  int[] executeBatchStatement() 
		{
			int [] results;
			try {
				// The result holds one status per added row; the batch is cleared only after those
				// statuses are counted.
				results = mergeStatement.executeBatch();
				updateSuccessCount(results);
				mergeStatement.clearBatch();

				return results;
			} catch (SQLException e) {
				logger.info(e.getMessage());
				throw LoggedException.wrap("Error executing batch", e);
			}

		}


		private void updateSuccessCount(final int[] results) 
		{

			// A result length different from the rows added raises an error and counts nothing for
			// that batch.
			if (results.length == batchCounter) 
			{
				// An entry of 0 rows is neither counted nor raised.
				for (final int numInserted: results) 
				{

					// SUCCESS_NO_INFO entries and entries that report a positive row count add to
					// successCount. When ignoreError is true, EXECUTE_FAILED entries are
					// passed over.
					if (numInserted == Statement.SUCCESS_NO_INFO || numInserted > 0) 
					{
						successCount++;
					}
					else if(!ignoreError && numInserted == Statement.EXECUTE_FAILED)
					{
						throw LoggedException.raised(logger,
								"Processing failed for item " + numInserted);
					}

				}
			} else
				throw LoggedException.raised(logger, 
						"Number of processed items (" + results.length + ")" +
						" is different from expected (" + batchCounter + ").");


		}
		
		
		private Map<BigInteger, BigDecimal> getMeasurementValues(DataElement dataElement) 
		{

			// Keys 0 to 10 map to MSRMT_VAL and MSRMT_VAL1 … MSRMT_VAL10. BigInteger keys compare
			// by value, so the binding loop's newly built counters find them.
			Map<BigInteger, BigDecimal> measurementValuesMap = new HashMap<>();
			
			BigInteger index=BigInteger.ZERO;
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL1).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL2).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL3).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL4).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL5).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL6).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL7).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL8).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index, dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL9).toBigDecimal());
			index=index.add(BigInteger.ONE);
			measurementValuesMap.put(index,dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_VAL10).toBigDecimal());

			return measurementValuesMap;
		}
		
		private void setBoStatuscode() {

			// Runs only when populateMemberVariables left the status blank. It tries the
			// measurement business object's initial status first, then its lifecycle object's,
			// then that object's parent's.
			if (isBlankOrNull(measurementStatusString)) {
				BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(measurementBO);
				measurementStatusString = rawBOInfo.getInitialStatus().getStatusString();

				if (isBlankOrNull(measurementStatusString)) {
					rawBOInfo = rawBOInfo.getLifeCycleBusinessObjectInfo();
					measurementStatusString = rawBOInfo.getInitialStatus().getStatusString();
				}

				if (isBlankOrNull(measurementStatusString)) {
					rawBOInfo = rawBOInfo.getParentBusinessObjectInfo();
					measurementStatusString = rawBOInfo.getInitialStatus().getStatusString();
				}

			}

		}

		private String getMeasurementCondition(DataElement dataElement) {

			String measurementCondition = dataElement.get(STRUCTURE.list_MSRMT_LIST.MSRMT_COND_FLG);

			// A blank flag takes the default from DFLT_MSRMT_CONDTN_FLG, which is itself bound as
			// read, even when null.
			measurementCondition = isBlankOrNull(measurementCondition) ? defaultMeasuremntCondition : measurementCondition;

			return measurementCondition;
		}

	
	}

	/**
	 * Loads the component named by MEASR_COMP_ID, prepares shared state, upserts the entries of
	 * MSRMT_LIST and reports the success count.
	 */
	protected void change(DataElement item) throws ApplicationError {
		
		setOverrideResultForChange(item);
		
		String mcIDStr = item.get(STRUCTURE.MEASR_COMP_ID);
		MeasuringComponent_Id measuringComponentId = new MeasuringComponent_Id(mcIDStr);

		measuringComponent = (MeasuringComponent)measuringComponentId.getEntity();
		
		// Builds an instance of the component's business object, keys it by the component id and
		// replaces it with the dispatcher's read result.
		aggMCBOInstance= BusinessObjectInstance.create(measuringComponent.getBusinessObject());
		aggMCBOInstance.set(AGGREGATOR_MEASURING_COMPONENT_ID, mcIDStr);
		aggMCBOInstance= BusinessObjectDispatcher.read(aggMCBOInstance);
		
		aggregatorMCType = measuringComponent.getMeasuringComponentType();

		// Must run before the helper is built, because the helper reads measurementStatusString,
		// timeZone, batchSize and ignoreError.
		populateMemberVariables(item);

		ItemList<DataElement> itemList = 
				item.getList(STRUCTURE.list_MSRMT_LIST.name);

		// Returns before SUCCESS_COUNT is written when the list is null or empty.
		if(isNull(itemList) || itemList.size()==0)
		{
			logger.info("No input Measurements found");
			return;
		}

		insertOrUpdateMeasurements(itemList);
		
		item.put(STRUCTURE.SUCCESS_COUNT, successCount);
		
		
	}

	private void insertOrUpdateMeasurements(ItemList<DataElement> itemList)
	{
		MeasurementDBHelper helper = new MeasurementDBHelper(itemList);
		// doWork calls helper.execute with the session's connection.
		session.doWork(helper);
	}

	
	private void populateMemberVariables(DataElement item)
	{
		timeZone=InstallationHelper.fetchTimeZone();

		// The status comes from the component type's business object, not the measurement one. If
		// that status is null, measurementStatusString keeps whatever value it already held.
		BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(
				aggregatorMCType.getBusinessObject().getId()
				.getTrimmedValue());
		BusinessObjectStatusCode status=rawBOInfo.getInitialStatus();
		if(notNull(status)) 
		{
		measurementStatusString = rawBOInfo.getInitialStatus().getStatusString();
		}
		defaultMeasuremntCondition = item.get(STRUCTURE.DFLT_MSRMT_CONDTN_FLG);

		// An input of 50 sets batchSize to 50; an input of 0 or below keeps the current value, 10
		// initially.
		int size  = item.get(STRUCTURE.D1_BATCH_SIZE).intValue();
		batchSize = size > 0 ? size : batchSize;
		ignoreError = item.get(STRUCTURE.IGNORE_ERROR).value();
	}

	
	
} // end of class
