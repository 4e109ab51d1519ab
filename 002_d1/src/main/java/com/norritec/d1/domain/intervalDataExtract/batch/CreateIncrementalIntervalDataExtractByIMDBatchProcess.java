/*
 * Builds one flat-file extract per batch thread from the initial measurement data (IMD) rows
 * recorded in F1_GEN_PROC under this batch code and run number. initializeThreadWork reads the job
 * parameters, looks up the batch control's filter and eligibility algorithms, and opens the
 * thread's output file. It must run first, because every later query and call reads the run
 * identity, algorithm infos and file it stores in fields. The thread's query iterator yields each
 * matching service point once. executeWorkUnit loads that point's IMDs and, for each consumption
 * extract type linked to its service point type and this batch control, passes the eligible IMDs
 * and the file location to that type's extract algorithm. finalizeThreadWork flushes and closes
 * the writer.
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
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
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

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Create intervalData Extract by IMD
 */
public class CreateIncrementalIntervalDataExtractByIMDBatchProcess
        extends CreateIncrementalIntervalDataExtractByIMDBatchProcess_Gen {

    // BEGIN CUSTOM CODE 

    // END CUSTOM CODE    

    @Override
    public Class<CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker> getThreadWorkerClass() {
        // Names the worker class whose per-thread instances do the work defined below.
        return CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker.class;
    }

    /**
     * Holds per-thread state: all fields below are set in initializeThreadWork or at construction
     * and are then only read by the work-unit methods.
     */
    public static class CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker
            extends CreateIncrementalIntervalDataExtractByIMDBatchProcessWorker_Gen {

        // BEGIN CUSTOM CODE 
        private AlgorithmInfo filterAlgInfo;
        /**
         * Info for the batch control's eligibility algorithm, or null when none is attached, in
         * which case isEligibleForExtract accepts every IMD; the filter info above is likewise
         * null without a filter algorithm, and then the iterator query gets no extra tables or
         * conditions.
         */
        private AlgorithmInfo eligibiltyAlgInfo;

        /**
         * Prefix of the output file name; required, so validateInputs reports an error when it is
         * blank or null.
         */
        private String flatFileName;

        /**
         * Directory for the output file; createFileInstance creates it before creating the file.
         */
        private String flatFilePath;

        /**
         * Encoding name handed to OutputStreamWriter; an unsupported name raises an IOException
         * that is caught where the writer is opened.
         */
        private String characterEncoding;

        /**
         * Never null after initialization: a null or false parameter becomes Bool.FALSE, so isTrue
         * can be called directly when building the file name.
         */
        private Bool includeRunDateTime;

        /**
         * Bound to GENP.MAINT_OBJ_CD so only general-process rows that point at IMDs are read, and
         * passed as the main object to the eligibility algorithm.
         */
        private MaintenanceObject_Id imdMO = new MaintenanceObject_Id("D1-IMD");

        /**
         * Maintenance object given to the filter algorithm and listed for the service point in the
         * eligibility input.
         */
        private MaintenanceObject_Id spMO = new MaintenanceObject_Id("D1-SP");;

        /**
         * Maintenance object for the measuring component entry of the eligibility input.
         */
        private MaintenanceObject_Id mcMO = new MaintenanceObject_Id("D1-MEASRCOMP");

        /**
         * Maintenance object for the consumption extract type entry of the eligibility input.
         */
        private MaintenanceObject_Id cetMO = new MaintenanceObject_Id("D1-CET");;

        /**
         * Bound as GENP.BATCH_CD in every general-process query and as the history batch control
         * of the extract types, tying all reads to this batch control.
         */
        private BatchControl_Id batchControlId = null;

        /**
         * Run number bound as GENP.BATCH_NBR, so rows from other runs of the same batch control
         * are ignored.
         */
        private BigInteger batchNumber = null;

        /**
         * Alias of D1_INIT_MSRMT_DATA in the iterator query; the filter algorithm receives it so
         * its special condition can name the main table.
         */
        private static final String MAIN_TABLE_ALIAS = "MAIN";

        /**
         * Receives the output-file creation messages written in createFileInstance.
         */
        private static final Logger logger = LoggerFactory.getLogger(CreateIntervalDataExtractByPeriodBatchProcess.class);

        /**
         * Null until the writer is opened in initializeThreadWork; finalizeThreadWork checks for
         * null before flushing and closing it.
         */
        private OutputStreamWriter outputStreamWriter = null;

        /**
         * Appended last, so every output file name ends in this extension.
         */
        public static final String DATA_FILE_EXT = ".DAT";

        /**
         * Field whose active precision sets how many digits the batch number is zero-padded to in
         * the file name.
         */
        public static final String BATCH_NBR_FLD = "BATCH_NBR";

        /**
         * Field whose active precision sets the zero-padded width of the thread number in the file
         * name.
         */
        public static final String BATCH_THRD_NBR_FLD = "BATCH_THREAD_NBR";

        /**
         * Never null after initialization; when true, every extract algorithm call is asked to
         * create a header record.
         */
        private Bool includeColumnHeaders;

        /**
         * This thread's output file; its storage URL, not the writer, is what each extract
         * algorithm receives.
         */
        private FileInstance dataOutFile;

        @Override
        public ThreadExecutionStrategy createExecutionStrategy() {
            return new ThreadIterationStrategy(
                    this);
        }

        /**
         *Overrriden initializeThreadWork method
         */
        @Override
        public void initializeThreadWork(boolean prior) throws ThreadAbortedException, RunAbortedException {

            // The run identity is captured first because the file name and every query bound later
            // depend on it.
            batchControlId = getBatchControlId();

            batchNumber = getBatchNumber();

            // File name, path and encoding are copied into fields so the later work-unit methods
            // need not re-read the parameters.
            JobParameters parameters = getParameters();
            flatFileName = parameters.getFileName();
            flatFilePath = parameters.getFilePath();

            // A null flag and a false flag both become Bool.FALSE; only a true value is kept as
            // given.
            if (!isNull
                    (parameters.getIncludeRunDateTime()) && !parameters.getIncludeRunDateTime().isFalse()) {
                includeRunDateTime = parameters.getIncludeRunDateTime();
            }
            else {
                includeRunDateTime = Bool.FALSE;
            }

            // Same normalisation as the run date-time flag, so executeExtractAlgorithm can call
            // isTrue without a null check.
            if (!isNull(parameters.getIncludeColumnHeaders())
                    && !parameters.getIncludeColumnHeaders().isFalse()) {
                includeColumnHeaders = parameters.getIncludeColumnHeaders();
            }
            else {
                includeColumnHeaders = Bool.FALSE;
            }

            // Read before validation, but validateInputs checks only the file name and path, not
            // the encoding.
            characterEncoding = parameters.getCharacterEncoding();

            // Validate parameters
            validateInputs();
            //Filter and Eligibility Algorithms
            BatchControl batchControl = batchControlId.getEntity();

            // Each attached algorithm is sorted by its system event; when several share the filter
            // or eligibility event, the last one met in the loop is kept.
            BatchControlAlgorithms batchControlAlgorithms = batchControl.getAlgorithms();

            Algorithm filterAlg = null;
            Algorithm eligibilityAlg = null;
            for (BatchControlAlgorithm algo : batchControlAlgorithms) {

                boolean isFilterAlg = false;
                // Algorithms attached for any other system event match neither branch and are
                // ignored.
                if (BatchControlSystemEventLookup.constants.BATCH_CONTROL_FILTER.equals(algo.fetchIdBatchControlSystemEvent())) {
                    isFilterAlg = true;

                }
                if (isFilterAlg) {

                    filterAlg = algo.getAlgorithm();
                }
                else if (BatchControlSystemEventLookup.constants.BATCH_CONTROL_ELIGIBILITY.equals(algo.fetchIdBatchControlSystemEvent())) {
                    eligibilityAlg = algo.getAlgorithm();

                }

            }
            // fetch Algorithm Info for filterAlg
            if (filterAlg != null) {

                // Looked up once per thread and reused for every iterator query built by this
                // worker.
                filterAlgInfo = AlgorithmComponentCache.getAlgorithmInfo(filterAlg.getId());
            }
            else {

                filterAlgInfo = null;
            }

            //fetch Algorithm info for Eligibility algorithm

            if (eligibilityAlg != null) {

                // Reused for every eligibility check, though a new component instance is created
                // per check.
                eligibiltyAlgInfo = AlgorithmComponentCache.getAlgorithmInfo(eligibilityAlg.getId());

            }
            else {
                eligibiltyAlgInfo = null;
            }

            // With prefix EXT, batch 42, thread 5, and assumed precisions of 10 and 3, the name
            // becomes EXT0000000042005.DAT; when includeRunDateTime is true, the process date-time
            // text goes before the extension.
            StringBuilder fileName = new StringBuilder(flatFileName);
            // The padding widths come from field metadata, so changing a field's precision changes
            // the file names.
            Field batchNumberField = new Field_Id(BATCH_NBR_FLD).getEntity();

            fileName.append(StringUtilities
                    .leftPadWithZeros(getBatchNumber().toString(), batchNumberField.getActiveFieldPrecision().intValue()));

            Field batchThreadNbrField = new Field_Id(BATCH_THRD_NBR_FLD).getEntity();

            fileName.append(StringUtilities.leftPadWithZeros(getBatchThreadNumber().toString(),
                    batchThreadNbrField.getActiveFieldPrecision().intValue()));

            // Appending the process date-time keeps files from separate runs distinct even when
            // the batch and thread numbers repeat.
            if (includeRunDateTime.isTrue()) {
                fileName.append(getProcessDateTime().toString());
            }

            fileName.append(DATA_FILE_EXT);

            // Creates the directory and the empty file; a failure there surfaces as a wrapped
            // exception that this method does not catch.
            dataOutFile = createFileInstance(flatFilePath, fileName.toString());

            // initializing data file writer

            try {

                // The writer wraps the file's write stream in the configured encoding and stays
                // open until finalizeThreadWork.
                outputStreamWriter = new OutputStreamWriter(dataOutFile.openStreamForWrite(),
                        characterEncoding);

            }
            catch (IOException e) {
                // The file is closed before aborting so the thread does not leave its stream open
                // when the writer cannot be built.
                dataOutFile.close();
                throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), e);
            }

            //iterator use in getQueryIteratorForThread() gives unique service point IDs so create
            //only Service Point Id iterator 

            startResultRowQueryIteratorForThread(ServicePointD1_Id.class);

        }

        // BEGIN CUSTOM CODE 

        /**
         * To create file instance
         * @param filePath
         * @param fileName
         * @return
         */
        private FileInstance createFileInstance(String filePath, String fileName) {

            // Path and name are joined with a forward slash whatever the platform separator is.
            String fileFullPath = filePath + "/" + fileName;
            FileInstance fileInstance = null;
            try {

                // Check the existence of the directory and create if not found

                fileInstance = FileAccessHelper.getFileInstance(filePath);
                // The first instance refers to the directory and is used only to create it; it is
                // then replaced by the file instance that gets returned.
                fileInstance.createDirectory();

                fileInstance = FileAccessHelper.getFileInstance(fileFullPath);

                fileInstance.createFile();

                logger.info("Creating output file " + fileFullPath);

            }
            catch (IOException e) {
                // Any IOException from directory or file creation is logged with the full path and
                // rethrown wrapped, which ends thread initialization.
                throw LoggedException.wrap(logger, "Cannot create output file " + fileFullPath, e);
            }

            return fileInstance;
        }

        @Override
        public void finalizeThreadWork() throws ThreadAbortedException, RunAbortedException {

            // The writer is flushed before closing so buffered output reaches the file; it is null
            // when initialization failed before opening it.
            try {
                if (notNull(outputStreamWriter)) {
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                }

            }
            catch (IOException e) {
                // A flush or close failure aborts the thread, so super.finalizeThreadWork is not
                // reached in that case.
                throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e);
            }

            // Call the superclass implementation (for Finalize)
            super.finalizeThreadWork();
        }

        /**
         * Method to Validate the inputs.
         */
        private void validateInputs() {

            // Each blank or null value adds its own error, whose message names the field by its
            // long label in the user's language.
            if (isBlankOrNull(flatFileName)) {
                Field field = new Field_Id("FILE_NAME_LBL").getEntity();
                addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
            }

            if (isBlankOrNull(flatFilePath)) {
                Field field = new Field_Id("F1_FILE_PATH").getEntity();
                addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
            }
        }

        /**
         * overrriden getQueryIteratorForThread() of super class
         */
        @Override
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {

            // The query joins this run's IMD general-process rows to the IMD (PK_VALUE1) and the
            // service point (PK_VALUE2), and keeps only IMDs whose period lies within an install
            // event of that point: start on or after install, and removal null or end on or before
            // removal.
            StringBuilder histDataIterQuery = new StringBuilder();

            histDataIterQuery.append("SELECT F.D1_SP_ID ");
            histDataIterQuery.append(" FROM F1_GEN_PROC GENP ");
            histDataIterQuery.append(", D1_INIT_MSRMT_DATA  ").append(MAIN_TABLE_ALIAS);
            histDataIterQuery.append(", D1_INSTALL_EVT E, D1_SP F ");

            // The filter algorithm runs each time this query is built; its extra tables must be
            // added before WHERE, which is why the FROM list is finished here.
            BatchControlFilterAlgorithmSpot filterAlgComp = invokeFilterAlgorithm();
            //Special join cndtn in FROM clause
            appendExtraFromTables(histDataIterQuery, filterAlgComp);
            histDataIterQuery.append(" WHERE ");
            histDataIterQuery.append(" GENP.PK_VALUE1 = ");
            histDataIterQuery.append(MAIN_TABLE_ALIAS).append(".").append("INIT_MSRMT_DATA_ID ");
            histDataIterQuery.append(" AND ");
            histDataIterQuery.append("GENP.PK_VALUE2 = F.D1_SP_ID ");
            histDataIterQuery.append(" AND ");
            histDataIterQuery.append(" E.D1_SP_ID = F.D1_SP_ID ");
            histDataIterQuery.append(" AND ");
            histDataIterQuery.append("(").append(MAIN_TABLE_ALIAS).append(".").append("D1_FROM_DTTM >= E.D1_INSTALL_DTTM ");
            histDataIterQuery.append(" AND ");
            histDataIterQuery.append(" ( E.D1_REMOVAL_DTTM IS NULL ");
            histDataIterQuery.append(" OR ");
            histDataIterQuery.append(MAIN_TABLE_ALIAS).append(".").append("D1_TO_DTTM <= E.D1_REMOVAL_DTTM ) ) ");
            histDataIterQuery.append(" AND ");
            // Limits the rows to the service point ID range this thread is given.
            histDataIterQuery.append(" F.D1_SP_ID BETWEEN :lowId AND :highId ");
            histDataIterQuery.append(" AND ");
            histDataIterQuery.append(" GENP.MAINT_OBJ_CD = :imdMO ");
            histDataIterQuery.append(" AND ");
            histDataIterQuery.append(" GENP.BATCH_CD = :batchCode ");
            histDataIterQuery.append(" AND ");
            histDataIterQuery.append(" GENP.BATCH_NBR = :batchNumber ");
            // With no filter algorithm, the query keeps only the fixed conditions above.
            if (notNull(filterAlgComp)) {

                String specialWhereClause = filterAlgComp.getBatchControlFilterOutputData().getSpecialWhereCondition();
                histDataIterQuery.append(" AND ");
                histDataIterQuery.append(specialWhereClause);
            }

            //Groupby Clause
            histDataIterQuery.append(" GROUP BY ");
            // Grouping by service point ID returns each point once, however many IMDs it has, so
            // each point becomes a single work unit.
            histDataIterQuery.append(" F.D1_SP_ID ");
            //Order by service Point Id
            histDataIterQuery.append(" ORDER BY F.D1_SP_ID ");

            //Statement
            PreparedStatement statement = createPreparedStatement(histDataIterQuery.toString(),
                    getClass().getName());
            // These bindings must match the named parameters written into the query text above.
            statement.bindId("imdMO", imdMO);
            statement.bindId("batchCode", batchControlId);
            statement.bindBigInteger("batchNumber", batchNumber);
            statement.bindId("lowId", lowId);
            statement.bindId("highId", highId);

            return statement.iterate();
        }

        /**
         * Overriden getNextWorkUnit() of super class
         */
        @Override
        public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {

            // One work unit per service point ID taken from the iterator row; the IMDs themselves
            // are fetched again in executeWorkUnit.
            ThreadWorkUnit unit = new ThreadWorkUnit(
                    row.getId("D1_SP_ID", ServicePointD1.class));

            return unit;
        }

        /**
         * overrriden executeWorkUnit() of super class
         */
        @Override
        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {

            // For points with IMDs A and B and extract types X and Y, where eligibility accepts
            // only A for X, the X algorithm is invoked with [A] and Y is skipped.
            ServicePointD1_Id servicePointId = (ServicePointD1_Id) unit.getPrimaryId();
            ServicePointD1 servicePoint = (ServicePointD1) servicePointId.getEntity();

            /**
             * Get Initial Measurement Data for the service Point
             */
            List<SQLResultRow> imdListRaw = retrieveHistoricalIMDsForSP(servicePoint);

            ServicePointTypeD1 spType = servicePoint.getServicePointType();

            // Only extract types linked to this point's service point type and to this batch
            // control are considered.
            List<SQLResultRow> result = retrieveConsumptionExtractTypeFromSPType(spType);
            // With no matching extract type, the unit returns true without doing any work.
            if (isNull(result) || result.isEmpty()) {
                return true;
            }

            List<InitialMeasurementData> imdEntityList;

            for (SQLResultRow row : result) {

                // A fresh list per extract type, because eligibility is checked separately for
                // each type.
                imdEntityList = new ArrayList<>();

                ConsumptionExtractType_Id cetId = row.getId("CONS_EXT_TYPE_CD",
                        ConsumptionExtractType.class);
                ConsumptionExtractType cet = cetId.getEntity();
                for (SQLResultRow imdRaw : imdListRaw) {

                    InitialMeasurementData_Id imdId = imdRaw.getId("INIT_MSRMT_DATA_ID",
                            InitialMeasurementData.class);

                    // Each IMD entity is loaded inside the extract-type loop, so its measuring
                    // component can be passed to the eligibility check.
                    InitialMeasurementData initialMeasurementData = imdId.getEntity();

                    if (!isEligibleForExtract(initialMeasurementData.getMeasuringComponentId(),
                            servicePointId, imdId, cetId)) {
                        continue;
                    }

                    imdEntityList.add(initialMeasurementData);
                }
                // When no IMD is eligible for this type, its extract algorithm is not looked up or
                // invoked.
                if (imdEntityList.size() == 0) {
                    continue;
                }
                //Determine Extract Type Algorithm
                Algorithm extractAlgorithm = determineExtractAlgorithm(cet);
                if (isNull(extractAlgorithm)) {

                    // A missing extract algorithm skips only this extract type, so later extract
                    // types for this service point are still processed.
                    continue;
                }

                // The IMDs keep the order of the historical query: by start date-time ascending,
                // then end date-time descending.
                executeExtractAlgorithm(extractAlgorithm, servicePoint, imdEntityList, cet);

            }

            // Returns true once every extract type has been handled or skipped.
            return true;
        }

        /**
         * Selects this run's IMDs whose general-process row names the service point in PK_VALUE2;
         * for the same start, the longer period comes first.
         */
        private List<SQLResultRow> retrieveHistoricalIMDsForSP(ServicePointD1 servicePoint) {
            StringBuilder imdQuery = new StringBuilder();
            imdQuery.append(
                    "SELECT B.INIT_MSRMT_DATA_ID,B.D1_FROM_DTTM,B.D1_TO_DTTM ");

            imdQuery.append("FROM F1_GEN_PROC GENP,D1_INIT_MSRMT_DATA B ");
            imdQuery.append("WHERE GENP.PK_VALUE1 = B.INIT_MSRMT_DATA_ID ");
            imdQuery.append("AND GENP.MAINT_OBJ_CD = :imdMO ");
            imdQuery.append("AND GENP.BATCH_CD = :batchCode ");
            imdQuery.append("AND GENP.BATCH_NBR = :batchNumber ");
            imdQuery.append("AND GENP.PK_VALUE2 = :servicePointId ");
            imdQuery.append("ORDER BY B.D1_FROM_DTTM ASC,B.D1_TO_DTTM DESC ");
            PreparedStatement imdStatement = createPreparedStatement(
                    imdQuery.toString(),
                    getClass().getName());
            // The service point is bound as an entity for PK_VALUE2; the other three bindings
            // repeat the run filter used by the iterator.
            imdStatement.bindEntity("servicePointId", servicePoint);

            imdStatement.bindId("imdMO", imdMO);
            imdStatement.bindId("batchCode", batchControlId);
            imdStatement.bindBigInteger("batchNumber", batchNumber);
            List<SQLResultRow> imdList = imdStatement.list();

            return imdList;
        }

        /**
         * DISTINCT returns each extract type code once, even if several link rows match.
         */
        private List<SQLResultRow> retrieveConsumptionExtractTypeFromSPType(ServicePointTypeD1 spType) {
            StringBuilder cetQuery = new StringBuilder();
            cetQuery.append("SELECT DISTINCT CET.CONS_EXT_TYPE_CD ");
            cetQuery.append(" FROM D1_CONS_EXT_TYPE CET, D1_CONS_EXT_TYPE_SP_TYPE SPTYPE ");

            cetQuery.append(" WHERE SPTYPE.D1_SP_TYPE_CD = :spType ");
            cetQuery.append(" AND CET.CONS_EXT_TYPE_CD = SPTYPE.CONS_EXT_TYPE_CD ");
            // Restricts the result to extract types whose history batch control is the one running
            // now.
            cetQuery.append(" AND CET.HIST_CORR_BATCH_CTRL_CD = :batchCode ");

            PreparedStatement statement = createPreparedStatement(
                    cetQuery.toString(),
                    getClass().getName());
            statement.bindEntity("spType", spType);
            statement.bindId("batchCode", batchControlId);
            // An empty list means the service point gets no extract in this run.
            List<SQLResultRow> result = statement.list();
            return result;
        }

        //Method to invoke filter Algorithm 
        private BatchControlFilterAlgorithmSpot invokeFilterAlgorithm() {

            // Returns null when no filter algorithm is attached; callers treat null as no extra
            // tables and no extra condition.
            BatchControlFilterAlgorithmSpot filterAlgComp = null;

            if (filterAlgInfo != null) {

                filterAlgComp = (BatchControlFilterAlgorithmSpot) filterAlgInfo
                        .getAlgorithmComponent(BatchControlFilterAlgorithmSpot.class,
                                null);

                BatchControlFilterInputData batchControlFilterInputData = BatchControlFilterInputData.Factory
                        .newInstance();
                // The filter receives the service point maintenance object and the main-table
                // alias, and its output supplies the extra FROM tables and WHERE condition.
                batchControlFilterInputData.setMo(spMO.getEntity());
                batchControlFilterInputData.setMainTableAlias(MAIN_TABLE_ALIAS);

                filterAlgComp.setBatchControlFilterInputData(batchControlFilterInputData);

                //Call to Invoke
                filterAlgComp.invoke();

            }

            return filterAlgComp;
        }

        //Method to add match query string for special join conditions and OTHER special conditions
        private void appendExtraFromTables(StringBuilder queryString,
                BatchControlFilterAlgorithmSpot filterAlgComp) {

            // Leaves the query unchanged when there is no filter, or when its extra-table text is
            // null or empty.
            if (isNull(filterAlgComp)) {
                return;
            }

            String extraTables = filterAlgComp.getBatchControlFilterOutputData().getExtraFromTable();
            //Check if some extra table join is required
            if (isNull(extraTables) || extraTables.isEmpty()) {
                return;
            }

            // The extra tables are added comma-separated after D1_SP F, so any join to them must
            // come from the filter's special WHERE condition.
            queryString.append(", ");
            queryString.append(extraTables);
            queryString.append(" ");

        }

        //Method to invoke Eligibilty Algrithm for Measurement Component
        private boolean isEligibleForExtract(MeasuringComponent_Id measuringComponentId,
                ServicePointD1_Id servicePointId, InitialMeasurementData_Id initialMeasurementDataId,
                ConsumptionExtractType_Id cetId) {

            // Without an eligibility algorithm, every IMD is treated as eligible.
            if (eligibiltyAlgInfo == null) {

                return true;
            }

            //Instantiate Component for algrithm
            BatchControlEligibilityAlgorithmSpot filterAlgComp = (BatchControlEligibilityAlgorithmSpot) eligibiltyAlgInfo
                    .getAlgorithmComponent(BatchControlEligibilityAlgorithmSpot.class,
                            null);

            //Set Algrithm Input data
            BatchControlEligibilityInputData batchControlEligibilityInputData = BatchControlEligibilityInputData.Factory
                    .newInstance();

            //Main Maintenace Object Info
            RelatedObjectData mainEntityGroup = RelatedObjectData.Factory.newInstance();

            // The IMD is the main entity, identified by its ID as the first key value.
            mainEntityGroup.setMo(imdMO.getEntity());
            mainEntityGroup.setPk1Value(initialMeasurementDataId.getIdValue());

            //Processing Maintenance Object Info
            RelatedObjectData processingPKValueList1 = RelatedObjectData.Factory.newInstance();
            processingPKValueList1.setMo(mcMO.getEntity());
            processingPKValueList1.setPk1Value(measuringComponentId.getIdValue());
            RelatedObjectData processingPKValueList2 = RelatedObjectData.Factory.newInstance();
            processingPKValueList2.setMo(spMO.getEntity());
            processingPKValueList2.setPk1Value(servicePointId.getIdValue());
            RelatedObjectData processingPKValueList3 = RelatedObjectData.Factory.newInstance();
            processingPKValueList3.setMo(cetMO.getEntity());
            processingPKValueList3.setPk1Value(cetId.getIdValue());

            //Define List for processing PK values
            List<RelatedObjectData> processingPKValueList = new ArrayList<>();
            processingPKValueList.add(processingPKValueList1);
            processingPKValueList.add(processingPKValueList2);
            processingPKValueList.add(processingPKValueList3);

            batchControlEligibilityInputData.setMainEntityGroup(mainEntityGroup);
            batchControlEligibilityInputData.setProcessingPKValueList(processingPKValueList);

            filterAlgComp.setBatchControlEligibilityInputData(batchControlEligibilityInputData);

            //Call to Invoke
            filterAlgComp.invoke();

            // The result comes only from the algorithm invoked above for this IMD, service point
            // and extract type combination.
            return filterAlgComp.isEligible();

        }

        /**
         * Picks the extract type's algorithm for the IMD interval-extract system event that has
         * the highest SEQ_NUM; with sequences 10 and 20, the one at 20 is chosen.
         */
        private Algorithm determineExtractAlgorithm(ConsumptionExtractType consumptionExtractType) {

            StringBuilder queryString = new StringBuilder();
            queryString.append("SELECT ALG_CD FROM D1_CONS_EXT_TYPE_ALG WHERE CONS_EXT_TYPE_CD = :cet ");
            queryString.append(" AND SYS_EVT_FLG = :sysEvtFlg ");
            queryString.append(" AND SEQ_NUM IN (SELECT MAX(SEQ_NUM) FROM D1_CONS_EXT_TYPE_ALG WHERE CONS_EXT_TYPE_CD = :cet ");
            queryString.append(" AND SYS_EVT_FLG = :sysEvtFlg )");

            PreparedStatement statement = createPreparedStatement(queryString.toString(),
                    getClass().getName());
            statement.bindEntity("cet", consumptionExtractType);
            statement.bindLookup("sysEvtFlg",
                    AlgorithmEntityLookup.constants.INTERVAL_DATA_EXTRACT_FOR_I_M_D);

            // Only the first row is used; with no row, null is returned and the caller skips this
            // extract type.
            SQLResultRow cetAlgorithmResult = statement.firstRow();
            if (isNull(cetAlgorithmResult)) {
                return null;
            }

            Algorithm_Id cetAlgorithmId = cetAlgorithmResult.getId(
                    "ALG_CD",
                    Algorithm.class);

            return cetAlgorithmId.getEntity();

        }

        private void executeExtractAlgorithm(Algorithm extractAlgorithm, ServicePointD1 servicePoint,
                List<InitialMeasurementData> imdEntityList, ConsumptionExtractType cet) {

            // The component is fetched from the algorithm cache by the algorithm's ID and typed to
            // the interval-data-extract-by-IMD spot.
            IntervalDataExtractByIMDAlgorithmSpot algComp = AlgorithmComponentCache
                    .getAlgorithmComponent(
                            extractAlgorithm
                                    .getId(),
                            IntervalDataExtractByIMDAlgorithmSpot.class);

            IntervalDataExtractByIMDInputData intervalDataExtractByIMDInputData = IntervalDataExtractByIMDInputData.Factory
                    .newInstance();
            intervalDataExtractByIMDInputData.setServicePoint(servicePoint);
            intervalDataExtractByIMDInputData.setInitialMesurementDataList(imdEntityList);
            intervalDataExtractByIMDInputData.setConsumptionExtractType(cet);
            // The algorithm receives the file's storage URL rather than the open writer.
            intervalDataExtractByIMDInputData.setFlatFileName(dataOutFile.getFileStorageURL());
            // When the flag is false, the header flag is left at the input data's default.
            if (includeColumnHeaders.isTrue()) {
                intervalDataExtractByIMDInputData.setCreateHeaderRecord(true);
            }

            algComp.setIntervalDataExtractByIMDInputData(intervalDataExtractByIMDInputData);

            // Invoked once per service point and extract type that has at least one eligible IMD.
            algComp.invoke();

        }

        //To determine if current imd should be extracted/included
        private Bool shoudlExtractCurrentIMD(InitialMeasurementData imd) {
            // Returns FALSE when another IMD of this run for the same measuring component and the
            // exact same period was created at the same time or later. With two IMDs created at
            // 10:00 and 10:05, the 10:00 one gets FALSE and the 10:05 one TRUE; equal creation
            // times give both FALSE.
            Bool shouldExtractIMD = Bool.TRUE;
            StringBuilder measrCompQuery = new StringBuilder();

            measrCompQuery.append(" SELECT B.INIT_MSRMT_DATA_ID, B.CRE_DTTM ");

            measrCompQuery.append(" FROM F1_GEN_PROC A, D1_INIT_MSRMT_DATA B ");
            measrCompQuery.append(" WHERE B.MEASR_COMP_ID = :mcId");
            measrCompQuery.append(" AND B.D1_FROM_DTTM = :imdStartDttm");
            measrCompQuery.append(" AND B.D1_TO_DTTM = :imdEndDttm ");
            // Excludes the IMD being checked, so it is never compared with itself.
            measrCompQuery.append(" AND B.INIT_MSRMT_DATA_ID != :currentIMD");
            measrCompQuery.append(" AND  A.PK_VALUE1 = B.INIT_MSRMT_DATA_ID ");
            measrCompQuery.append(" AND A.MAINT_OBJ_CD = :imdMO ");
            measrCompQuery.append(" AND A.BATCH_CD = :batchCode ");
            measrCompQuery.append(" AND A.BATCH_NBR = :batchNumber ");

            PreparedStatement statement = createPreparedStatement(measrCompQuery.toString(),
                    getClass().getName());
            statement.bindId("mcId", imd.getMeasuringComponentId());
            statement.bindDateTime("imdStartDttm", imd.getFromDateTime());
            statement.bindDateTime("imdEndDttm", imd.getToDateTime());
            statement.bindEntity("currentIMD", imd);

            statement.bindId("imdMO", imdMO);
            statement.bindId("batchCode", batchControlId);
            statement.bindBigInteger("batchNumber", batchNumber);

            List<SQLResultRow> imdResult = statement.list();

            // Stops at the first IMD that is the same age or newer, since one is enough to return
            // FALSE.
            for (SQLResultRow row : imdResult) {
                DateTime currentDateTime = row.getDateTime("CRE_DTTM");
                if (currentDateTime.isSameOrAfter(imd.getCreationDateTime())) {
                    shouldExtractIMD = Bool.FALSE;
                    break;

                }
            }
            return shouldExtractIMD;
        }

        // END CUSTOM CODE
    }
    // BEGIN CUSTOM CODE

    // END CUSTOM CODE
}
