/*
 * Exports initial measurement data header rows as comma-joined text lines into files named with
 * ".csv.gz". The job part validates the soft parameters, fixes one extract date-time, and stores
 * it with the base fixed time zone id as supplemental data for the workers. It also passes that
 * time to the extract helper before any thread runs. Each worker resolves and creates its output
 * directory once, then turns each measuring component id range into one work unit. For each unit
 * it runs one query that builds every line in the database, and it writes the lines to files,
 * starting a new file after fileSizeLimit rows.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.batch;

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
import com.norritec.base.domain.dataExport.initialExportBatch.MessageRepository;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.SpecializedIMDDataExtractHelper;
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

public class SpecializedIMDHeaderInitialExtractBatchProcess extends SpecializedIMDHeaderInitialExtractBatchProcess_Gen {

  /**
   * Passed to the extract helper as the maintenance object id whose control extract date-time is
   * updated.
   */
  private static String MO_ID = "D1-IMD";
  /**
   * Supplemental data keys written by getJobWork and read back by each worker, so both sides must
   * use these same constants.
   */
  private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
  private static String FIXED_TZ = "FIXED_TZ";
  /**
   * Column line written first in each file only when includeHeader is Y; its column order must
   * match the concatenation order in getQueryString.
   */
  private static String IMD_HEADER = "INIT_MSRMT_DATA_ID," +
      "MEASR_COMP_ID," +
      "IMD_EXT_ID," +
      "BUS_OBJ_CD," +
      "BO_STATUS_CD," +
      "BO_STATUS_REASON_CD," +
      "D1_FROM_DTTM," +
      "D1_TO_DTTM," +
      "CRE_DTTM," +
      "STATUS_UPD_DTTM," +
      "LAST_UPDATE_DTTM";

  /**
   * Validation for soft parameters.
   */
  public void validateSoftParameters(boolean isNewRun) {
    // Date range is checked first; file path and prefix checks follow and may throw
    // ApplicationError.
    validateStartEndDttm();
    validateFilePath();
    validateFileNamePrefix();
  }

  /**
   * Returns the lists of the tasks/ Ids for the Batch program.
   */
  public JobWork getJobWork() {
    JobWork jobWork = createJobWorkForThreadIteration();
    Date batchDate = this.getParameters().getProcessDate();
    DateTime processDateTime = getProcessDateTime();
    // When a process date parameter is given, its date part is combined with the time of day of
    // the process date-time. For example, a process date of the 1st with a process time of
    // 13:45:10 on the 5th gives the 1st at 13:45:10. Otherwise the process date-time is copied
    // field by field, which drops any fraction of a second.
    DateTime currentExtractDateTime = null;
    if (null != batchDate) {
      currentExtractDateTime = new DateTime(batchDate.getYear(), batchDate.getMonth(),
          batchDate.getDay(), processDateTime.getHours(), processDateTime.getMinutes(),
          processDateTime.getSeconds());
    } else {
      currentExtractDateTime = new DateTime(processDateTime.getYear(), processDateTime.getMonth(),
          processDateTime.getDay(), processDateTime.getHours(), processDateTime.getMinutes(),
          processDateTime.getSeconds());
    }
    jobWork.addSupplementalData(CURRENT_EXTRACT_DTTM, currentExtractDateTime);
    // Id of the base fixed time zone; the worker binds it as baseStandardUTCOffset so the query
    // can read stored times in that zone before converting them to UTC.
    String fixedTimeZone = OuafTimeZone.getBaseTimeZone().getFixedTimeZone().getId();
    jobWork.addSupplementalData(FIXED_TZ, fixedTimeZone);

    // Update initial measurement data control extract date time
    SpecializedIMDDataExtractHelper helper =
        SpecializedIMDDataExtractHelper.Factory.newInstance();
    helper.setMaintenanceObjectId(MO_ID);
    helper.setCurrentExtractDateTime(currentExtractDateTime);
    // Runs once per getJobWork call, before any work unit is processed, and records the same
    // extract time that the workers use in file names.
    helper.updateControlExtractDateTime();

    return jobWork;
  }

  private void validateFilePath() {

    String filePath = this.getParameters().getFileLocation();
    // A blank location skips validation here; the worker then falls back to the SPL output
    // directory.
    if (StringUtilities.isBlankOrNull(filePath)) {
      // No file path given, nothing to validate
      return;
    }

    BatchExtractFileHelper.validateFilePath(filePath);
  }

  private void validateFileNamePrefix() {
    String fileNamePrefix = this.getParameters().getFileNamePrefix();
    if (StringUtilities.isBlankOrNull(fileNamePrefix)) {
      // If file name prefix is not provided
      return;
    }
    // Match the pattern and check that the filename is valid
    String pattern = "^[a-zA-Z0-9]*$";
    // The pattern accepts only ASCII letters and digits, so "ABC1" passes while "AB_1" or "AB-1"
    // raises an error.
    if (!fileNamePrefix.matches(pattern)) {
      throw new ApplicationError(
          MessageRepository.invalidFileNamePrefix());
    }

  }

  private void validateStartEndDttm() throws RunAbortedException {

    SpecializedIMDHeaderInitialExtractBatchProcess_Gen.JobParameters jobParameters =
        this.getParameters();
    DateTime startDateTime = jobParameters.getStartDateTime();
    DateTime endDateTime = jobParameters.getEndDateTime();

    // Only a start strictly after the end is rejected; equal start and end pass. addError records
    // the problem instead of throwing here.
    if (startDateTime.isAfter(endDateTime)) {
      addError(
          com.norritec.d1.domain.measurement.MessageRepository.endDateMustBeGreaterThanStartDate());
    }
  }

  /**
   * Returns the Class of the worker thread.
   *
   * @return Class
   */
  public Class<SpecializedIMDHeaderInitialExtractBatchProcessWorker> getThreadWorkerClass() {
    return SpecializedIMDHeaderInitialExtractBatchProcessWorker.class;
  }
  
  /**
   * One instance per thread; the file fields below hold per-thread state across
   * createFilesForWrite, the write loop and closeFiles.
   */
  public static class SpecializedIMDHeaderInitialExtractBatchProcessWorker
      extends SpecializedIMDHeaderInitialExtractBatchProcessWorker_Gen {
    
    private static String FIXED_PREFIX = "IMD_EXPORT_";
    private static String FIXED_FILE_EXT = ".csv.gz";
    private String filePath;
    private String fullFilePath;
    /**
     * One-based number of the current file within the work unit being processed; it is reset to
     * zero at the start of each unit.
     */
    private BigInteger lastFileIndex;
    private FileInstance fileInstance;
    /**
     * Stream of the currently open file; it is replaced by each createFilesForWrite and is not
     * cleared by closeFiles.
     */
    private OutputStream out;
    DateTime currentExtractDateTime;
    
    private static final Logger logger = LoggerFactory
        .getLogger(SpecializedIMDHeaderInitialExtractBatchProcessWorker.class);
    
    /**
     * Uses a thread iteration strategy.
     */
    public ThreadExecutionStrategy createExecutionStrategy() {
      return new ThreadIterationStrategy(this);
    }

    @Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful)
        throws ThreadAbortedException, RunAbortedException {

      // The directory is resolved and created once per thread, before range iteration starts, so
      // every unit writes under the same path.
      filePath = populateFilePath();

      logger.debug("=====================Thread START=========================");
      startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);
    }

    /**
     * Selecting the bound ids from dual returns exactly one row per range, so each low/high id
     * range becomes a single work unit.
     */
    protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
      StringBuilder statementStr = new StringBuilder();
      statementStr.append("select  :lowId MEASR_COMP_ID, :highId MEASR_COMP_ID_HIGH ");
      statementStr.append("from dual ");

      PreparedStatement statement = createPreparedStatement(statementStr.toString(),
          SpecializedIMDHeaderInitialExtractBatchProcess.class.getName());

      statement.bindId("lowId", lowId);
      statement.bindId("highId", highId);
      return statement.iterate();
    }

    public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
      ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("MEASR_COMP_ID", MeasuringComponent.class));
      // The high end of the range travels as a string in supplemental data and is trimmed before
      // it is turned back into an id.
      String highId = row.getString("MEASR_COMP_ID_HIGH");
      unit.addSupplementalData("MEASR_COMP_ID_HIGH", highId);
      return unit;
    }

    /**
     * Writes the initial measurement data header rows of the measuring component range
     * to one or more extract files.
     **/
    public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
        throws ThreadAbortedException, RunAbortedException {

      WorkUnitResult result = new WorkUnitResult(true);
      int unitsProcessed = 0;
      String fixedTZ = (String) getSupplementallData(FIXED_TZ);
      currentExtractDateTime = (DateTime) this.getSupplementallData(CURRENT_EXTRACT_DTTM);

      MeasuringComponent_Id lowMeasuringComponentId = (MeasuringComponent_Id) unit.getPrimaryId();
      String highIdStr = (String) unit.getSupplementallData("MEASR_COMP_ID_HIGH");
      highIdStr = highIdStr.trim();

      JobParameters jobParameters = this.getParameters();

      String statement = getQueryString();
      PreparedStatement query =
          SessionHolder.getSession().createPreparedStatement(statement, this.getClass().getName());

      BigInteger seconds = jobParameters.getOverrideSqlTimeout();
      // A compareTo result of 1 means the value is positive; a null or zero timeout keeps the
      // default.
      if (!isNull(seconds) && seconds.compareTo(BigInteger.ZERO) == 1) {
        debugLog("Batch Parameter - Override Sql Timeout: " + seconds.toString());
        query.setQueryTimeout(seconds.intValue());
      }

      // The fixed zone id read from supplemental data fills each from_tz call in the query.
      query.bindString("baseStandardUTCOffset", fixedTZ, "US_TZ_NAME");
      query.bindId("lowMC", lowMeasuringComponentId);
      query.bindId("highMC", new MeasuringComponent_Id(highIdStr));
      query.bindDateTime("startDateTime", jobParameters.getStartDateTime());
      query.bindDateTime("endDateTime", jobParameters.getEndDateTime());
      query.setFetchSize(1000);

      BigInteger fileSizeLimit = jobParameters.getFileSizeLimit();
      // Each unit restarts numbering, so its first file gets index 1.
      lastFileIndex = BigInteger.ZERO;

      try {
        // Counts rows written to the current file; zero means the next row must open a new file.
        int index = 0;
        QueryIterator<SQLResultRow> iter = query.iterate();
        while (iter.hasNext()) {
          SQLResultRow row = iter.next();
          // Files are opened lazily, so a unit whose range returns no rows creates no file.
          if (index == 0) {
            lastFileIndex = lastFileIndex.add(BigInteger.ONE);
            createFilesForWrite(false);
          }
          String imdHeaderRow = row.getString("IMD_HEADER_ROW");
          // String.getBytes uses the platform default charset, so the bytes written depend on the
          // JVM setting.
          out.write(imdHeaderRow.getBytes());// write record to file
          out.write("\n".getBytes());
          unitsProcessed++;

          index++;
          // Rollover example: with a limit of 3 and 7 rows, rows 1-3 go to file 1, rows 4-6 to
          // file 2 and row 7 to file 3. A null or non-positive limit keeps every row in one file.
          if (fileSizeLimit != null && fileSizeLimit.compareTo(BigInteger.ZERO) == 1
              && index == fileSizeLimit.intValue()) {
            index = 0;
            closeFiles();
          }
        }
        // Closes the last file opened for the unit.
        closeFiles();
      } catch (IOException e) {
        // Any write failure aborts the thread and names the file being written at the time.
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToWriteFile(fullFilePath, e), e);
      }
      result.setUnitsProcessed(unitsProcessed);

      logger.debug("=====================Thread END=========================");
      return result;
    }

    /**
     * The isLastFile flag chooses "E_" instead of the numeric index in the name; fullFilePath is
     * kept for error messages.
     */
    private void createFilesForWrite(boolean isLastFile) {
      String fileName = populateFileName(isLastFile);
      String writeFilePath = filePath + fileName;
      fullFilePath = writeFilePath;
      try {
        fileInstance = FileAccessHelper.getFileInstance(writeFilePath, true);
        out = fileInstance.openStreamForWrite();
        String includeHeader = this.getParameters().getIncludeHeader();
        // "Y".toUpperCase() is simply "Y"; the parameter is trimmed and compared
        // case-insensitively, so " y " also enables the column line.
        if (!StringUtilities.isBlankOrNull(includeHeader) && ("Y".toUpperCase())
            .equals(includeHeader.trim().toUpperCase())) {
          out.write(IMD_HEADER.getBytes());// write record to file
          out.write("\n".getBytes());
        }
      } catch (IOException e) {
        // Releases the file instance before rethrowing, so a partly opened file is not left held.
        if (fileInstance != null) {
          fileInstance.close();
        }
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCreateFileOrPath(writeFilePath, e), e);
      }
    }

    /**
     * The stream is closed before its file instance; if closing the stream fails, the exception is
     * thrown before the instance is closed.
     */
    private void closeFiles() {
      try {
        if (out != null) {
          out.close();
        }
      } catch (IOException e) {
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCloseFile(fullFilePath, e),
            e);
      }
      if (fileInstance != null) {
        fileInstance.close();
      }
    }

    /**
     * Populate the file name from the prefix, batch, thread, file index and extract date time.
     */
    private String populateFileName(boolean isLastFile) {
      // Example: prefix "ABC", batch 12, thread 2, thread count 4 and file index 3 give
      // "IMD_EXPORT_ABC_12_2_4_3_" followed by the 14-digit yyyyMMddHHmmss extract stamp and
      // ".csv.gz".
      StringBuilder fileNameBuilder = new StringBuilder();
      String customPrefix = getParameters().getFileNamePrefix();
      BigInteger batchNumber = getBatchNumber();
      BigInteger threadNumber = getBatchThreadNumber();
      BigInteger threadCount = this.getParameters().getThreadCount();

      fileNameBuilder.append(FIXED_PREFIX);
      if (!isBlankOrNull(customPrefix)) {
        fileNameBuilder.append(customPrefix + "_");
      }
      fileNameBuilder.append(batchNumber);
      fileNameBuilder.append("_");
      // A missing thread number or thread count is written as 1.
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
      // Each date-time field is zero-padded to a fixed width, so the stamp is always 14 digits.
      fileNameBuilder
          .append(String.format("%04d", currentExtractDateTime.getYear()));
      fileNameBuilder
          .append(String.format("%02d", currentExtractDateTime.getMonth()));
      fileNameBuilder
          .append(String.format("%02d", currentExtractDateTime.getDay()));
      fileNameBuilder
          .append(String.format("%02d", currentExtractDateTime.getHours()));
      fileNameBuilder
          .append(String.format("%02d", currentExtractDateTime.getMinutes()));
      fileNameBuilder
          .append(String.format("%02d", currentExtractDateTime.getSeconds()));

      fileNameBuilder.append(FIXED_FILE_EXT);
      return fileNameBuilder.toString();
    }

    /**
     * Populate the file full path, touch it, and get the valid native path.
     */
    private String populateFilePath() {

      // The trailing slash lets file names be appended directly in createFilesForWrite.
      return touchAndGetFilePath(getParameters().getFileLocation()) + "/";
    }

    /**
     * Touches the given path and then returns the file path value, which may not be native.
     * 
     * @param pathName
     * @return The path used.
     */
    private String touchAndGetFilePath(String pathName) {
      String resultFilePath = "";

      try {
        // A blank location resolves and creates the SPL output directory itself.
        if (StringUtilities.isBlankOrNull(pathName)) {
          return touchAndGetNativeFilePath(pathName);
        } else {

          // On a native file system the directory is created and its native path is returned; for
          // other adapters the given path is returned unchanged and nothing is created.
          FileInstance dirInstance = FileAccessHelper.getFileInstance(pathName + "/");
          if (dirInstance.getFileAdapterFlag().isNativeFileSystem()) {
            resultFilePath = touchAndGetNativeFilePath(dirInstance.getUnresolvedFileURL());
          } else {
            resultFilePath = pathName;
          }
        }
        return resultFilePath;
      } catch (IOException e) {
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository.unexpectedFileSystemException(pathName, e),
            e);
      }
    }

    /**
     * Touches the native file system of the given path and returns a native filesystem path.
     * 
     * @param pathName
     * @return The path used.
     */
    private String touchAndGetNativeFilePath(String pathName) {
      Path path = getFilePath(pathName);

      try {
        // Files.createDirectories also creates missing parent directories and succeeds when the
        // directory already exists.
        return Files.createDirectories(path).toString();
      } catch (IOException e) {
        throw new ThreadAbortedException(
            com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCreateFileOrPath(path.toString(), e), e);
      }
    }

    /**
     * Fetches the path of the file to be created.
     */
    private Path getFilePath(String input) {
      String replacedFilePath = null;

      // Only values containing "@" go through URIHelper expansion. The expanded value is used only
      // when it differs from the input; otherwise the input is resolved against SPL output.
      if (StringUtilities.notEmptyOrBlank(input) && input.contains("@")) {
        try {
          replacedFilePath = URIHelper.getExpandedAndValidatedValue(input);
        } catch (URIHelper.URIHelperException e) {
          throw new ApplicationError(CommonMessages.uriValueIsNotValid(input, e.getMessage()));
        }

        if (replacedFilePath != null && input.compareTo(replacedFilePath) != 0) {
          return Paths.get(replacedFilePath);
        }
      }
      return getDefaultFilePath(input);
    }

    /**
     * Fetches the default file path using SPL Output if none specified or given file path is blank.
     */
    private Path getDefaultFilePath(String input) {
      // Path.resolve returns an absolute input unchanged, so only relative locations end up under
      // SPL output.
      Path soPath = Paths.get(BatchExtractFileHelper.getSplOutput());

      if (StringUtilities.notEmptyOrBlank(input)) {
        Path path = soPath.resolve(input);
        return path;
      } else {
        return soPath;
      }
    }

    /**
     * Builds each output line inside the database, so the worker only writes the single
     * IMD_HEADER_ROW column. Each timestamp is read in the fixed zone, converted to UTC and
     * formatted as YYYY-MM-DDTHH24:MI:SSZ. For example, 10:00:00 in a zone five hours behind UTC
     * becomes 15:00:00Z. In Oracle, || treats a NULL column as an empty string, so its field is
     * left empty between the commas.
     */
    private String getQueryString() {
      StringBuffer queryString = new StringBuffer();

      queryString.append("SELECT IMD.INIT_MSRMT_DATA_ID || ',' || ");
      queryString.append("IMD.MEASR_COMP_ID || ',' || ");
      queryString.append("IMD.IMD_EXT_ID || ',' || ");
      queryString.append("trim(BUS_OBJ_CD) || ',' || ");
      queryString.append("trim(BO_STATUS_CD) || ',' || ");
      queryString.append("trim(BO_STATUS_REASON_CD) || ',' || ");
      queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.D1_FROM_DTTM "
          + "AS TIMESTAMP),:baseStandardUTCOffset) ");
      queryString.append("at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
      queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.D1_TO_DTTM "
          + "AS TIMESTAMP),:baseStandardUTCOffset) ");
      queryString.append(
          "at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
      queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.CRE_DTTM "
          + "AS TIMESTAMP),:baseStandardUTCOffset) ");
      queryString.append(
          "at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
      queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.STATUS_UPD_DTTM "
          + "AS TIMESTAMP),:baseStandardUTCOffset) ");
      queryString.append(
          "at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') || ',' || ");
      queryString.append("TO_CHAR(cast (from_tz(CAST(IMD.LAST_UPDATE_DTTM "
          + "AS TIMESTAMP),:baseStandardUTCOffset) ");
      queryString.append(
          "at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') IMD_HEADER_ROW ");

      queryString.append("FROM   D1_INIT_MSRMT_DATA IMD ");
      // BETWEEN includes both the low and the high measuring component id.
      queryString.append("WHERE  IMD.MEASR_COMP_ID between :lowMC and :highMC ");
      // The window on D1_TO_DTTM excludes the start and includes the end, so runs whose end equals
      // the next run's start do not repeat rows.
      queryString.append("AND    IMD.D1_TO_DTTM > :startDateTime ");
      queryString.append("AND    IMD.D1_TO_DTTM <= :endDateTime ");

      return queryString.toString();
    }

    /**
     * Debug logging.
     */
    void debugLog(String message) {

      // Messages are written at info level whenever debug logging or request tracing to standard
      // out is on, so they appear when tracing even if the debug logger is off.
      boolean isDebugEnabled = logger.isDebugEnabled()
          || SessionHolder.getSession().getRequestContext().traceStandardOut();

      if (isDebugEnabled) {
        logger.info(message);
      }
    }
  }

}
