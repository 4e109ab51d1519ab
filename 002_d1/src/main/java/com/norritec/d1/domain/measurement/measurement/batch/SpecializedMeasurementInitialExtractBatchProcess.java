/*
 * Exports measurements of the chosen maintenance object whose measurement time falls in a
 * start/end window into CSV-formatted files whose names end in ".csv.gz". The job side checks the
 * soft parameters. It then fixes one extract timestamp and the base fixed time zone id as
 * supplemental data, and passes the timestamp to a helper before any thread runs. Each worker
 * turns its measuring component id range into a single work unit. It builds a query that formats
 * every row as one CSV line inside the database, then streams the lines to files in a directory
 * resolved once per thread. A new file is started after every fileSizeLimit rows.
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

public class SpecializedMeasurementInitialExtractBatchProcess
    extends
    SpecializedMeasurementInitialExtractBatchProcess_Gen {

  // some constants and local variables
  private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
  /**
   * Supplemental data keys; the worker declares the same strings to read the values back, so both
   * copies must stay equal.
   */
  private static String FIXED_TZ = "FIXED_TZ";

  /**
   * Twenty-two column names, in the same order as the fields concatenated in the worker's
   * getQueryString.
   */
  private static String MSRMT_HEADER = "MEASR_COMP_ID,MSRMT_DTTM,PREV_MSRMT_DTTM,"
    + "MSRMT_COND_FLG,MSRMT_USE_FLG,USER_EDITED_FLG,READING_VAL,"
    + "READING_COND_FLG,COMBINED_MULTIPLIER,MSRMT_VAL,MSRMT_VAL1,"
    + "MSRMT_VAL2,MSRMT_VAL3,MSRMT_VAL4,MSRMT_VAL5,MSRMT_VAL6,"
    + "MSRMT_VAL7,MSRMT_VAL8,MSRMT_VAL9,MSRMT_VAL10,CRE_DTTM,LAST_UPDATE_DTTM";

  /**
   * The MO and file name prefix checks throw at once, while the start/end check only records an
   * error through addError.
   */
  @Override
  public void validateSoftParameters(boolean isNewRun) {
    validateMO();
    validateStartEndDttm();
    validateFilePath();
    validateFileNamePrefix();
  }

  @Override
  public JobWork getJobWork() {

    // this generates the chunks of work we have to process
    JobWork jobWork = this.createJobWorkForThreadIteration();

    // --------------------
    // let's get the batch date and process date time
    Date batchDate = this.getParameters().getProcessDate();
    // The extract timestamp takes year, month and day from the batch date when one is given,
    // otherwise from the process date time. Its hours, minutes and seconds come from the process
    // date time in both cases. Every file name of the run is stamped with this value.
    DateTime processDateTime = this.getProcessDateTime();

    // creating a new date time for the extract
    DateTime currentExtractDateTime = null;
    // if they set the batch date
    if (batchDate != null) {

      // creat a current extract date time with batch date and current process
      // date time
      currentExtractDateTime = new DateTime(batchDate.getYear(),
        batchDate.getMonth(), batchDate.getDay(), processDateTime.getHours(),
        processDateTime.getMinutes(), processDateTime.getSeconds());
    } else {

      // creat a current extract date time with current process date/time
      currentExtractDateTime = new DateTime(processDateTime.getYear(),
        processDateTime.getMonth(), processDateTime.getDay(),
        processDateTime.getHours(), processDateTime.getMinutes(),
        processDateTime.getSeconds());
    }

    // set the current date/time as the supplemental for the file name
    jobWork.addSupplementalData(CURRENT_EXTRACT_DTTM, currentExtractDateTime);

    // let's get the id of the fixed base timezone
    String fixedTimeZone = OuafTimeZone.getBaseTimeZone().getFixedTimeZone().getId();
    // keep this supplemental data
    jobWork.addSupplementalData(FIXED_TZ, fixedTimeZone);

    // call our helper
    SpecializedMeasurementDataExtractHelper helper =
      SpecializedMeasurementDataExtractHelper.Factory.newInstance();
    // setup the helper parameters
    helper.setMaintenanceObjectId(this.getParameters().getMaintenanceObject());
    // The helper receives the same extract timestamp that is put into the supplemental data. The
    // control date update therefore runs once per job, in getJobWork, and not once per thread.
    helper.setCurrentExtractDateTime(currentExtractDateTime);
    helper.updateControlExtractDateTime();

    return jobWork;

  }

  /**
   * After trimming, only these two ids pass. The worker depends on this because getQueryString
   * reads D1_MSRMT for "D1-MSRMT" and D1_AGG_MSRMT for any other value.
   */
  private void validateMO() {
    // validate this MO is correct from the perspective of this batch program

    String moId = this.getParameters().getMaintenanceObject().trim();
    if (!moId.equals("D1-MSRMT") && !moId.equals("D1-AGGMSRMT")) {
      throw new ApplicationError(MessageRepository.invalidMOId(moId));
    }
  }

  /**
   * A blank location skips the helper check. The worker later resolves a blank location to the
   * output root directory.
   */
  private void validateFilePath() {
    String filePath = this.getParameters().getFileLocation();
    if (StringUtilities.isBlankOrNull(filePath)) {
      return;
    }
    BatchExtractFileHelper.validateFilePath(filePath);
  }

  private void validateFileNamePrefix() {
    String fileNamePrefix = this.getParameters().getFileNamePrefix();
    if (StringUtilities.isBlankOrNull(fileNamePrefix)) {
      return;
    }
    // Letters and digits only; "East1" passes and "East_1" is rejected. Blank values have already
    // returned, so the empty match allowed by '*' never matters here.
    String pattern = "^[a-zA-Z0-9]*$";
    if (!fileNamePrefix.matches(pattern)) {
      throw new ApplicationError(
        com.norritec.base.domain.dataExport.initialExportBatch.MessageRepository.invalidFileNamePrefix());
    }
  }

  /**
   * Only a start strictly after the end is rejected, so a start equal to the end passes validation
   * but selects no rows, because the window is start-exclusive and end-inclusive.
   */
  private void validateStartEndDttm() throws RunAbortedException {
    JobParameters jobParameters = this.getParameters();
    DateTime startDateTime = jobParameters.getStartDateTime();
    DateTime endDateTime = jobParameters.getEndDateTime();

    if (startDateTime.isAfter(endDateTime)) {
      this.addError(MessageRepository.endDateMustBeGreaterThanStartDate());
    }
  }

  public Class<SpecializedMeasurementInitialExtractBatchProcessWorker> getThreadWorkerClass() {
    return SpecializedMeasurementInitialExtractBatchProcessWorker.class;
  }

  /**
   * Per-thread worker. Its state is reset or overwritten per work unit, and at most one output
   * file is open at a time.
   */
  public static class SpecializedMeasurementInitialExtractBatchProcessWorker
      extends
      SpecializedMeasurementInitialExtractBatchProcessWorker_Gen {

    // some const and vars
    private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
    private static String FIXED_TZ = "FIXED_TZ";

    /**
     * Fixed start and end of every output file name; populateFileName places the run-specific
     * parts between them.
     */
    private static String FIXED_PREFIX = "MSRMT_EXPORT_";
    private static String FIXED_FILE_EXT = ".csv.gz";

    /**
     * filePath is the output directory with a trailing "/", set once per thread. fullFilePath is
     * the last file opened, used in error messages.
     */
    private String filePath;
    private String fullFilePath;

    /**
     * One-based number of the file being written within the current work unit. It is reset to zero
     * at the start of each unit.
     */
    private BigInteger lastFileIndex;
    
    /**
     * The currently open file and its stream. They are replaced by createFilesForWrite and closed
     * by closeFiles, but these fields are not cleared afterwards.
     */
    private FileInstance fileInstance;
    private OutputStream out;

    /**
     * Copied from supplemental data on each work unit and read by populateFileName.
     */
    private DateTime currentExtractDateTime;

    /**
     * Trimmed maintenance object id; it selects the table and the reading columns in
     * getQueryString.
     */
    private String moId;

    private final static Logger logger =
      LoggerFactory.getLogger(SpecializedMeasurementDataExtractCurrentBatchProcess.SpecializedMeasurementDataExtractCurrentBatchProcessWorker.class);

    @Override
    public ThreadExecutionStrategy createExecutionStrategy() {
      // Work units come from getQueryIteratorForThread and getNextWorkUnit below.
      return new ThreadIterationStrategy(this);
    }

    @Override
    public void initializeThreadWork(boolean initializationPreviouslySuccessful)
        throws ThreadAbortedException, RunAbortedException {
      // moId must be set here, before executeWorkUnitDetailedResult calls getQueryString. The
      // output directory is resolved, and created on a native file system, once per thread.
      this.moId = this.getParameters().getMaintenanceObject().trim();
      this.filePath = populateFilePath();
      
      logger.debug("=====================Thread START=========================");

      // create the query
      startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);
    }

    @Override
    /**
     * Returns the thread range (represented by a low bound and high bound) as a single row selected from dual for the
     * Framework to process. The framework processes each thread range by calling getNextWorkUnit(), followed by
     * executeWorkUnitDetailedResult().
     *
     * @param lowId thread range low bound
     * @param highId thread range high bound
     */
    protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
      // The range bounds are echoed back as one row, so each thread range becomes exactly one work
      // unit. The extract query then runs per range rather than per measuring component.
      StringBuilder statementStr = new StringBuilder();

      statementStr.append("select  :lowId MEASR_COMP_ID, :highId MEASR_COMP_ID_HIGH ");
      statementStr.append("from dual ");

      PreparedStatement statement =
        createPreparedStatement(statementStr.toString(), SpecializedMeasurementDataExtractCurrentBatchProcess.class.getName());
      statement.bindId("lowId", lowId);
      statement.bindId("highId", highId);

      return statement.iterate();

    }

    @Override
    /**
     * Extracts thread range low bound and high bound from the query result row and constructs a
     * ThreadWorkUnit. Each ThreadWorkUnit represents a collection of
     * WorkUnits that we will process in the executeWorkUnitDetailedResult() method. Adds a supplemental data entry to
     * the ThreadWorkUnit to hold the thread range high bound value.
     *
     * @param row a row returned by the query in getQueryIteratorForThread()
     * @return a ThreadWorkUnit populated with the low bound and high bound values
     */
    public ThreadWorkUnit getNextWorkUnit(QueryResultRow row) {
      // A work unit carries a single primary id, so the low bound is the id and the high bound
      // travels as a string in supplemental data.
      ThreadWorkUnit unit = new ThreadWorkUnit(
        row.getId("MEASR_COMP_ID", MeasuringComponent.class));

      String highId = row.getString("MEASR_COMP_ID_HIGH");
      unit.addSupplementalData("MEASR_COMP_ID_HIGH", highId);

      return unit;
    }

    /**
     * Runs one extract query over the whole measuring component range and writes its rows to one
     * or more files, returning how many rows were written.
     */
    @Override
    public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
        throws ThreadAbortedException, RunAbortedException {
      // The result stays successful; any write or file failure leaves this method as a
      // ThreadAbortedException instead.
      final WorkUnitResult result = new WorkUnitResult(true);

      // keep track of how many records we processed
      int unitsProcessed = 0;

      // get common vars
      String fixedTZ = (String) getSupplementallData(FIXED_TZ);
      // Both values were placed in the job work by getJobWork, so they are identical in every
      // thread.
      this.currentExtractDateTime =
        (DateTime) getSupplementallData(CURRENT_EXTRACT_DTTM);

      // range of measuring components
      MeasuringComponent_Id lowMeasuringComponentId =
        (MeasuringComponent_Id) unit.getPrimaryId();
      String highIdStr = (String) unit
          .getSupplementallData("MEASR_COMP_ID_HIGH");
      highIdStr = highIdStr.trim();

      // setup query
      JobParameters jobParameters = getParameters();

      // The query text depends on moId, so it is rebuilt here and not held in a static.
      final String statement = this.getQueryString();

      PreparedStatement query = SessionHolder.getSession().createPreparedStatement(statement,
        this.getClass().getName());
      
      BigInteger seconds = jobParameters.getOverrideSqlTimeout();
      
      // compareTo returning 1 means the value is positive. A null, zero or negative timeout leaves
      // the statement's default in place.
      if (!isNull(seconds) && seconds.compareTo(BigInteger.ZERO)==1) {
        debugLog("Batch Parameter - Override Sql Timeout: " + seconds.toString());
        query.setQueryTimeout(seconds.intValue());
      }

      // setting up our parameters
      query.bindString("baseStandardUTCOffset", fixedTZ, "US_TZ_NAME");

      // SQL "between" includes both bounds, so components equal to the low or the high id are both
      // extracted.
      query.bindId("lowMC", lowMeasuringComponentId);
      query.bindId("highMC", new MeasuringComponent_Id(highIdStr));

      // Together with the query, these bind a window that excludes rows exactly at the start time
      // and includes rows exactly at the end time.
      query.bindDateTime("startDateTime", jobParameters.getStartDateTime());
      query.bindDateTime("endDateTime", jobParameters.getEndDateTime());

      query.setFetchSize(1000);

      // get the parameter for the file size limit
      BigInteger fileSizeLimit = jobParameters.getFileSizeLimit();
      // Reset per work unit, so file numbering restarts at 1 for each range.
      this.lastFileIndex = BigInteger.ZERO;

      try {
   	// let's keep track of how many rows we processed in each file
        int index = 0;

        QueryIterator<SQLResultRow> iter = query.iterate();

        // start processing the query
        while (iter.hasNext()) {
          SQLResultRow row = iter.next();

          // first row of a new file
          if (index == 0) {

     	// last file index
            this.lastFileIndex = this.lastFileIndex.add(BigInteger.ONE);

     	// create a file for writing
            createFilesForWrite(false);
          }

          // Each row is already a complete CSV line built by the database. getBytes() encodes it
          // with the platform default charset.
          String measurementRow = row.getString("MSRMT_ROW");
          out.write(measurementRow.getBytes());
          // on next line
          out.write("\n".getBytes());

          // next unit has been processed
          unitsProcessed++;
          // we have been writing to the file
          index++;

          // if it is beyond the file size limit, then reset and close file
          if (fileSizeLimit != null
              && fileSizeLimit.compareTo(BigInteger.ZERO) == 1
              && index == fileSizeLimit.intValue()) {
     	// starting with next file
            index = 0;
            // Example: with a limit of 1000 and 2500 rows, file 1 gets rows 1–1000 and file 2 gets
            // rows 1001–2000. Resetting index makes row 2001 open file 3, which gets the last 500.
            // A null or non-positive limit keeps all rows in one file.
            closeFiles();
          }
        }

        // close the last file
        closeFiles();
      } catch (IOException e) {
        // Write failures abort the thread, naming the file that was being written.
        throw new ThreadAbortedException(com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToWriteFile(this.fullFilePath, e),
          e);
      }

      // on exit, keep track of how many records we processed
      result.setUnitsProcessed(unitsProcessed);
            
      logger.debug("=====================Thread END=========================");

      return result;

    }
    
    /**
     * Opens the next output file under filePath and writes the header first when requested.
     */
    private void createFilesForWrite(boolean isLastFile) {
      String fileName = populateFileName(isLastFile);
      String fullFilePathForWrite = this.filePath + fileName;
      this.fullFilePath = fullFilePathForWrite;

      try {
        this.fileInstance = FileAccessHelper.getFileInstance(fullFilePathForWrite, true);
        this.out = this.fileInstance.openStreamForWrite();
        String includeHeader = this.getParameters().getIncludeHeader();
        // The comparison is trimmed and case-insensitive, so "y" and " Y " both turn the header
        // on.
        if (!StringUtilities.isBlankOrNull(includeHeader) && "Y".toUpperCase().equals(includeHeader.trim().toUpperCase())) {
          this.out.write(MSRMT_HEADER.getBytes());
          this.out.write("\n".getBytes());
        }
      } catch (IOException e) {
        // The file instance is closed before aborting, so a failure while writing the header does
        // not leave it open.
        if (this.fileInstance != null) {
          this.fileInstance.close();
        }
        throw new ThreadAbortedException(
          com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCreateFileOrPath(fullFilePathForWrite, e), e);
      }
    }

    /**
     * Closes the stream before its file instance. A close failure on the stream aborts the thread
     * before the instance is closed.
     */
    private void closeFiles() {
      try {
        if (out != null) {
          out.close();
        }
      } catch (IOException e) {
        throw new ThreadAbortedException(com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCloseFile(this.fullFilePath, e),
          e);
      }

      if (fileInstance != null) {
        this.fileInstance.close();
      }
    }

    /**
     * Builds MSRMT_EXPORT_[prefix_]batch_thread_threadCount_index_ followed by the 14-digit
     * extract time and ".csv.gz". For example, with prefix East, batch 12, thread 2 of 4 and the
     * second file, the name is MSRMT_EXPORT_East_12_2_4_2_ followed by those digits and the
     * extension.
     */
    private String populateFileName(boolean isLastFile) {
      StringBuilder fileNameBuilder = new StringBuilder();

      String customPrefix = this.getParameters().getFileNamePrefix();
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
      if (threadNumber == null) { // handle single threaded job.
        fileNameBuilder.append("1_");
      } else {
        fileNameBuilder.append(threadNumber);
        fileNameBuilder.append("_");
      }
      if (threadCount == null) { // handle single threaded job. 
        fileNameBuilder.append("1_");
      } else {
        fileNameBuilder.append(threadCount);
        fileNameBuilder.append("_");
      }

      // "E_" takes the place of the file index when isLastFile is true.
      if (isLastFile) {
        fileNameBuilder.append("E_");
      } else {
        fileNameBuilder.append(this.lastFileIndex);
        fileNameBuilder.append("_");
      }

      // Zero padding to widths 4 and 2 keeps the time part at exactly 14 digits, so names sort in
      // time order.
      fileNameBuilder.append(
        String.format("%04d", Integer.valueOf(this.currentExtractDateTime.getYear())));
      fileNameBuilder.append(
        String.format("%02d", Integer.valueOf(this.currentExtractDateTime.getMonth())));
      fileNameBuilder.append(
        String.format("%02d", Integer.valueOf(this.currentExtractDateTime.getDay())));
      fileNameBuilder.append(
        String.format("%02d", Integer.valueOf(this.currentExtractDateTime.getHours())));
      fileNameBuilder.append(
        String.format("%02d", Integer.valueOf(this.currentExtractDateTime.getMinutes())));
      fileNameBuilder.append(
        String.format("%02d", Integer.valueOf(this.currentExtractDateTime.getSeconds())));
      fileNameBuilder.append(FIXED_FILE_EXT);

      return fileNameBuilder.toString();
    }

    /**
     * The trailing "/" lets createFilesForWrite append the file name directly.
     */
    private String populateFilePath() {
      return touchAndGetFilePath(this.getParameters().getFileLocation()) + "/";
    }
    
    /**
     * A blank location resolves to the native output root. A location served by the native file
     * system is created and returned as a local path. For any other file adapter, the location
     * string is returned as given without creating anything.
     */
    private String touchAndGetFilePath(String pathName) {
      String resultFilePath = "";
      try {
        if(StringUtilities.isBlankOrNull(pathName)) {
          return touchAndGetNativeFilePath(pathName);
        }
        FileInstance dirInstance = FileAccessHelper.getFileInstance(pathName + "/");
        if (dirInstance.getFileAdapterFlag().isNativeFileSystem()) {
          resultFilePath = touchAndGetNativeFilePath(dirInstance.getUnresolvedFileURL());
        } else {
          resultFilePath = pathName;
        }
        return resultFilePath;
      } catch (IOException e) {
        throw new ThreadAbortedException(com.norritec.base.domain.batch.pluginDriven.MessageRepository.unexpectedFileSystemException(pathName, e), e);
      }
    }
    
    /**
     * createDirectories also creates missing parents and succeeds if the directory already exists.
     */
    private String touchAndGetNativeFilePath(String pathName) {
      Path path = getFilePath(pathName);
      try {
        return Files.createDirectories(path).toString();
      }
      catch (IOException e) {
        throw new ThreadAbortedException(com.norritec.base.domain.batch.pluginDriven.MessageRepository.unableToCreateFileOrPath(path.toString(), e), e);
      }
    }

    /**
     * Values containing "@" are expanded by URIHelper, and an expansion that changes the string is
     * used as the path directly. Otherwise the input is resolved against the output root, and an
     * invalid value raises ApplicationError.
     */
    private Path getFilePath(String input) {
      String replacedFilePath = null;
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
     * Path.resolve places a relative input under the output root, but an absolute input replaces
     * the root entirely.
     */
    private Path getDefaultFilePath(String input) {
      Path soPath = Paths.get(BatchExtractFileHelper.getSplOutput());
      if (StringUtilities.notEmptyOrBlank(input)) {
        Path path = soPath.resolve(input);
        return path;
      } else {
        return soPath;
      }
    }

    /**
     * Concatenates every field into one MSRMT_ROW column, in header order. Each timestamp is read
     * as being in the base fixed time zone bound to baseStandardUTCOffset, converted to UTC and
     * formatted as YYYY-MM-DDTHH:MI:SSZ. Oracle's || treats NULL as an empty string, so null
     * values become empty fields.
     */
    private String getQueryString() {
      StringBuffer queryString = new StringBuffer();

      queryString.append(
        "SELECT msr.measr_comp_id || ',' || ");
      // MSRMT_DTTM
      queryString.append(
        "          TO_CHAR(cast (from_tz(CAST(msrmt_dttm AS TIMESTAMP),:baseStandardUTCOffset)  "
          + " ");
      queryString.append(
        "                                       at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' || ");
      // PREV_MSRMT_DTTM
      queryString.append(
        "          TO_CHAR(cast (from_tz(CAST(prev_msrmt_dttm AS TIMESTAMP),:baseStandardUTCOffset)  "
          + " ");
      queryString.append(
        "                                       at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' || ");

      queryString.append("          trim(msrmt_cond_flg)  || ',' || ");
      queryString.append("          trim(msrmt_use_flg)  || ',' || ");
      queryString.append("          trim(user_edited_flg)  || ',' || ");
      // For aggregates, the literal supplies three empty fields in place of the reading columns,
      // so both tables produce the same 22 columns as the header.
      if(this.moId.equals("D1-MSRMT")) {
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

      queryString.append(
        "          TO_CHAR(cast (from_tz(CAST(msr.cre_dttm AS TIMESTAMP),:baseStandardUTCOffset)  "
          + " ");
      queryString.append(
        "                                       at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' || ");

      queryString.append(
        "          TO_CHAR(cast (from_tz(CAST(msr.last_update_dttm AS TIMESTAMP),:baseStandardUTCOffset)  "
          + " ");
      queryString.append(
        "                                       at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') MSRMT_ROW ");

      queryString.append("FROM  ");
      // Any moId other than "D1-MSRMT" selects the aggregate table.
      queryString.append(
        this.moId.equals("D1-MSRMT") ? " D1_MSRMT " : " D1_AGG_MSRMT ");
      queryString.append(
        "msr WHERE msr.measr_comp_id between :lowMC and :highMC ");
      queryString.append("AND   msr.msrmt_dttm > :startDateTime ");
      queryString.append("AND   msr.msrmt_dttm <= :endDateTime ");

      return queryString.toString();
    }
    
    /**
     * Logs at info level so the message appears whenever debug logging or standard-out tracing is
     * switched on.
     */
    void debugLog(String message) {
      boolean isDebugEnabled = logger.isDebugEnabled() ||
              SessionHolder.getSession().getRequestContext().traceStandardOut();

      if (isDebugEnabled) {
        logger.info(message);
      }
  }
  }

}
