/*
 * Writes the rows of one measurement table that changed inside an extract window to CSV files, one
 * series of files per thread. The job side runs once: getJobWork fixes the current extract date
 * time, moves the control extract date time forward through the helper, and passes the window
 * bounds and the fixed time zone to every thread as supplemental data. Each worker resolves and
 * creates its output directory, gets its whole ID range as one work unit, runs one SQL statement
 * that returns each measurement as a ready-made CSV line, and splits those lines across numbered
 * files by fileSizeLimit. If a thread fails, cleanupAfterFailure moves the control extract date
 * time back to the last extract date time.
 */
package com.norritec.d1.domain.measurement.measurement.batch;

import com.oracle.ouaf.formatconversions.OuafTimeZone;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadIterationStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.WorkUnitResult;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.batch.pluginDriven.BatchExtractFileHelper;
import com.norritec.base.domain.common.CommonMessages;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurement.routines.SpecializedMeasurementDataExtractHelper;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.common.URIHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Extracts measurement data for the measuring components of each thread's
 * range that were created or updated after the last extract date time and up
 * to the current extract date time.
 *
 * Writes measurement data to a set of .csv.gz files in CSV format. The
 * fileSizeLimit parameter defines the number of lines in each file. The file
 * name format is as follows:
 *
 * <code>MSRMT_EXPORT_{FileNamePrefix}_{BatchNumber}_{ThreadNumber}_{ThreadCount}_{FileIndex}_{YYYYMMDDHHMMSS}.csv.gz</code>
 *
 * In case of a failure, the process reverts the control extract date time to
 * the last extract date time.
 */
