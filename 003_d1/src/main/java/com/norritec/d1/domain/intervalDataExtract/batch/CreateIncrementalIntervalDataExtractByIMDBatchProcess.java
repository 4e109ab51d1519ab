/*
 * Writes a per-thread interval data extract for the initial measurement data registered under this
 * batch code and run number in F1_GEN_PROC. Each thread first reads its job parameters, finds the
 * batch control's filter and eligibility algorithms, and creates its own .DAT file. It then builds
 * a query over its service point range that yields one work unit per service point and measurement
 * period. Each work unit is matched against the consumption extract types of the service point's
 * type that are tied to this batch control. For each eligible type, the extract algorithm with the
 * highest sequence is handed the unit's data and the thread's file path.
 */
package com.norritec.d1.domain.intervalDataExtract.batch;

import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.BatchMessages;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControlAlgorithm;
import com.norritec.base.domain.batch.batchControl.BatchControlAlgorithms;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.AlgorithmComponentCache;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.support.algorithm.AlgorithmInfo;
import com.norritec.d1.api.lookup.AlgorithmEntityLookup;
import com.norritec.d1.api.lookup.BatchControlSystemEventLookup;
import com.norritec.d1.domain.admin.batchControl.data.BatchControlEligibilityInputData;
import com.norritec.d1.domain.admin.batchControl.data.BatchControlFilterInputData;
import com.norritec.d1.domain.admin.batchControl.eligibilityAlgorithm.BatchControlEligibilityAlgorithmSpot;
import com.norritec.d1.domain.admin.batchControl.filterAlgorithm.BatchControlFilterAlgorithmSpot;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType;
import com.norritec.d1.domain.admin.consumptionExtractType.entities.ConsumptionExtractType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByIMDInputData;
import com.norritec.d1.domain.intervalDataExtract.intervalDataExtractByIMD.IntervalDataExtractByIMDAlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.mdmMessage.MessageRepository;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class CreateIncrementalIntervalDataExtractByIMDBatchProcess
		extends
			CreateIncrementalIntervalDataExtractByIMDBatchProcess_Gen {

	/** This method returns the worker class for this batch process. */
	public Class<CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker> getThreadWorkerClass()
	{
		// Each thread of the run works through an instance of the nested worker class below.
		return CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker.class;
	}

	/**
	 * Fields are filled once in initializeThreadWork and then read by query building, work-unit
	 * processing and finalizeThreadWork, so initializeThreadWork must run first.
	 */
	public static class CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker
			extends
				CreateIncrementalIntervalDataExtractByIMDBatchProcess_Gen.CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker_Gen {
		/**
		 * Null when the batch control has no filter-event algorithm; then the thread query gets no
		 * extra FROM tables and no extra WHERE condition.
		 */
		private AlgorithmInfo filterAlgInfo;
		/**
		 * Null when the batch control has no eligibility-event algorithm; then
		 * isEligibleForExtract accepts every extract type.
		 */
		private AlgorithmInfo eligibiltyAlgInfo;
		private String flatFileName;
		private String flatFilePath;
		private String characterEncoding;
		private Bool includeRunDateTime;
		/**
		 * These maintenance object codes are passed to the algorithms' input data, and imdMO is
		 * also bound to restrict F1_GEN_PROC rows to initial measurement data.
		 */
		private MaintenanceObject_Id imdMO = new MaintenanceObject_Id("D1-IMD");
		private MaintenanceObject_Id spMO = new MaintenanceObject_Id("D1-SP");
		private MaintenanceObject_Id mcMO = new MaintenanceObject_Id("D1-MEASRCOMP");
		private MaintenanceObject_Id cetMO = new MaintenanceObject_Id("D1-CET");
		/**
		 * Both are set from the running batch in initializeThreadWork; the batch code is bound in
		 * the thread and extract-type queries, and the batch number limits F1_GEN_PROC rows to
		 * this run.
		 */
		private BatchControl_Id batchControlId = null;
		private BigInteger batchNumber = null;
		/**
		 * Alias of D1_INIT_MSRMT_DATA in the thread query; it is also given to the filter
		 * algorithm, so its WHERE condition can refer to the same alias.
		 */
		private static final String MAIN_TABLE_ALIAS = "MAIN"; 
		private static final Logger logger = LoggerFactory.getLogger(CreateIntervalDataExtractByPeriodBatchProcess.class);
		/**
		 * Opened in initializeThreadWork and flushed and closed in finalizeThreadWork; it stays
		 * null if initialization stops before opening it.
		 */
		private OutputStreamWriter outputStreamWriter = null;
		/**
		 * Its path is handed to every extract algorithm call, so all units of one thread target
		 * the same file.
		 */
		private File dataFile = null;
		public static final String DATA_FILE_EXT = ".DAT";
		/**
		 * Codes of the fields whose active precision sets the zero-padding width of the batch and
		 * thread numbers in the file name.
		 */
		public static final String BATCH_NBR_FLD = "BATCH_NBR";
		public static final String BATCH_THRD_NBR_FLD = "BATCH_THREAD_NBR";
		private Bool includeColumnHeaders;

		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			batchControlId = getBatchControlId();
			batchNumber = getBatchNumber();
			CreateIncrementalIntervalDataExtractByIMDBatchProcess_Gen.JobParameters parameters = getParameters();
			flatFileName = parameters.getFileName();
			flatFilePath = parameters.getFilePath();
			// An absent or false flag becomes Bool.FALSE, so the later isTrue checks never see
			// null.
			if(isNull(parameters.getIncludeRunDateTime()) || parameters.getIncludeRunDateTime().isFalse()){
				includeRunDateTime = Bool.FALSE;
			} else {
				includeRunDateTime = parameters.getIncludeRunDateTime();
			}
			if(isNull(parameters.getIncludeColumnHeaders()) || parameters.getIncludeColumnHeaders().isFalse()){
				includeColumnHeaders = Bool.FALSE;
			} else {
				includeColumnHeaders = parameters.getIncludeColumnHeaders();
			}
			characterEncoding = parameters.getCharacterEncoding();
			// Missing file name or path is reported before any algorithm lookup or file creation.
			validateInputs();
			BatchControl batchControl = (BatchControl)batchControlId.getEntity();
			BatchControlAlgorithms batchControlAlgorithms = batchControl.getAlgorithms();
			Algorithm filterAlg = null;
			Algorithm eligibilityAlg = null;
			// If several algorithms share an event, the last one in the list wins; the continue
			// keeps a filter-event algorithm from also being taken as the eligibility algorithm.
			for(BatchControlAlgorithm algo: batchControlAlgorithms){
				boolean isFilterAlg = false;
				if(BatchControlSystemEventLookup.constants.BATCH_CONTROL_FILTER.equals(algo.fetchIdBatchControlSystemEvent())){
					isFilterAlg = true;
				}
				if(isFilterAlg){
					filterAlg = algo.getAlgorithm();
					continue;
				}
				if(BatchControlSystemEventLookup.constants.BATCH_CONTROL_ELIGIBILITY.equals(algo.fetchIdBatchControlSystemEvent())){
					eligibilityAlg = algo.getAlgorithm();
				}
			}
			if(filterAlg != null){
				filterAlgInfo = AlgorithmComponentCache.getAlgorithmInfo(filterAlg.getId());
			} else {
				filterAlgInfo = null;
			}
			if(eligibilityAlg != null){
				eligibiltyAlgInfo = AlgorithmComponentCache.getAlgorithmInfo(eligibilityAlg.getId());
			} else {
				eligibiltyAlgInfo = null;
			}
			// Name is parameter name, then zero-padded batch number, then zero-padded thread
			// number, then optionally the process date-time; for example, with name EXT, batch 42
			// padded to 10 and thread 3 padded to 3, this gives EXT0000000042003.
			StringBuilder fileName = new StringBuilder(flatFileName);
			Field batchNumberField = new Field_Id(BATCH_NBR_FLD).getEntity();
			fileName = fileName.append(StringUtilities.leftPadWithZeros(getBatchNumber().toString(),
					batchNumberField.getActiveFieldPrecision().intValue()));
			Field batchThreadNbrField = new Field_Id(BATCH_THRD_NBR_FLD).getEntity();
			fileName = fileName.append(StringUtilities.leftPadWithZeros(
					getBatchThreadNumber().toString(), batchThreadNbrField.getActiveFieldPrecision().intValue()));
			if(includeRunDateTime.isTrue()){
				fileName = fileName.append(getProcessDateTime().toString());
			}
			// createFile appends .DAT and creates missing directories.
			dataFile = createFile(flatFilePath, fileName.toString());
			try {
				// Characters are written in the configured encoding; an unsupported encoding name
				// raises UnsupportedEncodingException, an IOException, so it also aborts the
				// thread here.
				outputStreamWriter = new OutputStreamWriter(new FileOutputStream(dataFile), characterEncoding);
			} catch (IOException e) {
				throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), e);
			}
			startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);
		}
		
		private static File createFile(String filePath, String fileName) {// NOPMD
			String fileNameWithExtension = appendFileExtension(fileName, DATA_FILE_EXT);
			File directory = new File(filePath);
			// The result of mkdirs is ignored; if the directory cannot be made, the failure shows
			// up as an IOException from createNewFile.
			directory.mkdirs();
			File result;
			result = new File(directory, fileNameWithExtension);
			try {
				// createNewFile returns false when the file already exists, and that case is not
				// an error; the FileOutputStream opened later truncates the existing file.
				result.createNewFile();
			} catch (IOException e) {
				throw LoggedException.wrap(logger, "Cannot create output file " + result, e);
			}
			return result;
		}
		
		/**
		 * Plain concatenation with no separator added, so the extension must carry its own dot, as
		 * DATA_FILE_EXT does.
		 */
		private static String appendFileExtension(String fileName, String ext) {
	        String finalFileName;
	        
	        finalFileName = fileName + ext;
	        return finalFileName;
	    }
		
		@Override
		public void finalizeThreadWork()
				throws ThreadAbortedException, RunAbortedException {
			try {
				// The null check covers threads whose initialization ended before the writer was
				// opened.
				if (notNull(outputStreamWriter)) {
					outputStreamWriter.flush();
					outputStreamWriter.close();
				}
			} catch (IOException e) {
				throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e); 
			}
			// The writer is closed before the base class finishes the thread.
			super.finalizeThreadWork();
		}
		
		private void validateInputs() {
			// Each missing value is reported through addError with the long label of the matching
			// field, so the message names the parameter.
			if (isBlankOrNull(flatFileName)){
				Field field = new Field_Id("FILE_NAME_LBL").getEntity();
				addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
			}
			if (isBlankOrNull(flatFilePath)){
				Field field = new Field_Id("F1_FILE_PATH").getEntity();
				addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
			}
		}

		/**
		 * Selects the latest initial measurement data per service point and period
		 * that was registered for this batch run, within the thread's service point range.
		 */
		protected QueryIterator getQueryIteratorForThread(StringId lowId,
				StringId highId) {
			// Builds one row per service point and period: IMD rows registered in F1_GEN_PROC for
			// this run are joined through measuring component, device configuration and install
			// event to the service point.
			StringBuilder measrCompQuery = new StringBuilder();
			measrCompQuery.append(" SELECT  ");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("D1_FROM_DTTM");
			measrCompQuery.append(", ");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("D1_TO_DTTM");
			measrCompQuery.append(", MAX(");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("INIT_MSRMT_DATA_ID");
			measrCompQuery.append(")");
			measrCompQuery.append(" AS ");
			measrCompQuery.append("INIT_MSRMT_DATA_ID");
			measrCompQuery.append(", F.").append("D1_SP_ID");
			measrCompQuery.append(" FROM F1_GEN_PROC GENP ");
			measrCompQuery.append(", D1_INIT_MSRMT_DATA  ");
			measrCompQuery.append(MAIN_TABLE_ALIAS);
			measrCompQuery.append(", D1_MEASR_COMP C, D1_DVC_CFG D, D1_INSTALL_EVT E, D1_SP F ");
			// The filter algorithm runs each time a thread query is built, and its output feeds
			// both the FROM list and the WHERE clause.
			BatchControlFilterAlgorithmSpot filterAlgComp = invokeFilterAlgorithm();
			appendExtraFromTables(measrCompQuery, filterAlgComp);
			measrCompQuery.append(" WHERE ");
			measrCompQuery.append(" GENP.");
			measrCompQuery.append("PK_VALUE1");
			measrCompQuery.append(" = ");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("INIT_MSRMT_DATA_ID");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("MEASR_COMP_ID");
			measrCompQuery.append(" = C.");
			measrCompQuery.append("MEASR_COMP_ID");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(" C.");
			measrCompQuery.append("DEVICE_CONFIG_ID");
			measrCompQuery.append(" = D.");
			measrCompQuery.append("DEVICE_CONFIG_ID");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(" D.");
			measrCompQuery.append("DEVICE_CONFIG_ID");
			measrCompQuery.append(" = E.");
			measrCompQuery.append("DEVICE_CONFIG_ID");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(" E.");
			measrCompQuery.append("D1_SP_ID");
			measrCompQuery.append(" = F.");
			measrCompQuery.append("D1_SP_ID");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(" F.");
			measrCompQuery.append("D1_SP_ID");
			// Only service points inside this thread's id range are selected, so threads do not
			// overlap on a service point.
			measrCompQuery.append(" BETWEEN :lowId AND :highId ");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(" GENP.");
			measrCompQuery.append("MAINT_OBJ_CD");
			measrCompQuery.append(" = :imdMO ");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(" GENP.");
			measrCompQuery.append("BATCH_CD");
			measrCompQuery.append(" = :batchCode ");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(" GENP.");
			measrCompQuery.append("BATCH_NBR");
			measrCompQuery.append(" = :batchNumber ");
			measrCompQuery.append(" AND ");
			// Keeps an IMD only if its period starts at or after the install event and ends at or
			// before removal, or the device is still installed; for example, a period ending after
			// the removal date-time is dropped.
			measrCompQuery.append("(").append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("D1_FROM_DTTM");
			measrCompQuery.append(" >= E.");
			measrCompQuery.append("D1_INSTALL_DTTM");
			measrCompQuery.append(" AND ");
			measrCompQuery.append(" ( E.");
			measrCompQuery.append("D1_REMOVAL_DTTM");
			measrCompQuery.append(" IS NULL ");
			measrCompQuery.append(" OR ");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("D1_TO_DTTM");
			measrCompQuery.append(" <= E.");
			measrCompQuery.append("D1_REMOVAL_DTTM");
			measrCompQuery.append(" ) ) ");
			// The filter's special condition is joined with AND, so it can only narrow the rows
			// selected.
			if(notNull(filterAlgComp)){
				String specialWhereClause = filterAlgComp.getBatchControlFilterOutputData().getSpecialWhereCondition();
				measrCompQuery.append(" AND ");
				measrCompQuery.append(specialWhereClause);
			}
			// Grouping by service point and period collapses several IMDs into the highest id; for
			// example, ids 100 and 250 for the same service point and period give a single unit
			// for 250.
			measrCompQuery.append(" GROUP BY ");
			measrCompQuery.append(" F.").append("D1_SP_ID").append(", ");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("D1_FROM_DTTM");
			measrCompQuery.append(", ");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("D1_TO_DTTM").append(" ");
			// Units are produced in ascending period start order.
			measrCompQuery.append(" ORDER BY ");
			measrCompQuery.append(MAIN_TABLE_ALIAS).append(".");
			measrCompQuery.append("D1_FROM_DTTM").append(" ASC ");
			// Every named placeholder in the text must be bound here; a new placeholder added
			// above needs a matching bind.
			PreparedStatement statement = createPreparedStatement(measrCompQuery.toString(),this.getClass().getName());
			statement.bindId("imdMO", imdMO);
			statement.bindId("batchCode", batchControlId);
			statement.bindBigInteger("batchNumber", batchNumber);
			statement.bindId("lowId", lowId);
			statement.bindId("highId", highId);
			return statement.iterate();
		}
		

		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {			
			// The IMD id is the primary key of the unit, and the service point id travels as
			// supplemental data under the same key that executeWorkUnit reads back.
			ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("INIT_MSRMT_DATA_ID", InitialMeasurementData.class));
			unit.addSupplementalData("servicePointId", row.getId("D1_SP_ID", ServicePointD1.class));
			return unit;
		}

		/**
		 * This method is called for each work unit.
		 */
		public boolean executeWorkUnit(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			InitialMeasurementData_Id initialMeasurementDataId = (InitialMeasurementData_Id)unit.getPrimaryId();
			InitialMeasurementData initialMeasurementData = initialMeasurementDataId.getEntity();
			ServicePointD1_Id servicePointId = (ServicePointD1_Id)unit.getSupplementallData("servicePointId");
			ServicePointD1 servicePoint = servicePointId.getEntity();
			ServicePointTypeD1 spType = servicePoint.getServicePointType();
			// Extract types come from the service point's type, not from the IMD.
			List<SQLResultRow> result = retrieveConsumptionExtractTypeFromSPType(spType);
			// A unit whose service point type has no matching extract type is counted as done with
			// nothing written.
			if(isNull(result) || result.isEmpty()){
				return true;
			} 
			for(SQLResultRow row : result){
				ConsumptionExtractType_Id cetId = row.getId("CONS_EXT_TYPE_CD", ConsumptionExtractType.class);
				ConsumptionExtractType cet = cetId.getEntity();
				// Eligibility is checked per extract type, so one IMD may be extracted for some
				// types and not others.
				if(!isEligibleForExtract(initialMeasurementData.getMeasuringComponentId(), servicePointId, initialMeasurementDataId, cetId)){
					continue;
				}
				Algorithm extractAlgorithm = determineExtractAlgorithm(cet);
				// With no extract algorithm configured for this extract type, it is skipped.
				// Extract types later in the list are still processed for this unit.
				if(isNull(extractAlgorithm)){
					continue;
				}
				// Runs once per eligible extract type that has an algorithm, so one IMD can be
				// written several times into the same file.
				executeExtractAlgorithm(extractAlgorithm,servicePoint,initialMeasurementData,cet);
			}
			// Every path returns true; failures reach the caller only as exceptions from the
			// algorithms or entity lookups.
			return true;
		}

		private List<SQLResultRow> retrieveConsumptionExtractTypeFromSPType(ServicePointTypeD1 spType) {
			StringBuilder cetQuery = new StringBuilder();
			// DISTINCT keeps an extract type from being processed twice for the same unit when it
			// is linked to the service point type by more than one row.
			cetQuery.append("SELECT DISTINCT ");
			cetQuery.append("CET.").append("CONS_EXT_TYPE_CD");
			cetQuery.append(" FROM ");
			cetQuery.append("D1_CONS_EXT_TYPE CET, D1_CONS_EXT_TYPE_SP_TYPE SPTYPE ");
			cetQuery.append(" WHERE ");
			cetQuery.append("SPTYPE.").append("D1_SP_TYPE_CD").append(" = :spType ");
			cetQuery.append(" AND ");
			cetQuery.append("CET.").append("CONS_EXT_TYPE_CD");
			cetQuery.append(" = SPTYPE.").append("CONS_EXT_TYPE_CD");
			cetQuery.append(" AND ");
			// Only extract types whose history correction batch control equals this batch control
			// are returned.
			cetQuery.append("CET.").append("HIST_CORR_BATCH_CTRL_CD");
			cetQuery.append(" = :batchCode ");
			PreparedStatement statement = createPreparedStatement(cetQuery.toString(),this.getClass().getName());
			statement.bindEntity("spType", spType);
			statement.bindId("batchCode", batchControlId);
			List<SQLResultRow> result = statement.list();
			return result;
		}
		
		private BatchControlFilterAlgorithmSpot invokeFilterAlgorithm() {
			BatchControlFilterAlgorithmSpot filterAlgComp = null;
			if(filterAlgInfo != null){
				// The filter is always given the service point maintenance object and the main
				// table alias, and it is invoked before its output is read.
				filterAlgComp = (BatchControlFilterAlgorithmSpot)filterAlgInfo.getAlgorithmComponent(BatchControlFilterAlgorithmSpot.class, null);
				BatchControlFilterInputData batchControlFilterInputData = BatchControlFilterInputData.Factory.newInstance();
				batchControlFilterInputData.setMo((MaintenanceObject)spMO.getEntity());
				batchControlFilterInputData.setMainTableAlias(MAIN_TABLE_ALIAS);
				filterAlgComp.setBatchControlFilterInputData(batchControlFilterInputData);
				filterAlgComp.invoke();
			}
			return filterAlgComp;
		}
		
		private void appendExtraFromTables(StringBuilder queryString, BatchControlFilterAlgorithmSpot filterAlgComp) {
			if(isNull(filterAlgComp)){
				return;
			}
			String extraTables = filterAlgComp.getBatchControlFilterOutputData().getExtraFromTable();
			if(isNull(extraTables) || extraTables.isEmpty()){
				return;
			}
			// The leading comma joins the extra tables onto the FROM list that ends with D1_SP F;
			// a null or empty result adds nothing.
			queryString.append(", ");
			queryString.append(extraTables);
			queryString.append(" ");
		}
		
		private boolean isEligibleForExtract(MeasuringComponent_Id measuringComponentId, ServicePointD1_Id servicePointId,
				InitialMeasurementData_Id initialMeasurementDataId, ConsumptionExtractType_Id cetId) {
			// Without an eligibility algorithm, every combination is treated as eligible.
			if(eligibiltyAlgInfo == null){
				return true;
			} 
			// A component is fetched and invoked for each call, that is, for every IMD and extract
			// type pair.
			BatchControlEligibilityAlgorithmSpot filterAlgComp = (BatchControlEligibilityAlgorithmSpot)eligibiltyAlgInfo.getAlgorithmComponent(BatchControlEligibilityAlgorithmSpot.class, null);
			BatchControlEligibilityInputData batchControlEligibilityInputData = BatchControlEligibilityInputData.Factory.newInstance();
			RelatedObjectData mainEntityGroup = RelatedObjectData.Factory.newInstance();
			// The IMD is passed as the main entity, and its primary key goes in the first key
			// slot.
			mainEntityGroup.setMo((MaintenanceObject)imdMO.getEntity());
			mainEntityGroup.setPk1Value(initialMeasurementDataId.getIdValue());
			RelatedObjectData processingPKValueList1 = RelatedObjectData.Factory.newInstance();
			processingPKValueList1.setMo((MaintenanceObject)mcMO.getEntity());
			processingPKValueList1.setPk1Value(measuringComponentId.getIdValue());
			RelatedObjectData processingPKValueList2 = RelatedObjectData.Factory.newInstance();
			processingPKValueList2.setMo((MaintenanceObject)spMO.getEntity());
			processingPKValueList2.setPk1Value(servicePointId.getIdValue());
			RelatedObjectData processingPKValueList3 = RelatedObjectData.Factory.newInstance();
			processingPKValueList3.setMo((MaintenanceObject)cetMO.getEntity());
			processingPKValueList3.setPk1Value(cetId.getIdValue());
			// Processing keys are given in a fixed order: measuring component, then service point,
			// then extract type.
			List<RelatedObjectData> processingPKValueList = new ArrayList<>();
			processingPKValueList.add(processingPKValueList1);
			processingPKValueList.add(processingPKValueList2);
			processingPKValueList.add(processingPKValueList3);
			batchControlEligibilityInputData.setMainEntityGroup(mainEntityGroup);
			batchControlEligibilityInputData.setProcessingPKValueList(processingPKValueList);
			filterAlgComp.setBatchControlEligibilityInputData(batchControlEligibilityInputData);
			filterAlgComp.invoke();
			return filterAlgComp.isEligible();
}

		private Algorithm determineExtractAlgorithm(ConsumptionExtractType consumptionExtractType) {
			StringBuilder queryString = new StringBuilder();
			queryString.append("SELECT ").append("ALG_CD");
			queryString.append(" FROM D1_CONS_EXT_TYPE_ALG WHERE ");
			queryString.append("CONS_EXT_TYPE_CD");
			queryString.append(" = :cet ");
			queryString.append(" AND ");
			queryString.append("SYS_EVT_FLG");
			queryString.append(" = :sysEvtFlg ");
			queryString.append(" AND ");
			queryString.append("SEQ_NUM");
			// The subquery picks the highest sequence number for this extract type and system
			// event, so only that entry is chosen; for example, with sequences 10 and 20 the
			// algorithm at 20 is used.
			queryString.append(" IN (SELECT MAX(").append("SEQ_NUM").append(")");
			queryString.append(" FROM D1_CONS_EXT_TYPE_ALG WHERE ");
			queryString.append("CONS_EXT_TYPE_CD");
			queryString.append(" = :cet ");
			queryString.append(" AND ");
			queryString.append("SYS_EVT_FLG");
			queryString.append(" = :sysEvtFlg )");
			PreparedStatement statement = createPreparedStatement(queryString.toString(),this.getClass().getName());
			statement.bindEntity("cet", consumptionExtractType);
			statement.bindLookup("sysEvtFlg", AlgorithmEntityLookup.constants.INTERVAL_DATA_EXTRACT_FOR_I_M_D);
			// If several rows share the highest sequence, only the first returned is used; no row
			// gives null, and the caller then skips this extract type.
			SQLResultRow cetAlgorithmResult = statement.firstRow();
			if(isNull(cetAlgorithmResult)){
				return null;
			}
			Algorithm_Id cetAlgorithmId = cetAlgorithmResult.getId("ALG_CD", Algorithm.class);
			return cetAlgorithmId.getEntity();
		}

		private void executeExtractAlgorithm(Algorithm extractAlgorithm, ServicePointD1 servicePoint,
				InitialMeasurementData initialMeasurementData, ConsumptionExtractType cet) {
			// The component is looked up by the chosen algorithm's id and must implement the
			// interval data extract spot.
			IntervalDataExtractByIMDAlgorithmSpot algComp = (IntervalDataExtractByIMDAlgorithmSpot)AlgorithmComponentCache.getAlgorithmComponent(extractAlgorithm.getId(), IntervalDataExtractByIMDAlgorithmSpot.class);
			IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData = IntervalDataExtractByIMDInputData.Factory.newInstance();
			intervalDataExtractByIMDInputData.setServicePoint(servicePoint);
			intervalDataExtractByIMDInputData.setInitialMesurementData(initialMeasurementData);
			intervalDataExtractByIMDInputData.setConsumptionExtractType(cet);
			// The extract period is exactly the IMD's own from and to date-times.
			intervalDataExtractByIMDInputData.setStartDateTime(initialMeasurementData.getFromDateTime());
			intervalDataExtractByIMDInputData.setEndDateTime(initialMeasurementData.getToDateTime());
			// The algorithm gets the full path of this thread's data file.
			intervalDataExtractByIMDInputData.setFlatFileName(dataFile.getPath());
			// The header flag is only set when requested; otherwise the input data keeps its own
			// default.
			if(includeColumnHeaders.isTrue()){
				intervalDataExtractByIMDInputData.setCreateHeaderRecord(true);
			}
			algComp.setIntervalDataExtractByIMDInputData(intervalDataExtractByIMDInputData);
			algComp.invoke();
		}
		
		@SuppressWarnings("unused")
		private Bool shoudlExtractCurrentIMD(InitialMeasurementData imd) {
			Bool shouldExtractIMD = Bool.TRUE;
			StringBuilder measrCompQuery = new StringBuilder();
			measrCompQuery.append(" SELECT B.INIT_MSRMT_DATA_ID, B.CRE_DTTM ");
			measrCompQuery.append(" FROM F1_GEN_PROC A, D1_INIT_MSRMT_DATA B ");
			measrCompQuery.append(" WHERE B.MEASR_COMP_ID = :mcId");
			measrCompQuery.append(" AND B.D1_FROM_DTTM = :imdStartDttm");
			measrCompQuery.append(" AND B.D1_TO_DTTM = :imdEndDttm ");
			measrCompQuery.append(" AND B.INIT_MSRMT_DATA_ID != :currentIMD");
			measrCompQuery.append(" AND  A.PK_VALUE1 = B.INIT_MSRMT_DATA_ID ");
			measrCompQuery.append(" AND A.MAINT_OBJ_CD = :imdMO ");
			measrCompQuery.append(" AND A.BATCH_CD = :batchCode ");
			measrCompQuery.append(" AND A.BATCH_NBR = :batchNumber ");
			PreparedStatement statement = createPreparedStatement(measrCompQuery.toString(),this.getClass().getName());
			statement.bindId("mcId", imd.getMeasuringComponentId());
			statement.bindDateTime("imdStartDttm", imd.getFromDateTime());
			statement.bindDateTime("imdEndDttm", imd.getToDateTime());
			statement.bindEntity("currentIMD", imd);
			statement.bindId("imdMO", imdMO);
			statement.bindId("batchCode", batchControlId);
			statement.bindBigInteger("batchNumber", batchNumber);
			List<SQLResultRow> imdResult = statement.list();
			for(SQLResultRow row : imdResult){
				DateTime currentDateTime = row.getDateTime("CRE_DTTM");
				if(currentDateTime.isSameOrAfter(imd.getCreationDateTime())){
					shouldExtractIMD = Bool.FALSE;
					break;
				}
			}
			return shouldExtractIMD;
		}
	}
}
