/*
 * Extracts measurement rows recorded for one batch run into CSV files, one file series per thread.
 * getJobWork computes an extract date-time and the base fixed time zone id and hands both to every
 * thread as supplemental data. Each thread resolves and creates its output directory in
 * initializeThreadWork, then receives one work unit carrying the low and high measuring component
 * ids of its range. executeWorkUnitDetailedResult runs one query that returns each measurement
 * already formatted as a comma-joined line and streams the lines into files, starting a new file
 * after fileSizeLimit rows. The fields out, fileInstance, fullFilePath and lastFileIndex are
 * shared by the write loop, createFilesForWrite and closeFiles, so a file must be opened before
 * any row is written to it.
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
import com.norritec.base.domain.dataExport.initialExportBatch.MessageRepository;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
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

public class SpecializedMeasurementDataExtractHistoricalBatchProcess extends SpecializedMeasurementDataExtractHistoricalBatchProcess_Gen {

	// Key for populate in the worker class
	private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
	/**
	 * Supplemental-data keys written by getJobWork; the worker declares the same two strings to
	 * read the values back, so both copies must stay identical.
	 */
	private static String FIXED_TZ = "FIXED_TZ";
	
	/**
	 * Column names in the same order as the fields concatenated into MSRMT_ROW by getQueryString
	 * (22 columns); change both together or the header will mislabel the data.
	 */
	private static String MSRMT_HEADER = 
	"MEASR_COMP_ID,MSRMT_DTTM,PREV_MSRMT_DTTM,MSRMT_COND_FLG,MSRMT_USE_FLG,USER_EDITED_FLG,READING_VAL,READING_COND_FLG,COMBINED_MULTIPLIER,MSRMT_VAL,MSRMT_VAL1,MSRMT_VAL2,MSRMT_VAL3,MSRMT_VAL4,MSRMT_VAL5,MSRMT_VAL6,MSRMT_VAL7,MSRMT_VAL8,MSRMT_VAL9,MSRMT_VAL10,CRE_DTTM,LAST_UPDATE_DTTM";
	
	/**
	 * Validate soft parameters before submission
	 * 
	 */
	@Override
	public void validateSoftParameters(boolean isNewRun) {
		// Both checks return without error when their parameter is blank, so only supplied values
		// are validated.
		validateFilePath();
		validateFileNamePrefix();
	}

	/**
	 * <p>
	 * Builds the job work and passes the extract date/time and the base
	 * fixed time zone to the threads.
	 */
	@Override
	public JobWork getJobWork() {
		// The extract date-time takes its calendar day from the process date parameter when one is
		// given, and its clock time from the processing date-time; e.g. a process date parameter
		// plus a processing time of 14:05:09 gives that parameter's day at 14:05:09.
		JobWork jobWork = createJobWorkForThreadIteration();
		
		Date batchDate = getParameters().getProcessDate();
		DateTime processDateTime = this.getProcessDateTime();
		DateTime currentExtractDateTime = null;
		if(batchDate != null) {
			currentExtractDateTime = new DateTime(batchDate.getYear(), batchDate.getMonth(), batchDate.getDay(),
				processDateTime.getHours(), processDateTime.getMinutes(), processDateTime.getSeconds());
		} else {
			// Without a process date the processing date-time is rebuilt field by field down to
			// whole seconds.
			currentExtractDateTime = new DateTime(processDateTime.getYear(), processDateTime.getMonth(), processDateTime.getDay(),
					processDateTime.getHours(), processDateTime.getMinutes(), processDateTime.getSeconds());
		}	
		// Threads read this back in each work unit; it becomes the fourteen-digit timestamp at the
		// end of every file name.
		jobWork.addSupplementalData(CURRENT_EXTRACT_DTTM, currentExtractDateTime);
		
		// This zone id is later bound as the source zone when the query converts stored date-times
		// to UTC.
		String fixedTimeZone = OuafTimeZone.getBaseTimeZone().getFixedTimeZone().getId();
		jobWork.addSupplementalData(FIXED_TZ, fixedTimeZone);	
		
		return jobWork;
	}
	
	// Method to validate file path
	private void validateFilePath() {

		String filePath = getParameters().getFileLocation();
		// Do not throw error if supplied directory is blank
		if (StringUtilities.isBlankOrNull(filePath))
			return;

		// Reached only for a non-blank location.
		BatchExtractFileHelper.validateFilePath(filePath);
	}

	// Method to validate file name prefix
	private void validateFileNamePrefix() {
		// The prefix may hold only ASCII letters and digits, e.g. "ABC1" passes and "AB_1" or
		// "AB-1" fails; a blank prefix skips the check.
		String fileNamePrefix = getParameters().getFileNamePrefix();

		// Do not throw error if supplied file prefix is blank
		if (StringUtilities.isBlankOrNull(fileNamePrefix))
			return;

		// Pattern followed by file prefix
		String pattern = "^[a-zA-Z0-9]*$";
		// Check if file name prefix matches pattern
		if (!(fileNamePrefix.matches(pattern))) {
			throw new ApplicationError(MessageRepository.invalidFileNamePrefix());
		}
	}

	@Override
	public Class<SpecializedMeasurementDataExtractHistoricalBatchProcessWorker> getThreadWorkerClass() {
		return SpecializedMeasurementDataExtractHistoricalBatchProcessWorker.class;
	}

	/**
	 * Thread worker: resolves the output directory once, turns its id range into a single work
	 * unit, and writes the query result into one or more numbered files.
	 */
	public static class SpecializedMeasurementDataExtractHistoricalBatchProcessWorker
			extends SpecializedMeasurementDataExtractHistoricalBatchProcess_Gen.SpecializedMeasurementDataExtractHistoricalBatchProcessWorker_Gen {

		/**
		 * Must match the keys used by the outer job class when it adds supplemental data.
		 */
		private static String CURRENT_EXTRACT_DTTM = "CURRENT_EXTRACT_DTTM";
		private static String FIXED_TZ = "FIXED_TZ";
		private static String FIXED_PREFIX = "MSRMT_EXPORT_";
		private static String FIXED_FILE_EXT = ".csv.gz";
		
		/**
		 * Output directory with a trailing '/', set once in initializeThreadWork and prefixed to
		 * every file name.
		 */
		private String filePath;
		/**
		 * Path of the file currently open; also used in the abort messages for write and close
		 * failures.
		 */
		private String fullFilePath;
		/**
		 * 1-based number of the current file within a work unit; reset to zero at the start of
		 * each unit.
		 */
		private BigInteger lastFileIndex;
		/**
		 * Handles of the currently open file, set by createFilesForWrite and closed by closeFiles.
		 */
		private FileInstance fileInstance;
		private OutputStream out;
		DateTime lastExtractDateTime;
		/**
		 * Set at the start of each work unit and read by populateFileName, so it must be assigned
		 * before the first file is created.
		 */
		DateTime currentExtractDateTime;
		private static final Logger logger = LoggerFactory
				.getLogger(SpecializedMeasurementDataExtractHistoricalBatchProcessWorker.class);


		@Override
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new ThreadIterationStrategy(this);
		}

		@Override
		public void initializeThreadWork(boolean initializationPreviouslySuccessful)
				throws ThreadAbortedException, RunAbortedException {
			// The directory is resolved and created before any work unit runs, because
			// createFilesForWrite prefixes every file name with this path.
			this.filePath = populateFilePath();
			debugLog("=====================Thread START=========================");
			startResultRowQueryIteratorForThread(MeasuringComponent_Id.class);
		}

		// custom driver implementation		
		protected QueryIterator getQueryIteratorForThread(StringId lowId, StringId highId) {
			// Selecting the two bound ids from dual yields exactly one row, so each call produces
			// a single work unit spanning the whole id range rather than one unit per component.
			StringBuilder statementStr = new StringBuilder();
			statementStr.append("select  :lowId MEASR_COMP_ID, :highId MEASR_COMP_ID_HIGH ");
			statementStr.append("from dual ");
			
			PreparedStatement statement = null;
			statement = createPreparedStatement(statementStr.toString(), SpecializedMeasurementDataExtractHistoricalBatchProcess.class.getName());
			statement.bindId("lowId", lowId);
			statement.bindId("highId", highId);
			return statement.iterate();			
		}
		
		/**
		 * @see com.norritec.base.api.batch.AbstractThreadWorker#getNextWorkUnit(com.norritec.base.api.QueryResultRow)
		 */
		@Override
		public ThreadWorkUnit getNextWorkUnit(QueryResultRow row)
		{
			// The low id becomes the unit's primary id; the high id travels as a string and is
			// rebuilt into an id in executeWorkUnitDetailedResult.
			ThreadWorkUnit unit = new ThreadWorkUnit(row.getId("MEASR_COMP_ID",MeasuringComponent.class));
			String highId = row.getString("MEASR_COMP_ID_HIGH");
			unit.addSupplementalData("MEASR_COMP_ID_HIGH", highId);
			
			return unit;
		}

		/**
		 * <p>
		 * The logic in this method is invoked for each work unit that is
		 * returned by your thread driver for processing by this thread. Most
		 * logic should be invoked from here.
		 * 
		 * @param unit
		 *            Work unit for processing
		 * @return Outcome of executed work unit
		 * 
		 * @see com.norritec.base.api.batch.AbstractThreadWorker#executeWorkUnitDetailedResult(com.norritec.base.api.batch.ThreadWorkUnit)
		 */
		@Override
		public WorkUnitResult executeWorkUnitDetailedResult(ThreadWorkUnit unit)
				throws ThreadAbortedException, RunAbortedException {
			WorkUnitResult result = new WorkUnitResult(true);
			int unitsProcessed = 0;

			// Both values were stored by getJobWork under the same keys.
			String fixedTZ = (String) getSupplementallData(FIXED_TZ);
			currentExtractDateTime = ((DateTime) getSupplementallData(CURRENT_EXTRACT_DTTM));
			
			MeasuringComponent_Id lowMeasuringComponentId = (MeasuringComponent_Id)unit.getPrimaryId();
			String highIdStr = (String)unit.getSupplementallData("MEASR_COMP_ID_HIGH");
			// Trimmed so padding read back from the driver row does not become part of the rebuilt
			// high id.
			highIdStr = highIdStr.trim();
			
			String statement = getQueryString();
			PreparedStatement query = SessionHolder.getSession().createPreparedStatement(statement, getClass().getName());
			query.bindString("baseStandardUTCOffset", fixedTZ, "US_TZ_NAME");
			query.bindId("lowMC", lowMeasuringComponentId);
			query.bindId("highMC", new MeasuringComponent_Id(highIdStr));
			// Batch control and batch number restrict the query to the F1_GEN_PROC records of this
			// run.
			query.bindId("batchControl", (StringId)getBatchControlId());
			query.bindBigInteger("batchNbr", getBatchNumber());			
			query.setFetchSize(1000);
 
			try {
				// Maximum number of rows per file
				BigInteger fileSizeLimit = getParameters().getFileSizeLimit();
				// Numbering restarts at 1 for each work unit.
				this.lastFileIndex = BigInteger.ZERO;
				int index = 0;
				
				QueryIterator<SQLResultRow> iter = query.iterate();				
				while (iter.hasNext()) {
					SQLResultRow row = (SQLResultRow)iter.next();
					
					// Start the file loading for the first iteration
					if (index == 0) {
						// index is zero before the first row and after each rollover, so a file is
						// opened only when a row is about to be written; a query returning no rows
						// creates no file.
						this.lastFileIndex = this.lastFileIndex.add(BigInteger.ONE);					
						createFilesForWrite(false);
					}										
					
					String measurementRow = row.getString("MSRMT_ROW");
					// String.getBytes() encodes with the platform default charset; each row is
					// ended with a newline.
					out.write(measurementRow.getBytes());
					out.write("\n".getBytes());					
					
					unitsProcessed++;
					index++;

					// To create a new file
					if (fileSizeLimit != null 
							&& fileSizeLimit.compareTo(BigInteger.ZERO) == 1
							&& index == fileSizeLimit.intValue()) {
						// With a positive limit, e.g. 3, seven rows go to file 1 (rows 1-3), file
						// 2 (rows 4-6) and file 3 (row 7); a null or non-positive limit keeps
						// every row in one file.
						index = 0;
						closeFiles();	
					}
				}
				
				// To close the last file
				closeFiles();
			} catch (IOException e) {
				// Any write failure aborts the thread, naming the file being written at that
				// moment.
				throw (new ThreadAbortedException(
						com.norritec.base.domain.batch.pluginDriven.MessageRepository
								.unableToWriteFile(this.fullFilePath, e), e));
			}

			// Counts rows written, not work units.
			result.setUnitsProcessed(unitsProcessed);
			debugLog("=====================Thread END=========================");
			return result;
		}
		
		/**
		 * Builds the next file name from lastFileIndex, opens a write stream on it and writes the
		 * header line when requested; every call shown passes false for isLastFile.
		 */
		private void createFilesForWrite(boolean isLastFile) {
			String fileName = populateFileName(isLastFile);			
			this.fullFilePath = this.filePath + fileName;
			
			try {
				
				this.fileInstance = FileAccessHelper.getFileInstance(
						this.fullFilePath, true);
				this.out = this.fileInstance.openStreamForWrite();
				
				String includeHeader = getParameters().getIncludeHeader();
				// Matches "Y" or "y" after trimming, e.g. " y " writes the header; any other value
				// writes none.
				if(!StringUtilities.isBlankOrNull(includeHeader) && "Y".toUpperCase().equals(includeHeader.trim().toUpperCase())) {
					out.write(MSRMT_HEADER.getBytes());
					out.write("\n".getBytes());
				}
			} catch (IOException e) {
				// On failure the partly opened file is closed before the thread is aborted.
				if (this.fileInstance != null) {
					this.fileInstance.close();
				}

				throw new ThreadAbortedException(
						com.norritec.base.domain.batch.pluginDriven.MessageRepository
								.unableToCreateFileOrPath(
										this.fullFilePath, e), e);
			}
		}
		
		// To close all the file handlers
		private void closeFiles() {			
			// Closes the stream, then the file instance; the fields are left set, and a later call
			// repeats both steps on the same handles.
			try {
				if (this.out != null) {
					this.out.close();
				}
			} catch (IOException e) {

				throw new ThreadAbortedException(
						com.norritec.base.domain.batch.pluginDriven.MessageRepository
								.unableToCloseFile(this.fullFilePath, e), e);
			}

			if (this.fileInstance != null) {
				this.fileInstance.close();
			}
			
		}
		
		/**
		 * Joins fields with underscores, e.g. prefix "ABC", batch 12, thread 2, thread count 4 and
		 * file index 3 give MSRMT_EXPORT_ABC_12_2_4_3_ followed by fourteen digits of the extract
		 * date-time and ".csv.gz".
		 */
		private String populateFileName(boolean isLastFile) {
			StringBuilder fileNameBuilder = new StringBuilder();

			// Get the custom prefix to be added to the file
			String customPrefix = getParameters().getFileNamePrefix();

			// Batch number & thread number details to create file name
			BigInteger batchNumber = getBatchNumber();
			BigInteger threadNumber = getBatchThreadNumber();
			BigInteger threadCount  = getParameters().getThreadCount();
			
			// File name
			fileNameBuilder.append(FIXED_PREFIX);
			
			if (!isBlankOrNull(customPrefix))
				fileNameBuilder.append(customPrefix + "_");
			
			fileNameBuilder.append(batchNumber);
			fileNameBuilder.append("_");

			// A missing thread number or thread count is written as 1, so single-threaded runs
			// still produce the same number of name fields.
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

			// To mark the last file from all files written by a thread
			if (isLastFile) {
				fileNameBuilder.append("E_");
			} else {
				fileNameBuilder.append(this.lastFileIndex);
				fileNameBuilder.append("_");
			}

			// Zero padding keeps the timestamp at a fixed 14 characters, yyyyMMddHHmmss.
			fileNameBuilder.append(String.format("%04d", currentExtractDateTime.getYear()));
			fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getMonth()));
			fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getDay()));
			fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getHours()));
			fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getMinutes()));
			fileNameBuilder.append(String.format("%02d", currentExtractDateTime.getSeconds()));
			fileNameBuilder.append(FIXED_FILE_EXT);

			return fileNameBuilder.toString();
		}
		
		// Method to populate file path
		private String populateFilePath() {
			// The trailing '/' lets populateFileName's result be appended directly.
			return touchAndGetFilePath(getParameters().getFileLocation()) + "/";
		}

		// Method to touch and get the file path for the file location
		// parameter
		private String touchAndGetFilePath(String pathName) {
			// A blank location falls back to the default output directory; a non-native file
			// adapter location is returned as given without creating any directory.
			String resultFilePath = "";

			try {
				if (!(StringUtilities.isBlankOrNull(pathName))) {
					FileInstance dirInstance = FileAccessHelper.getFileInstance(
							pathName + "/");

					// For the native file system the unresolved URL is expanded and its
					// directories created.
					if (dirInstance.getFileAdapterFlag().isNativeFileSystem()) {
						resultFilePath = this.touchAndGetNativeFilePath(
								dirInstance.getUnresolvedFileURL());
					} else {
						resultFilePath = pathName;
					}
				} else {
					resultFilePath = this.touchAndGetNativeFilePath(pathName);
				}
			} catch (IOException e) {
				throw new ThreadAbortedException(
						com.norritec.base.domain.batch.pluginDriven.MessageRepository
								.unexpectedFileSystemException(pathName, e), e);
			}

			return resultFilePath;
		}

		// method to touch and get the native file path to write files
		private String touchAndGetNativeFilePath(String pathName) {
			Path path = getFilePath(pathName);

			try {
				// Files.createDirectories succeeds when the directory already exists and returns
				// the path, so reruns do not fail here.
				return Files.createDirectories(path).toString();
			} catch (IOException e) {
				throw new ThreadAbortedException(
						com.norritec.base.domain.batch.pluginDriven.MessageRepository
								.unableToCreateFileOrPath(path.toString(), e), e);
			}
		}

		// Method to resolve the path, expanding '@' substitution variables
		// or falling back to the default output directory
		private Path getFilePath(String input) {
			String replacedFilePath = null;

			// Only values containing '@' go through URIHelper expansion; if expansion leaves the
			// string unchanged, the value is resolved like a plain path.
			if (StringUtilities.notEmptyOrBlank(input) && (input.contains("@"))) {
				try {
					replacedFilePath = URIHelper.getExpandedAndValidatedValue(input);
				} catch (URIHelper.URIHelperException e) {
					throw new ApplicationError(CommonMessages.uriValueIsNotValid(input, e.getMessage()));
				}

				if ((replacedFilePath != null) && (input.compareTo(replacedFilePath) != 0)) {
					return Paths.get(replacedFilePath);
				}
			}

			return getDefaultFilePath(input);
		}

		private Path getDefaultFilePath(String input) {
			// A relative input is resolved under the default output directory; Path.resolve
			// returns an absolute input unchanged.
			Path soPath = Paths.get(BatchExtractFileHelper.getSplOutput());

			if (StringUtilities.notEmptyOrBlank(input)) {
				Path path = soPath.resolve(input);

				return path;
			} else {
				return soPath;
			}
		}

		
		/**
		 * Builds the extract query: GP_RECS gathers time windows for this batch run, and the outer
		 * select joins them to D1_MSRMT and formats each measurement as one CSV line named
		 * MSRMT_ROW.
		 */
		private String getQueryString()
		{
			StringBuffer queryString = new StringBuffer();
					
			// D1-IMD records contribute their component with an exclusive start and inclusive end
			// date-time from D1_INIT_MSRMT_DATA.
			queryString.append(" WITH GP_RECS as (");
			queryString.append("     SELECT IMD.MEASR_COMP_ID");
			queryString.append("     ,      IMD.D1_FROM_DTTM");
			queryString.append("     ,      IMD.D1_TO_DTTM");
			queryString.append("     FROM  F1_GEN_PROC GP");
			queryString.append("     INNER JOIN D1_INIT_MSRMT_DATA IMD");
			queryString.append("         ON IMD.INIT_MSRMT_DATA_ID = GP.PK_VALUE1");
			queryString.append("         AND IMD.MEASR_COMP_ID BETWEEN :lowMC and :highMC");
			queryString.append("     WHERE GP.BATCH_CD = :batchControl");
			queryString.append("     AND   GP.BATCH_NBR = :batchNbr");
			queryString.append("     AND   GP.MAINT_OBJ_CD = 'D1-IMD'");
			queryString.append("     UNION");
			// D1-MSRMT records contribute a component id and one date-time parsed from PK_VALUE2,
			// with a null start marking a single-point window.
			queryString.append("    SELECT GP.PK_VALUE1");
			queryString.append("    ,      null");
			queryString.append("    ,      to_date(trim(GP.PK_VALUE2),'YYYY-MM-DD-HH24.MI.SS')");
			queryString.append("    FROM  F1_GEN_PROC GP");
			queryString.append("    WHERE GP.BATCH_CD = :batchControl");
			queryString.append("    AND   GP.BATCH_NBR = :batchNbr");
			queryString.append("    AND   GP.MAINT_OBJ_CD = 'D1-MSRMT'");
			queryString.append("    AND GP.PK_VALUE1 BETWEEN :lowMC and :highMC");
			// A single-point record is dropped when an initial-data window of the same component
			// in this run already covers its date-time, so that measurement is not listed twice;
			// UNION also removes exact duplicate windows.
			queryString.append("    AND NOT EXISTS (    SELECT 'X'");
			queryString.append("    FROM  F1_GEN_PROC GPX");
			queryString.append("    INNER JOIN D1_INIT_MSRMT_DATA IMDX");
			queryString.append("        ON IMDX.INIT_MSRMT_DATA_ID = GPX.PK_VALUE1");
			queryString.append("        AND IMDX.MEASR_COMP_ID BETWEEN :lowMC and :highMC");
			queryString.append("    WHERE GPX.BATCH_CD = :batchControl");
			queryString.append("    AND   GPX.BATCH_NBR = :batchNbr");
			queryString.append("    AND   GPX.MAINT_OBJ_CD = 'D1-IMD'");
			queryString.append("    AND IMDX.MEASR_COMP_ID = GP.PK_VALUE1");
			queryString.append("    AND to_date(trim(GP.PK_VALUE2),'YYYY-MM-DD-HH24.MI.SS') > IMDX.D1_FROM_DTTM");
			queryString.append("    AND to_date(trim(GP.PK_VALUE2),'YYYY-MM-DD-HH24.MI.SS') <= IMDX.D1_TO_DTTM)");
			queryString.append(" )");
			// Each date-time is read as local time in the bound fixed zone, converted to UTC and
			// printed in ISO-8601 with a trailing Z; flags and reading fields are trimmed,
			// measurement values are concatenated as stored.
			queryString.append(" SELECT msr.measr_comp_id || ',' ||");
			queryString.append("       TO_CHAR(cast (from_tz(CAST(msrmt_dttm AS TIMESTAMP),:baseStandardUTCOffset)"); 
			queryString.append("                                    at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' ||");
			queryString.append("       TO_CHAR(cast (from_tz(CAST(prev_msrmt_dttm AS TIMESTAMP),:baseStandardUTCOffset)"); 
			queryString.append("                                    at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' ||");
			queryString.append("       trim(msrmt_cond_flg)  || ',' ||");
			queryString.append("       trim(msrmt_use_flg)  || ',' ||");
			queryString.append("       trim(user_edited_flg)  || ',' ||");
			queryString.append("       trim(reading_val)  || ',' ||");
			queryString.append("       trim(reading_cond_flg)  || ',' ||");
			queryString.append("       trim(combined_multiplier)  || ',' ||");
			queryString.append("       msrmt_val || ',' ||");
			queryString.append("       msrmt_val1 || ',' ||");
			queryString.append("       msrmt_val2 || ',' ||");
			queryString.append("       msrmt_val3 || ',' ||");
			queryString.append("       msrmt_val4 || ',' ||");
			queryString.append("       msrmt_val5 || ',' ||");
			queryString.append("       msrmt_val6 || ',' ||");
			queryString.append("       msrmt_val7 || ',' ||");
			queryString.append("       msrmt_val8 || ',' ||");
			queryString.append("       msrmt_val9 || ',' ||");
			queryString.append("       msrmt_val10 || ',' ||");
			queryString.append("       TO_CHAR(cast (from_tz(CAST(msr.cre_dttm AS TIMESTAMP),:baseStandardUTCOffset)"); 
			queryString.append("                                    at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"')  || ',' ||");
			queryString.append("       TO_CHAR(cast (from_tz(CAST(msr.last_update_dttm AS TIMESTAMP),:baseStandardUTCOffset)"); 
			queryString.append("                                    at time zone 'UTC' as date) ,'YYYY-MM-DD\"T\"HH24:MI:SS\"Z\"') MSRMT_ROW");
			queryString.append(" FROM  GP_RECS");
			queryString.append(" INNER JOIN D1_MSRMT MSR");
			queryString.append("     ON MSR.MEASR_COMP_ID = GP_RECS.MEASR_COMP_ID");
			// Range windows match measurements after the start and up to and including the end;
			// single-point windows match only the exact date-time.
			queryString.append("     AND ( (GP_RECS.D1_FROM_DTTM is not null AND (MSR.MSRMT_DTTM > GP_RECS.D1_FROM_DTTM AND MSR.MSRMT_DTTM <= GP_RECS.D1_TO_DTTM))");
			queryString.append("           OR (GP_RECS.D1_FROM_DTTM is null AND (MSR.MSRMT_DTTM = GP_RECS.D1_TO_DTTM))");
			queryString.append("         )");
			
			return queryString.toString();
				
		}
		/**
		 * Writes at info level, but only when debug logging or standard-output tracing is enabled
		 * for the session.
		 */
		void debugLog(String str) {

			// Check if logger debug mode is enabled or trace_std_out is enabled
			boolean isDebugEnabled = logger.isDebugEnabled() || SessionHolder.getSession().getRequestContext().traceStandardOut();

			if (isDebugEnabled)
				logger.info(str);
		}

	}
}