public class SpecializedMeasurementDataExtractCurrentBatchProcess
    extends SpecializedMeasurementDataExtractCurrentBatchProcess_Gen {

  /**
   * Supplemental data keys that connect getJobWork to the worker; the worker declares its own
   * copies, and both sets must hold the same strings.
   */
  private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
  private static String FIXED_TZ = "FIXED_TZ";
  private static String LAST_EXTRACT_DTTM = "LAST_EXTRACT_DTTM";
  private static String MSRMT_START_DTTM = "MSRMT_START_DTTM";
  /**
   * The column order must match the order of the concatenation in the worker's getQueryString,
   * because the header is written above the lines that query produces.
   */
  private static String MSRMT_HEADER =
      "MEASR_COMP_ID,MSRMT_DTTM,PREV_MSRMT_DTTM,MSRMT_COND_FLG,MSRMT_USE_FLG,"
          + "USER_EDITED_FLG,READING_VAL,READING_COND_FLG,COMBINED_MULTIPLIER,MSRMT_VAL,MSRMT_VAL1,MSRMT_VAL2,MSRMT_VAL3,"
          + "MSRMT_VAL4,MSRMT_VAL5,MSRMT_VAL6,MSRMT_VAL7,MSRMT_VAL8,MSRMT_VAL9,MSRMT_VAL10,CRE_DTTM,LAST_UPDATE_DTTM";

  @Override
  public void validateSoftParameters(boolean isNewRun) {
    // MO validation comes first and throws ApplicationError for any value other than the two
    // accepted codes; the two later checks return early when their parameter is blank.
    validateMO();
    validateFilePath();
    validateFileNamePrefix();
  }

  @Override
  public JobWork getJobWork() {
    JobWork jobWork = createJobWorkForThreadIteration();

    // The process date parameter is optional; when it is null the whole current extract date time
    // comes from the process date time.
    Date batchDate = getParameters().getProcessDate();
    DateTime processDateTime = getProcessDateTime();
    DateTime currentExtractDateTime = null;

    if (batchDate != null) {
      // Takes the year, month and day from the batch date and the hours, minutes and seconds from
      // the process date time, so an overridden date keeps the run's time of day.
      currentExtractDateTime = new DateTime(batchDate.getYear(),
          batchDate.getMonth(), batchDate.getDay(),
          processDateTime.getHours(), processDateTime.getMinutes(),
          processDateTime.getSeconds());
    } else {
      currentExtractDateTime = new DateTime(processDateTime.getYear(),
          processDateTime.getMonth(), processDateTime.getDay(),
          processDateTime.getHours(), processDateTime.getMinutes(),
          processDateTime.getSeconds());
    }

    jobWork.addSupplementalData(CURRENT_EXTRACT_DTTM, currentExtractDateTime);

    // Stores the zone ID rather than a zone object; the worker binds it into from_tz so that
    // stored date times are converted to UTC in the output.
    String fixedTimeZone = OuafTimeZone.getBaseTimeZone().getFixedTimeZone()
        .getId();

    jobWork.addSupplementalData(FIXED_TZ, fixedTimeZone);

    SpecializedMeasurementDataExtractHelper helper =
        SpecializedMeasurementDataExtractHelper.Factory.newInstance();

    // The helper needs the MO and the current extract date time before
    // updateControlExtractDateTime runs, and the last extract date time is read only after that
    // call.
    helper.setMaintenanceObjectId(getParameters().getMaintenanceObject());
    helper.setCurrentExtractDateTime(currentExtractDateTime);

    helper.updateControlExtractDateTime();

    jobWork.addSupplementalData(LAST_EXTRACT_DTTM,
        helper.getLastExtractDateTime());

    // The measurement start date time is derived from the last extract date time and becomes a
    // strict lower bound on msrmt_dttm in the worker's query.
    jobWork.addSupplementalData(MSRMT_START_DTTM,
        helper.getMeasurementStartDateTime(helper.getLastExtractDateTime()));

    return jobWork;

  }

  /**
   * The method validates the MO and it has to be either D1-MSRMT or
   * D1-AGGMSRMT
   */
  private void validateMO() {
    String moId = getParameters().getMaintenanceObject().trim();

    // The comparison is exact and case sensitive, applied after trimming.
    if (!moId.equals("D1-MSRMT") && !moId.equals("D1-AGGMSRMT")) {
      throw new ApplicationError(MessageRepository.invalidMOId(moId));
    }
  }

  /**
   * The method does a basic validation of the file path address
   */
  private void validateFilePath() {

    String filePath = getParameters().getFileLocation();

    // A blank location skips validation; the worker then writes under the splOutput directory.
    if (StringUtilities.isBlankOrNull(filePath)) {
      return;
    }

    BatchExtractFileHelper.validateFilePath(filePath);

  }

  /**
   * This method validates that fileNamePrefix is only alpha numeric
   */
  private void validateFileNamePrefix() {

    String fileNamePrefix = getParameters().getFileNamePrefix();

    // A blank prefix is allowed, and the file name then has no custom part.
    if (StringUtilities.isBlankOrNull(fileNamePrefix)) {
      return;
    }

    // validate fileNamePrefix is only alpha numeric.
    // 1st part of regex scan starting from begining of line,
    // 2nd part any amount of alpha numeric characters, 3rd part scan to end of
    // line
    final String pattern = "^[a-zA-Z0-9]*$";

    // For example "ABC123" passes, while "ABC_1" fails because of the underscore, and so does
    // "ABC-1".
    if (!fileNamePrefix.matches(pattern)) {
      throw new ApplicationError(
          com.norritec.base.domain.dataExport.initialExportBatch.MessageRepository.invalidFileNamePrefix());
    }
  }

  @Override
  public Class<SpecializedMeasurementDataExtractCurrentBatchProcessWorker> getThreadWorkerClass() {
    return SpecializedMeasurementDataExtractCurrentBatchProcessWorker.class;
  }

  /**
   * Each instance handles the work units of one thread and keeps the open output file and the
   * extract window in fields shared between its methods.
   */
  public static class SpecializedMeasurementDataExtractCurrentBatchProcessWorker
      extends
        SpecializedMeasurementDataExtractCurrentBatchProcess_Gen.SpecializedMeasurementDataExtractCurrentBatchProcessWorker_Gen {

    private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
    private static String FIXED_TZ = "FIXED_TZ";
    private static String LAST_EXTRACT_DTTM = "LAST_EXTRACT_DTTM";
    private static String MSRMT_START_DTTM = "MSRMT_START_DTTM";
    /**
     * Fixed start and end of every output file name.
     */
    private static String FIXED_PREFIX = "MSRMT_EXPORT_";
    private static String FIXED_FILE_EXT = ".csv.gz";
    /**
     * Output directory ending in "/", so that a file name can be appended to it directly.
     */
    private String filePath;
    /**
     * Path of the file being written; the error messages report it.
     */
    private String fullFilePath;
    /**
     * One-based number of the current file within the work unit, reset to zero at the start of
     * each unit.
     */
    private BigInteger lastFileIndex;
    /**
     * Handle and stream of the file that is open; createFilesForWrite sets both and closeFiles
     * closes them.
     */
    private FileInstance fileInstance;
    private OutputStream out;
    /**
     * Kept as a field so that cleanupAfterFailure can revert the control date time to it.
     */
    DateTime lastExtractDateTime;
    DateTime currentExtractDateTime;
    /**
     * Trimmed MO code; it chooses the table and the reading columns in getQueryString.
     */
    String moId;

    private static final Logger logger =
        LoggerFactory.getLogger(
            SpecializedMeasurementDataExtractCurrentBatchProcessWorker.class);

    @Override
    public ThreadExecutionStrategy createExecutionStrategy() {
      return new ThreadIterationStrategy(this);
    }

    @Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful)
        throws ThreadAbortedException, RunAbortedException {

      // Resolving the path here also creates the output directories before any rows are read.
      filePath = populateFilePath();
      moId = getParameters().getMaintenanceObject().trim();
      debugLog("=====================Thread START=========================");

      // The thread's ID range is read through getQueryIteratorForThread, which receives the low
      // and high bounds.
      startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);

    }

    @Override
    protected QueryIterator getQueryIteratorForThread(StringId lowId,
        StringId highId) {

      // Selects the two bound IDs from dual, which yields exactly one row, so the whole ID range
      // of a thread becomes a single work unit.
      StringBuilder statementStr = new StringBuilder();

      statementStr.append("select  :lowId MEASR_COMP_ID, ");
      statementStr.append(":highId MEASR_COMP_ID_HIGH ");
      statementStr.append("from dual ");

      PreparedStatement statement =
          createPreparedStatement(statementStr.toString(),
              SpecializedMeasurementDataExtractCurrentBatchProcess.class
                  .getName());

      statement.bindId("lowId", lowId);
      statement.bindId("highId", highId);

      return statement.iterate();
    }

    @Override
    public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {

      // The low ID becomes the unit's primary ID, and the high ID travels as a string in the
      // unit's supplemental data.
      ThreadWorkUnit unit = new ThreadWorkUnit(
          row.getId("MEASR_COMP_ID", MeasuringComponent.class));

      String highId = row.getString("MEASR_COMP_ID_HIGH");
      unit.addSupplementalData("MEASR_COMP_ID_HIGH", highId);
      return unit;

    }

    @Override
    public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
        throws ThreadAbortedException, RunAbortedException {

      WorkUnitResult result = new WorkUnitResult(true);

      int unitsProcessed = 0;

      // The window bounds and the zone come from the supplemental data that getJobWork added; the
      // extract date times are stored in fields for the file names and for cleanup.
      String fixedTZ =
          (String) getSupplementallData(FIXED_TZ);
      currentExtractDateTime =
          (DateTime) getSupplementallData(CURRENT_EXTRACT_DTTM);
      DateTime startMeasurementDateTime =
          (DateTime) getSupplementallData(MSRMT_START_DTTM);
      lastExtractDateTime =
          (DateTime) getSupplementallData(LAST_EXTRACT_DTTM);

      MeasuringComponent_Id lowMeasuringComponentId =
          (MeasuringComponent_Id) unit.getPrimaryId();

      String highIdStr =
          (String) unit.getSupplementallData("MEASR_COMP_ID_HIGH");

      // Trimmed before it is wrapped back into a MeasuringComponent_Id for the highMC bind.
      highIdStr = highIdStr.trim();

      String statement = getQueryString();

      PreparedStatement query = SessionHolder.getSession()
          .createPreparedStatement(statement, this.getClass().getName());

      BigInteger seconds = getParameters().getOverrideSqlTimeout();
      // The timeout is applied only when the value is strictly positive; null or zero keeps the
      // statement's default.
      if (!isNull(seconds) && seconds.compareTo(BigInteger.ZERO) == 1) {
        debugLog("Batch Parameter - Override Sql Timeout: " + seconds.toString());
        query.setQueryTimeout(seconds.intValue());
      }

      // The zone ID goes into every from_tz call of the query.
      query.bindString("baseStandardUTCOffset", fixedTZ, "US_TZ_NAME");

      query.bindId("lowMC", lowMeasuringComponentId);
      query.bindId("highMC", new MeasuringComponent_Id(highIdStr));

      query.bindDateTime("lastExtractThroughDateTime",
          lastExtractDateTime);
      query.bindDateTime("currentExtractThroughDateTime",
          currentExtractDateTime);
      query.bindDateTime("measurementStartDateTime",
          startMeasurementDateTime);
      // Rows are fetched 1000 at a time while the lines are streamed to files.
      query.setFetchSize(1000);

      // A null or non-positive limit never resets index, so every row of the unit goes into one
      // file.
      BigInteger fileSizeLimit = getParameters().getFileSizeLimit();
      lastFileIndex = BigInteger.ZERO;

      try {

        // Number of lines written to the current file; zero means the next row has to open a new
        // file.
        int index = 0;
        QueryIterator<SQLResultRow> iter = query.iterate();

        while (iter.hasNext()) {

          SQLResultRow row = iter.next();
          // Files are opened lazily on a row, so a range with no matching rows produces no file.
          if (index == 0) {
            lastFileIndex = lastFileIndex.add(BigInteger.ONE);
            createFilesForWrite(false);
          }

          String measurementRow = row.getString("MSRMT_ROW");
          // Each line is written in the platform default charset and ended with a newline.
          out.write(measurementRow.getBytes());
          out.write("\n".getBytes());
          unitsProcessed += 1;
          index += 1;
          // With a limit of 3 and 7 rows, rows 1 to 3 go to file 1, rows 4 to 6 to file 2, and row
          // 7 to file 3, which the closeFiles call after the loop closes.
          if (fileSizeLimit != null
              && fileSizeLimit.compareTo(BigInteger.ZERO) == 1
              && index == fileSizeLimit.intValue()) {
            index = 0;
            closeFiles();
          }

        }
        closeFiles();
      } catch (IOException e) {
        // A write failure aborts the thread and names the file being written.
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository
                .unableToWriteFile(fullFilePath, e),
            e);
      }

      // Units processed counts the rows written, not work units.
      result.setUnitsProcessed(unitsProcessed);
      debugLog("=====================Thread START=========================");
      return result;
    }

    /**
     * Opens the next output file, named from lastFileIndex or, when isLastFile is true, with E in
     * its place, and writes the header line when includeHeader asks for it.
     */
    private void createFilesForWrite(boolean isLastFile) {

      String fileName = populateFileName(isLastFile);
      fullFilePath = filePath + fileName;

      try {
        fileInstance = FileAccessHelper.getFileInstance(fullFilePath, true);
        out = fileInstance.openStreamForWrite();
        String includeHeader = getParameters().getIncludeHeader();
        // Any casing with surrounding spaces counts as yes, so " y " adds the header, while blank,
        // null or "N" do not.
        if (!StringUtilities.isBlankOrNull(includeHeader)
            && "Y".toUpperCase().equals(includeHeader.trim().toUpperCase())) {
          out.write(MSRMT_HEADER.getBytes());
          out.write("\n".getBytes());
        }
      } catch (IOException e) {
        // Releases the file instance before aborting, so a half-opened file is not left held.
        if (fileInstance != null) {
          fileInstance.close();
        }
        throw new ThreadAbortedException(com.norritec.base.domain.batch.pluginDriven.MessageRepository
            .unableToCreateFileOrPath(fullFilePath, e), e);
      }

    }

    /**
     * Closes the stream before the file instance; if closing the stream throws, the thread aborts
     * without reaching the file instance close.
     */
    private void closeFiles() {

      try {
        if (out != null) {
          out.close();
        }
      } catch (IOException e) {
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository
                .unableToCloseFile(fullFilePath, e),
            e);
      }
      if (fileInstance != null) {
        fileInstance.close();
      }
    }

    /**
     * Reverts the control extract date time to the last extract date time.
     */
    @Override
    public void cleanupAfterFailure() {

      // Skipped when no work unit has set lastExtractDateTime in this worker, because there is
      // then no value to revert to.
      if (lastExtractDateTime != null) {
        SpecializedMeasurementDataExtractHelper helper =
            SpecializedMeasurementDataExtractHelper.Factory
                .newInstance();

        helper.setMaintenanceObjectId(moId);
        helper.revertControlExtractDateTime(lastExtractDateTime);
      }
    }

    /**
     * For prefix ABC, batch 12, thread 2 of 4 and file 3 the result is
     * MSRMT_EXPORT_ABC_12_2_4_3_YYYYMMDDHHMMSS.csv.gz, with the current extract date time as the
     * time stamp.
     */
    private String populateFileName(boolean isLastFile) {

      StringBuilder fileNameBuilder = new StringBuilder();

      String customPrefix = getParameters().getFileNamePrefix();
      BigInteger batchNumber = getBatchNumber();
      BigInteger threadNumber = getBatchThreadNumber();
      BigInteger threadCount = getParameters().getThreadCount();

      fileNameBuilder.append(FIXED_PREFIX);

      if (!isBlankOrNull(customPrefix)) {
        fileNameBuilder.append(customPrefix + "_");
      }

      fileNameBuilder.append(batchNumber);
      fileNameBuilder.append("_");
      // A null thread number or thread count is written as 1.
      if (threadNumber == null) {
        fileNameBuilder.append("1_");
      } else {
        fileNameBuilder.append(threadNumber);
        fileNameBuilder.append("_");
      }

      if (threadCount == null) {
        fileNameBuilder.append("1_");
      } else {
        fileNameBuilder.append(threadCount);
        fileNameBuilder.append("_");
      }

      if (isLastFile) {
        fileNameBuilder.append("E_");
      } else {
        fileNameBuilder.append(lastFileIndex);
        fileNameBuilder.append("_");
      }
      // Zero padding gives a 14-digit time stamp, and all files of one run share it because it
      // comes from the job's current extract date time.
      fileNameBuilder.append(
          String.format("%04d", currentExtractDateTime.getYear()));
      fileNameBuilder.append(
          String.format("%02d", currentExtractDateTime.getMonth()));
      fileNameBuilder.append(
          String.format("%02d", currentExtractDateTime.getDay()));
      fileNameBuilder.append(
          String.format("%02d", currentExtractDateTime.getHours()));
      fileNameBuilder.append(
          String.format("%02d", currentExtractDateTime.getMinutes()));
      fileNameBuilder.append(
          String.format("%02d", currentExtractDateTime.getSeconds()));
      fileNameBuilder.append(FIXED_FILE_EXT);

      return fileNameBuilder.toString();
    }

    /**
     * The method populates the File Path and resolves URI resource paths. On
     * the native file system a blank or relative path is taken from the
     * splOutput directory.
     *
     */
    private String populateFilePath() {

      // The appended "/" lets createFilesForWrite join directory and file name.
      return touchAndGetFilePath(getParameters().getFileLocation()) + "/";
    }

    /**
     * The method expects fully qualified path name after resolving the url
     * paths.
     *
     * @param pathName - String
     * @return the resolved file path.
     */
    private String touchAndGetFilePath(String pathName) {

      String resultFilePath = "";

      try {

        // A blank location resolves to the splOutput directory, which is created if needed.
        if (StringUtilities.isBlankOrNull(pathName)) {
          return touchAndGetNativeFilePath(pathName);
        }

        // The path is probed with a trailing "/" so the file adapter looks at it as a directory.
        FileInstance dirInstance =
            FileAccessHelper.getFileInstance(pathName + "/");

        // Only on the native file system are the directories created; for other adapters the given
        // path is used unchanged.
        if (dirInstance.getFileAdapterFlag().isNativeFileSystem()) {
          resultFilePath = touchAndGetNativeFilePath(
              dirInstance.getUnresolvedFileURL());
        } else {
          resultFilePath = pathName;
        }

      } catch (IOException e) {
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository
                .unexpectedFileSystemException(pathName, e),
            e);
      }

      return resultFilePath;
    }

    /**
     * The method creates directories for the specified filePath.
     *
     * @param pathName - String
     * @return returns the filePath.
     */
    private String touchAndGetNativeFilePath(String pathName) {

      Path path = getFilePath(pathName);

      try {
        // createDirectories also succeeds when the directory already exists, and returns the path
        // it created.
        return Files.createDirectories(path).toString();
      } catch (IOException e) {
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository
                .unableToCreateFileOrPath(path.toString(), e),
            e);
      }
    }

    /**
     * Get the file path from URI. If input is null or blank, the getDefaultFilePath would be called.
     *
     * @param input
     *            - string
     * @return Path.
     */
    private Path getFilePath(String input) {
      String replacedFilePath = null;
      // Only input containing "@" goes through URI expansion; anything else goes straight to the
      // splOutput-based resolution.
      if (StringUtilities.notEmptyOrBlank(input) && input.contains("@")) {

        try {
          replacedFilePath = URIHelper.getExpandedAndValidatedValue(input);
        } catch (URIHelper.URIHelperException e) {
          throw new ApplicationError(CommonMessages.uriValueIsNotValid(input, e.getMessage()));
        }

        // The expanded value is used only when it differs from the input; an unchanged value falls
        // through to the default resolution.
        if (replacedFilePath != null && input.compareTo(replacedFilePath) != 0) {
          return Paths.get(replacedFilePath);
        }

      }

      return getDefaultFilePath(input);
    }

    /**
     * it gets the path of splOutput as a root directory. Add children if input has a string otherwise return
     * splOutputPath.
     *
     * @param input
     *            - String
     * @return path
     */
    private Path getDefaultFilePath(String input) {
      // get the output path splOutput path.

      Path soPath = Paths.get(BatchExtractFileHelper.getSplOutput());
      Path path = null;

      // A relative input such as "extract" becomes a child of splOutput, while an absolute input
      // replaces the root, as Path.resolve does.
      if (StringUtilities.notEmptyOrBlank(input)) {
        path = soPath.resolve(input);
        return path;
      }

      return soPath;
    }

    /**
     * Method builds the main query string for execution. It converts the
     * date-time stamps from the base time zone to UTC.
     *
     * @return the query string.
     */
    private String getQueryString() {

      // Builds a single MSRMT_ROW column per measurement by joining the fields with commas in
      // MSRMT_HEADER order, so the worker writes each line without parsing it.
      StringBuffer queryString = new StringBuffer();

      queryString.append("SELECT msr.measr_comp_id || ',' || ");
      // from_tz reads the stored value as being in the bound fixed zone, AT TIME ZONE 'UTC'
      // converts it, and TO_CHAR formats it as an ISO time ending in Z.
      queryString.append("          TO_CHAR(cast (from_tz(CAST(msrmt_dttm AS TIMESTAMP),:baseStandardUTCOffset)   ");
      queryString.append("                          at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' || ");
      queryString.append("          TO_CHAR(cast (from_tz(CAST(prev_msrmt_dttm AS TIMESTAMP),:baseStandardUTCOffset)   ");
      queryString.append("                          at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' || ");
      queryString.append("          trim(msrmt_cond_flg)  || ',' || ");
      queryString.append("          trim(msrmt_use_flg)  || ',' || ");
      queryString.append("          trim(user_edited_flg)  || ',' || ");

      // Only D1_MSRMT has reading columns; for the aggregated table a literal gives three empty
      // fields so the later columns stay under their headers.
      if (moId.equals("D1-MSRMT")) {
        queryString.append("          trim(reading_val)  || ',' || ");
        queryString.append("          trim(reading_cond_flg)  || ',' || ");
        queryString.append("          trim(combined_multiplier)  || ',' || ");
      } else {
        queryString.append("          ',,, ' || ");
      }

      queryString.append("          msrmt_val || ',' || ");
      queryString.append("          msrmt_val1 || ',' || ");
      queryString.append("          msrmt_val2 || ',' || ");
      queryString.append("          msrmt_val3 || ',' || ");
      queryString.append("          msrmt_val4 || ',' || ");
      queryString.append("          msrmt_val5 || ',' || ");
      queryString.append("          msrmt_val6 || ',' || ");
      queryString.append("          msrmt_val7 || ',' || ");
      queryString.append("          msrmt_val8 || ',' || ");
      queryString.append("          msrmt_val9 || ',' || ");
      queryString.append("          msrmt_val10 || ',' || ");
      queryString.append("          TO_CHAR(cast (from_tz(CAST(msr.cre_dttm AS TIMESTAMP),:baseStandardUTCOffset)   ");
      queryString.append("                     at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' || ");
      queryString.append("          TO_CHAR(cast (from_tz(CAST(msr.last_update_dttm AS TIMESTAMP),:baseStandardUTCOffset)   ");
      queryString.append("                     at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') MSRMT_ROW ");
      queryString.append("FROM  ");
      // validateMO allows only these two codes, so the table choice covers every valid MO.
      queryString.append(moId.equals("D1-MSRMT") ? " D1_MSRMT "
          : " D1_AGG_MSRMT ");
      queryString.append("msr WHERE msr.measr_comp_id between :lowMC and :highMC ");
      // NVL uses cre_dttm when a row has never been updated. The window excludes its lower bound
      // and includes its upper bound, so a row stamped exactly at a boundary falls into only one
      // run.
      queryString.append("AND   NVL(last_update_dttm,cre_dttm) > :lastExtractThroughDateTime ");
      queryString.append("AND   NVL(last_update_dttm,cre_dttm) <= :currentExtractThroughDateTime ");
      // Measurements at or before the start date time are left out even when they changed inside
      // the window.
      queryString.append("AND   msr.msrmt_dttm > :measurementStartDateTime ");

      return queryString.toString();
    }

    void debugLog(String message) {

      // Messages are logged at info level whenever debug logging is on or the request traces to
      // standard out.
      boolean isDebugEnabled = logger.isDebugEnabled()
          || SessionHolder.getSession().getRequestContext()
              .traceStandardOut();

      if (isDebugEnabled) {
        logger.info(message);
      }

    }
  }
}
