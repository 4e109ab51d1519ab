/*
 * Runs a multi-threaded batch that writes interval data extracts for service points over a fixed
 * start and end period. Each thread reads the job parameters and the batch control's filter and
 * eligibility algorithms in initializeThreadWork. It then selects service points of the
 * consumption extract type's configured SP types within its ID range, ordered by ID. For each unit
 * the eligibility algorithm passes, the worker may roll to a new numbered .DAT file when the
 * per-file limit is reached, and hands the file path to the extract type's highest-sequence
 * extract algorithm. The current file and its writer are shared across units and are closed in
 * finalizeThreadWork.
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
import com.norritec.base.domain.batch.request.Request;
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
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.intervalDataExtract.IntervalDataExtractByPeriod.IntervalDataExtractByPeriodAlgorithmSpot;
import com.norritec.d1.domain.intervalDataExtract.data.IntervalDataExtractByPeriodInputData;
import com.norritec.d1.domain.intervalDataExtract.mdmMessage.MessageRepository;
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

public class CreateIntervalDataExtractByPeriodBatchProcess extends CreateIntervalDataExtractByPeriodBatchProcess_Gen {
    /**
     * Names the nested worker class as this batch process's thread worker; all of the processing
     * happens in that worker.
     */
    @Override
    public Class<CreateIntervalDataExtractByPeriodBatchProcessWorker> getThreadWorkerClass() {
        return CreateIntervalDataExtractByPeriodBatchProcessWorker.class;
    }

    /**
     * Per-thread worker. Its fields hold the job parameters, the resolved algorithm info, the
     * counter and sequence used to split output into files, and the current file and writer. This
     * state carries from initializeThreadWork through every executeWorkUnit call to
     * finalizeThreadWork.
     */
    public static class CreateIntervalDataExtractByPeriodBatchProcessWorker
            extends
            CreateIntervalDataExtractByPeriodBatchProcess_Gen.CreateIntervalDataExtractByPeriodBatchProcessWorker_Gen {

        private AlgorithmInfo filterAlgInfo;
        private AlgorithmInfo eligibiltyAlgInfo;
        private String flatFileName;
        private StringBuilder fileName;
        private String flatFilePath;
        private Bool includeRunDateTime;
        private String characterEncoding;
        private ConsumptionExtractType consumptionExtractType;
        private DateTime startDateTime;
        private DateTime endDateTime;
        /**
         * Optional. When set, the request is added to the processing key list given to the filter
         * and eligibility algorithms and to the extract input.
         */
        private Request requestId = null;
        /**
         * Maximum number of eligible service points per output file. When it is null or not
         * positive, everything a thread extracts goes into one file.
         */
        private BigInteger spFileLimit = null;
        /**
         * Eligible units since the current file was opened. generateFileName resets it to zero
         * when it reaches spFileLimit, so the next eligible unit opens a new file.
         */
        private BigInteger spCounter = BigInteger.ZERO;
        /**
         * Five-digit file sequence placed in each file name. It stays "00000" without a positive
         * file limit; otherwise it is incremented before each new file, so the first file gets
         * "00001".
         */
        private String spBatchNumber = "00000";
        private static int spBatchNumberLength = 5;
        /**
         * Passed to the filter algorithm as the alias of its primary key table, while
         * MAIN_TABLE_ALIAS is the alias createQueryString gives D1_SP.
         */
        private static final String PK_ALIAS_BASE = "PKVAL";
        private static final String MAIN_TABLE_ALIAS = "MAIN";
        /**
         * Maintenance object codes that tag the service point, the extract type and the request
         * when building related-object data for the algorithms.
         */
        private MaintenanceObject_Id spMO = new MaintenanceObject_Id("D1-SP");
        private MaintenanceObject_Id cetMO = new MaintenanceObject_Id("D1-CET");
        private MaintenanceObject_Id requestMO = new MaintenanceObject_Id("F1-REQ");

        private static final Logger logger = LoggerFactory.getLogger(CreateIntervalDataExtractByPeriodBatchProcess.class);

        /**
         * Writer for the current data file. constructFileName closes the previous writer before
         * opening a new one, and finalizeThreadWork flushes and closes the last one.
         */
        private OutputStreamWriter outputStreamWriter = null;
        private File dataFile = null;

        /**
         * Extension that createFile appends to every generated file name.
         */
        public static final String DATA_FILE_EXT = ".DAT";
        /**
         * Field codes whose active precision sets how many zeros pad the batch number and the
         * thread number in file names.
         */
        public static final String BATCH_NBR_FLD = "BATCH_NBR";
        public static final String BATCH_THRD_NBR_FLD = "BATCH_THREAD_NBR";
        private Bool includeColumnHeaders;


        public ThreadExecutionStrategy createExecutionStrategy() {
            return new ThreadIterationStrategy(this);
        }

        @Override
        public void initializeThreadWork(boolean initializationPreviouslySuccessful)
                throws ThreadAbortedException,
                RunAbortedException {

            JobParameters parameters = getParameters();
            flatFileName = parameters.getFileName();
            flatFilePath = parameters.getFilePath();
            // A null parameter becomes Bool.FALSE, so the later isTrue() check in
            // constructFileName needs no null test.
            if (!isNull(parameters.getIncludeRunDateTime()) && !parameters.getIncludeRunDateTime().isFalse()) {
                includeRunDateTime = parameters.getIncludeRunDateTime();
            } else {
                includeRunDateTime = Bool.FALSE;
            }

            consumptionExtractType = parameters.getConsumptionExtractType();
            startDateTime = parameters.getStartDateTime();
            endDateTime = parameters.getEndDateTime();

            spFileLimit = parameters.getSpFileLimit();
            requestId = parameters.getRequestId();

            characterEncoding = parameters.getCharacterEncoding();

            // The same normalisation is applied to the header flag, which executeExtractAlgorithm
            // reads.
            if (!isNull(parameters.getIncludeColumnHeaders()) && !parameters.getIncludeColumnHeaders().isFalse()) {
                includeColumnHeaders = parameters.getIncludeColumnHeaders();

            } else {
                includeColumnHeaders = Bool.FALSE;
            }

            // Runs only after the parameters are copied into fields, because validateInputs reads
            // the fields, not the parameters.
            validateInputs();


            BatchControl batchControl = ((BatchControl)parameters.getBatchControlId().getEntity());
            BatchControlAlgorithms batchControlAlgorithms = batchControl.getAlgorithms();
            Algorithm filterAlg = null;
            Algorithm eligibilityAlg = null;

            // Scans every algorithm on the batch control. If more than one is attached for the
            // filter event or the eligibility event, the last one in iteration order wins.
            for (BatchControlAlgorithm algo : batchControlAlgorithms) {
                boolean isFilterAlg = false;
                if (BatchControlSystemEventLookup.constants.BATCH_CONTROL_FILTER.equals(algo.fetchIdBatchControlSystemEvent())) {
                    isFilterAlg = true;
                }
                if (isFilterAlg) {
                    filterAlg = algo.getAlgorithm();
                } else if (BatchControlSystemEventLookup.constants.BATCH_CONTROL_ELIGIBILITY.equals(algo.fetchIdBatchControlSystemEvent())) {
                    eligibilityAlg = algo.getAlgorithm();
                }
            }

            // A null info means the query gets no filter step; for eligibility it means every
            // selected service point is extracted.
            if (filterAlg != null) {
                filterAlgInfo = AlgorithmComponentCache.getAlgorithmInfo(filterAlg.getId());
            } else {
                filterAlgInfo = null;
            }
            if (eligibilityAlg != null) {
                eligibiltyAlgInfo = AlgorithmComponentCache.getAlgorithmInfo(eligibilityAlg.getId());
            } else {
                eligibiltyAlgInfo = null;
            }

            // Kept last, because the thread's service point query built in
            // getQueryIteratorForThread depends on the extract type, request and filter info set
            // above.
            startResultRowQueryIteratorForThread(ServicePointD1_Id.class);
        }

        @Override
        public void finalizeThreadWork()
                throws ThreadAbortedException, RunAbortedException {

            // Only the writer from the last constructFileName call is still open here. It is null
            // when this thread extracted nothing.
            try {
                if (notNull(outputStreamWriter)) {
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                }
            } catch (IOException e) {
                throw new ThreadAbortedException(BatchMessages.unableToCloseOutput(outputStreamWriter.toString()), e);
            }

            super.finalizeThreadWork();

        }

        /**
         * Adds one required-field message for each missing value, labelled with that field's
         * language long label.
         */
        private void validateInputs() {
            if (isBlankOrNull(flatFileName)) {
                Field field = new Field_Id("FILE_NAME_LBL").getEntity();
                addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
            }
            if (isBlankOrNull(flatFilePath)) {
                Field field = new Field_Id("F1_FILE_PATH").getEntity();
                addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
            }
            if (isNull(consumptionExtractType)) {
                Field field = new Field_Id("CONS_EXT_TYPE_CD").getEntity();
                addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
            }
            if (isNull(startDateTime)) {
                Field field = new Field_Id("D2_START_DATE_TIME").getEntity();
                addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
            }
            if (isNull(endDateTime)) {
                Field field = new Field_Id("D2_END_DATE_TIME").getEntity();
                addError(MessageRepository.requiredFieldMissing(field.fetchLanguageLongLabel()));
            }
        }

        /**
         * Builds and runs the service point query for one thread's ID range, from lowId to highId
         * inclusive. It first loads the extract type's SP types. If a filter algorithm exists, it
         * invokes it so that createQueryString can read its extra FROM table and special WHERE
         * condition. The bind names spType1, spType2 and so on must match the placeholders
         * createQueryString generates, in the same list order.
         */
        protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {

            List<SQLResultRow> validSPTypeResult = retrieveCETSPTypes();


            List<String> validSPType = new ArrayList<>();

            // Each code is resolved to its entity and then back to its ID value.
            for (SQLResultRow cetSPType : validSPTypeResult) {
                String spTypeStr = cetSPType.getString("D1_SP_TYPE_CD");
                ServicePointTypeD1 spType = new ServicePointTypeD1_Id(spTypeStr).getEntity();
                validSPType.add(spType.getId().getIdValue());
            }

            BatchControlFilterAlgorithmSpot filterAlgComp = null;
            // The filter receives the SP maintenance object with the main and key table aliases.
            // It also receives the extract type and, when present, the request as processing key
            // values.
            if (filterAlgInfo != null) {
                filterAlgComp = (BatchControlFilterAlgorithmSpot)filterAlgInfo.getAlgorithmComponent(BatchControlFilterAlgorithmSpot.class, null);
                BatchControlFilterInputData batchControlFilterInputData = BatchControlFilterInputData.Factory.newInstance();
                List<RelatedObjectData> processingPKValueList = new ArrayList<>();
                batchControlFilterInputData.setMo((MaintenanceObject)spMO.getEntity());
                batchControlFilterInputData.setMainTableAlias(MAIN_TABLE_ALIAS);
                batchControlFilterInputData.setPkTableAlias(PK_ALIAS_BASE);
                RelatedObjectData cetPKValue = RelatedObjectData.Factory.newInstance();
                cetPKValue.setMo((MaintenanceObject)cetMO.getEntity());
                cetPKValue.setPk1Value(consumptionExtractType.getId().getIdValue());
                processingPKValueList.add(cetPKValue);
                if (notNull(requestId)) {
                    RelatedObjectData requestPKValue = RelatedObjectData.Factory.newInstance();
                    requestPKValue.setMo((MaintenanceObject)requestMO.getEntity());
                    requestPKValue.setPk1Value(requestId.getId().getIdValue());
                    processingPKValueList.add(requestPKValue);
                }
                batchControlFilterInputData.setProcessingPKValueList(processingPKValueList);
                filterAlgComp.setBatchControlFilterInputData(batchControlFilterInputData);
                filterAlgComp.invoke();
            }

            String spQuery = createQueryString(filterAlgComp, validSPType);
            PreparedStatement statement = createPreparedStatement(spQuery, getClass().getName());
            int index = 0;
            // The pre-increment makes the first bind spType1, matching the loop in
            // createQueryString that starts at 1.
            for (String spType : validSPType) {
                statement.bindId("spType" + ++index, new ServicePointTypeD1_Id(spType));
            }
            statement.bindId("lowId", lowId);
            statement.bindId("highId", highId);

            return statement.iterate();
        }

        /**
         * Returns the distinct SP type codes configured for the extract type. An empty list leads
         * to the blank-placeholder IN list in createQueryString.
         */
        private List<SQLResultRow> retrieveCETSPTypes() {
            StringBuilder queryString = new StringBuilder();
            queryString.append("SELECT DISTINCT D1_SP_TYPE_CD FROM D1_CONS_EXT_TYPE_SP_TYPE WHERE CONS_EXT_TYPE_CD = :cet ");
            PreparedStatement statement = createPreparedStatement(queryString.toString(), getClass().getName());
            statement.bindEntity("cet", consumptionExtractType);
            List<SQLResultRow> result = statement.list();
            return result;
        }

        /**
         * With two SP types and no filter, the result is (spacing simplified) SELECT MAIN.D1_SP_ID
         * FROM D1_SP MAIN WHERE MAIN.D1_SP_TYPE_CD IN ( :spType1, :spType2) AND MAIN.D1_SP_ID
         * BETWEEN :lowId AND :highId ORDER BY MAIN.D1_SP_ID. With a filter, its extra table
         * follows MAIN after a comma, and its condition is ANDed after the IN list.
         */
        private String createQueryString(BatchControlFilterAlgorithmSpot filterAlgComp, List<String> validSPType) {
            StringBuilder spQuery = new StringBuilder();
            spQuery.append(" SELECT  ");
            spQuery.append(MAIN_TABLE_ALIAS + ".");
            spQuery.append("D1_SP_ID ");
            spQuery.append(" FROM  D1_SP ");
            spQuery.append(MAIN_TABLE_ALIAS);
            spQuery.append(" ");
            appendExtraFromTables(spQuery, filterAlgComp);
            spQuery.append(" WHERE ");
            if (isNull(validSPType) || validSPType.isEmpty()) {
                // Blank placeholder keeps the IN list valid when no SP types are configured
                spQuery.append(" ");
                spQuery.append(MAIN_TABLE_ALIAS + ".");
                spQuery.append("D1_SP_TYPE_CD IN (' ' ");
            } else {
                spQuery.append(" ");
                spQuery.append(MAIN_TABLE_ALIAS + ".");
                spQuery.append("D1_SP_TYPE_CD IN (");
            }

            // With an empty list this loop adds nothing, which leaves IN (' ' ).
            for (int index = 1; index <= validSPType.size(); index++) {
                spQuery.append(" :spType" + index);
                if (index != validSPType.size()) {
                    spQuery.append(", ");
                }
            }
            spQuery.append(")");

            // The filter's condition is inserted as raw SQL. It can refer to MAIN, the alias that
            // was passed to the filter.
            if (notNull(filterAlgComp)) {
                String specialWhereClause = filterAlgComp.getBatchControlFilterOutputData().getSpecialWhereCondition();
                spQuery.append(" AND ");
                spQuery.append(specialWhereClause);
            }

            spQuery.append(" AND ");
            spQuery.append(MAIN_TABLE_ALIAS + ".");
            // The ORDER BY feeds units in ascending service point ID within the thread's range.
            spQuery.append("D1_SP_ID BETWEEN :lowId AND :highId  ");
            spQuery.append(" ORDER BY  ");
            spQuery.append(MAIN_TABLE_ALIAS + ".");
            spQuery.append("D1_SP_ID ");
            return spQuery.toString();
        }

        /**
         * The extra table is joined with a comma, so any join condition to MAIN has to come from
         * the filter's special WHERE condition. A null or empty table name adds nothing.
         */
        private void appendExtraFromTables(StringBuilder queryString, BatchControlFilterAlgorithmSpot filterAlgComp) {
            if (filterAlgComp == null) {
                return;
            }
            String extraTable = filterAlgComp.getBatchControlFilterOutputData().getExtraFromTable();
            if (isNull(extraTable) || extraTable.isEmpty()) {
                return;
            }

            queryString.append(", ");
            queryString.append(extraTable);
            queryString.append(" ");
        }

        /**
         * D1_SP_ID is the only column that createQueryString selects.
         */
        public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
            ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("D1_SP_ID", ServicePointD1.class));
            return unit;
        }

        /**
         * Always returns true. An ineligible service point is skipped without an error. A service
         * point whose extract type has no extract algorithm still counts toward the file limit but
         * gets no algorithm call.
         */
        public boolean executeWorkUnit(ThreadWorkUnit unit)
                throws ThreadAbortedException, RunAbortedException {
            ServicePointD1_Id spId = ((ServicePointD1_Id)unit.getPrimaryId());
            if (!shouldExtract(spId)) {
                return true;
            }
            // The counter counts only the units the eligibility check lets through, so the file
            // limit is measured in units extracted.
            spCounter = spCounter.add(BigInteger.ONE);
            // Called after the counter moves, so the file roll-over sees the new count.
            generateFileName();
            Algorithm extractAlgorithm = determineExtractAlgorithm(consumptionExtractType);
            if (notNull(extractAlgorithm)) {
                executeExtractAlgorithm(extractAlgorithm, ((ServicePointD1)spId.getEntity()), consumptionExtractType);
            }

            return true;
        }


        /**
         * Opens a new file when the counter is 1 or no file exists yet, then resets the counter
         * once it equals the limit. With a limit of 3, units 1 to 3 go to file sequence 00001; the
         * reset after unit 3 makes unit 4 count as 1 and open 00002. Without a limit the counter
         * never resets, so only the first eligible unit opens a file.
         */
        private void generateFileName() {
            if (spCounter.intValue() == 1 || isNull(dataFile)) {
                constructFileName();
            }
            if (notNull(spFileLimit) && spCounter.intValue() == spFileLimit.intValue()) {
                spCounter = BigInteger.ZERO;
            }
        }

        /**
         * Returns true when no eligibility algorithm is configured. Otherwise it builds fresh
         * input on each call, with the service point as the main entity plus the same extract type
         * and optional request keys the filter receives. It then returns the algorithm's
         * isEligible result.
         */
        public final boolean shouldExtract(ServicePointD1_Id spId) {
            if (eligibiltyAlgInfo == null) {
                return true;
            }
            BatchControlEligibilityAlgorithmSpot eligibilityAlgComp = (BatchControlEligibilityAlgorithmSpot)eligibiltyAlgInfo.getAlgorithmComponent(BatchControlEligibilityAlgorithmSpot.class, null);
            BatchControlEligibilityInputData batchControlEligibilityInputData = BatchControlEligibilityInputData.Factory.newInstance();
            RelatedObjectData mainEntityGroup = RelatedObjectData.Factory.newInstance();
            mainEntityGroup.setMo((MaintenanceObject)spMO.getEntity());
            mainEntityGroup.setPk1Value(spId.getIdValue());

            List<RelatedObjectData> processingPKValueList = new ArrayList<>();
            RelatedObjectData cetPKValue = RelatedObjectData.Factory.newInstance();
            cetPKValue.setMo((MaintenanceObject)cetMO.getEntity());
            cetPKValue.setPk1Value(consumptionExtractType.getId().getIdValue());
            processingPKValueList.add(cetPKValue);
            if (notNull(requestId)) {
                RelatedObjectData requestPKValue = RelatedObjectData.Factory.newInstance();
                requestPKValue.setMo((MaintenanceObject)requestMO.getEntity());
                requestPKValue.setPk1Value(requestId.getId().getIdValue());
                processingPKValueList.add(requestPKValue);
            }

            batchControlEligibilityInputData.setMainEntityGroup(mainEntityGroup);
            batchControlEligibilityInputData.setProcessingPKValueList(processingPKValueList);

            eligibilityAlgComp.setBatchControlEligibilityInputData(batchControlEligibilityInputData);
            eligibilityAlgComp.invoke();
            return eligibilityAlgComp.isEligible();
        }




        /**
         * Builds the name from the file name parameter, the zero-padded batch number, the
         * zero-padded thread number, the file sequence and the optional process date-time. It then
         * creates the file under the path and opens a writer in the configured encoding. For
         * example, name EXT, batch 12 and thread 3 with precisions 4 and 2, as the first file
         * under a limit, give EXT + 0012 + 03 + 00001 = EXT00120300001.DAT.
         */
        private void constructFileName() {
            fileName = new StringBuilder(flatFileName);
            Field batchNumberField = new Field_Id(BATCH_NBR_FLD).getEntity();
            fileName = fileName.append(StringUtilities.leftPadWithZeros(getBatchNumber().toString(),
                    batchNumberField.getActiveFieldPrecision().intValue()));

            Field batchThreadNbrField = new Field_Id(BATCH_THRD_NBR_FLD).getEntity();
            fileName = fileName.append(StringUtilities.leftPadWithZeros(getBatchThreadNumber().toString(),
                    batchThreadNbrField.getActiveFieldPrecision().intValue()));

            // The sequence advances only when a positive limit splits output; otherwise it stays
            // 00000.
            if (notNull(spFileLimit) && spFileLimit.intValue() > 0) {
                BigInteger spBatchNumberInt = new BigInteger(spBatchNumber);
                spBatchNumberInt = spBatchNumberInt.add(BigInteger.ONE);
                String batchnumber = spBatchNumberInt.toString();
                spBatchNumber = StringUtilities.leftPadWithZeros(batchnumber, spBatchNumberLength);
            }
            fileName = fileName.append(spBatchNumber.toString());

            if (includeRunDateTime.isTrue()) {
                fileName = fileName.append(getProcessDateTime().toString());
            }
            dataFile = createFile(flatFilePath, fileName.toString());
            try {
                // Closing the previous writer before replacing it keeps at most one file open per
                // thread.
                if (notNull(outputStreamWriter)) {
                    outputStreamWriter.close();
                }
                outputStreamWriter = new OutputStreamWriter(new FileOutputStream(dataFile), characterEncoding);
            } catch (IOException e) {
                throw new ThreadAbortedException(BatchMessages.cannotCreateOutputWriter(), e);
            }
        }

        /**
         * Creates any missing directories on the path, then the empty file. createNewFile returns
         * false for an existing file instead of failing, and the FileOutputStream opened
         * afterwards truncates that file.
         */
        private static File createFile(String filePath, String fileName) {
            String fileNameWithExtension = appendFileExtension(fileName, DATA_FILE_EXT);
            File directory = new File(filePath);
            directory.mkdirs();
            File result = new File(directory, fileNameWithExtension);
            try {
                result.createNewFile();
            } catch (IOException e) {
                throw LoggedException.wrap(logger, "Cannot create output file " + result, e);
            }
            return result;
        }

        private static String appendFileExtension(String fileName, String ext) {
            String finalFileName = fileName + ext;
            return finalFileName;
        }

        /**
         * Picks the extract type's algorithm for the interval-data-extract-for-period system event
         * that has the highest sequence number. Returns null when none is configured. If several
         * rows share that sequence, the first row returned is used.
         */
        private Algorithm determineExtractAlgorithm(ConsumptionExtractType cet) {
            StringBuilder queryString = new StringBuilder();
            queryString.append("SELECT ALG_CD FROM D1_CONS_EXT_TYPE_ALG WHERE CONS_EXT_TYPE_CD = :cet ");
            queryString.append(" AND SYS_EVT_FLG = :sysEvtFlg ");
            queryString.append(
                            " AND SEQ_NUM IN (SELECT MAX(SEQ_NUM) FROM D1_CONS_EXT_TYPE_ALG WHERE CONS_EXT_TYPE_CD = :cet ");
            queryString.append(" AND SYS_EVT_FLG = :sysEvtFlg )");

            PreparedStatement statement = createPreparedStatement(queryString.toString(), getClass().getName());
            statement.bindEntity("cet", consumptionExtractType);
            statement.bindLookup("sysEvtFlg", AlgorithmEntityLookup.constants.INTERVAL_DATA_EXTRACT_FOR_PERIOD);
            SQLResultRow cetAlgorithmResult = (SQLResultRow)statement.firstRow();
            if (isNull(cetAlgorithmResult)) {
                return null;
            }

            Algorithm_Id cetAlgorithmId = (Algorithm_Id)cetAlgorithmResult.getId("ALG_CD", Algorithm.class);

            return (Algorithm)cetAlgorithmId.getEntity();
        }

        /**
         * Looks up the extract algorithm through the component cache by algorithm ID. It passes
         * the service point, the extract type, the period and the path of the current data file,
         * not the writer.
         */
        private void executeExtractAlgorithm(Algorithm extractAlgorithm, ServicePointD1 servicePoint, ConsumptionExtractType cet) {
            IntervalDataExtractByPeriodAlgorithmSpot algComp = AlgorithmComponentCache.getAlgorithmComponent(extractAlgorithm.getId(), IntervalDataExtractByPeriodAlgorithmSpot.class);
            IntervalDataExtractByPeriodInputData inputData = IntervalDataExtractByPeriodInputData.Factory.newInstance();
            inputData.setServicePoint(servicePoint);
            inputData.setConsumptionExtractType(cet);
            inputData.setStartDateTime(startDateTime);
            inputData.setEndDateTime(endDateTime);
            inputData.setFlatFileName(dataFile.getPath());
            if (notNull(requestId)) {
                inputData.setRequestId(requestId);
            }
            // Set only when true; otherwise the input keeps its default header setting.
            if (includeColumnHeaders.isTrue()) {
                inputData.setCreateHeaderRecord(true);
            }
            algComp.setIntervalDataExtractByPeriodInputData(inputData);
            algComp.invoke();
        }
    }
}
