/*
 * Runs a batch job that collects files from a directory and turns each file, or each chunk of a
 * large file, into a work unit for a payload handler. getJobWork first validates the soft
 * parameters into instance fields. It then lists matching files that do not yet carry the
 * processed extension, caps them at maxRaiseSize and builds the units, each holding the file URL,
 * action, extension and configuration lookup value. The worker opens the file, runs the handler
 * and, once the whole file is done, deletes, renames or archives it, committing after every unit.
 */
package com.norritec.d1.domain.sgg.batch.upload;

import com.norritec.base.api.batch.CommitEveryUnitStrategy;
import com.norritec.base.api.batch.DynamicSoftParameterJob;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.base.common.NullHelper;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.d1.domain.sgg.batch.File_Id;
import com.norritec.d1.domain.sgg.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.sgg.processing.InputStreamContext;
import com.norritec.d1.domain.sgg.processing.PayloadProcessingConfiguration;
import com.norritec.d1.domain.sgg.processing.ProcessingUtilities;
import com.norritec.d1.domain.sgg.processing.RejectHandler;
import com.norritec.d1.domain.sgg.processing.RejectHandlerFactory;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Generic File Upload.
 * 
 */
public class SGGFileUploadProcess extends SGGFileUploadProcess_Gen implements DynamicSoftParameterJob {
	//Log messages
	private static final String LOG_GET_JOB_WORK = "Getting job work";
	private static final String LOG_GOT_JOB_WORK = "Got job work";	

	//Job Parameters
	private static final String PARM_PROCESSED_FILE_EXTENSION = "processedFileExtension";
	private static final String PARM_POST_PROCESSING_ACTION = "postProcessingAction";
	private static final String PARM_PROCESSING_CONFIGURATION = "processingConfiguration";
	private static final String PARM_ARCHIVE_LOCATION = "archiveLocation";
	private static final String PARM_ERROR_LOCATION = "errorLocation";
	/**
	 * The four chunk keys are set only on units of a file split into more than one chunk. The
	 * worker treats the presence of chunkSize as the sign of chunking mode and parses all four
	 * back from strings.
	 */
	private static final String PARM_CHUNK_TOTAL = "chunkTotal";
	private static final String PARM_CHUNK_INDEX = "chunkIndex";
	private static final String PARM_CHUNK_SIZE = "chunkSize";
	private static final String PARM_CHUNK_UNIQUE_ORIGIN = "chunkUniqueOrigin";
	private static final String PARM_FILESTORAGE_URL = "fileStorageURL";
	
	/**
	 * Used whenever the processedFileExtension parameter is blank or null. Files ending in
	 * ".PROCESSED" are then skipped when listing and rejected as an include mask.
	 */
	private static final String PARM_PROCESSED_FILE_EXTENSION_DEFAULT = "PROCESSED";
		
	/**
	 * Post processing actions for the uploaded file
	 *
	 */
	public static enum Action {
		DELETE("delete"),
		RENAME("rename"),
		ARCHIVE("archive");
		
		private String value;
		Action(String text) {
			this.value = text;
		}
		/**
		 * Matches case-insensitively against the lower-case values, so "Archive" gives ARCHIVE.
		 * Null or unknown text gives null, which validatePostProcessingAction turns into an error.
		 */
		public static Action fromString(String text) {
			if (text != null) {
				for (Action xm : Action.values()) {
					if (text.equalsIgnoreCase(xm.value)) {
						return xm;
					}
				}
			}
			return null;
		 }
	}	
	
	//Class Variables
	private static final Logger logger = LoggerFactory.getLogger(SGGFileUploadProcess.class);
	//Job Processing Options (soft parameters - retrieve from soft params)
	private String processedFileExtension; //Extension to append to processed files
	private String fileLocation;
	private String includeFiles;
    private PayloadProcessingConfiguration processingConfiguration;
    /**
     * Defaults to DELETE when the parameter is blank. It is stored as the enum itself in each
     * unit, and the worker casts it back.
     */
    private Action postProcessingAction;
    
    //Maximum number of files picked up per run (0 means no limit)
    private int maxRaiseSize;


    /**
     * Retrieve SGGFileUploadProcessWorker class 
     */
    public Class<SGGFileUploadProcessWorker> getThreadWorkerClass() {
    	return SGGFileUploadProcessWorker.class;
    }
    
    /**
	 * Parse out the parameters, validate them and save them off
	 * @throws RunAbortedException 
	 */
	private void validateSoftParams() throws RunAbortedException {

		// Order matters: the extension must be set before the include mask is checked, and the
		// action before the archive location. The later checks call the earlier ones again only if
		// their field is still null.
		final JobParameters threadParams = getParameters();
		validateProcessedFileExtension(threadParams);
		validateIncludeFiles(threadParams);
		validateFileLocation(threadParams);
		validatePostProcessingAction(threadParams);
		validateAndGetProcessingConfiguration(threadParams);
		validateErrorLocation(threadParams);
		validateArchiveLocation(threadParams);
		validateMaxRaiseSize(threadParams);
	}
	
	
	private void validateMaxRaiseSize(final JobParameters threadParams) {
		BigInteger maxRaiseSizeParamValue = threadParams.getMaxRaiseSize();
		
		if (NullHelper.notNull(maxRaiseSizeParamValue)) {
			
			// An absent parameter leaves the field at 0, which getListOfFiles reads as no limit; a
			// given value of 0 or less is refused.
			this.maxRaiseSize = maxRaiseSizeParamValue.intValue();
			
			if (this.maxRaiseSize <= 0) {
				throw new ApplicationError(MessageRepository.maximumRaiseSizeMustBePositive(this.maxRaiseSize));
			}
		}
	}


	private void validateErrorLocation(final JobParameters threadParams) {
		String errorLocation = threadParams.getErrorLocation();
		// The handler returned here is discarded; the worker builds its own from the errorLocation
		// extra parameter for every unit.
		RejectHandlerFactory.getRejectHandler(errorLocation);
	}
	
	
	private void validateArchiveLocation(final JobParameters threadParams) {
		if(this.postProcessingAction == null) {
			validatePostProcessingAction(threadParams);
		}
		String archiveLocation = threadParams.getArchiveLocation();
		
		// A blank location is allowed unless the action is ARCHIVE, which needs a directory to
		// copy into.
		if(isBlankOrNull(archiveLocation)) {
			if(this.postProcessingAction == Action.ARCHIVE) {
				throw new ApplicationError(MessageRepository.invalidArchiveLocation(archiveLocation, ""));
			}
			return; //nothing to check if no archive dir was provided
		}
		
		// Strips one trailing separator before the existence check, so "/arch/" becomes "/arch"
		// where the separator is "/".
		if (archiveLocation.endsWith(java.io.File.separator)) {
			archiveLocation = archiveLocation.substring(0, archiveLocation.length() - java.io.File.separator.length());
		}
		try {
			if (!ProcessingUtilities.doesDirExist(archiveLocation)) {
				throw new ApplicationError(MessageRepository.invalidArchiveLocation(archiveLocation, ""));
			}
		} catch (ApplicationError e) {
			ServerMessage message = e.getServerMessage();
			// The error thrown just above is caught here too. Only an error with exactly this
			// category and number is rethrown unchanged; any other is rewrapped with its message
			// as the detail.
			if (message.getCategory().intValue() != 11801 || message.getNumber().intValue() != 12857) {
				throw new ApplicationError(MessageRepository.invalidArchiveLocation(archiveLocation, e.getMessage()));
			}
			throw e;
		} catch (Exception e) {
			throw new ApplicationError(MessageRepository.invalidArchiveLocation(archiveLocation, e.getMessage()));
		}
	}
	
	
	private void validateAndGetProcessingConfiguration(final JobParameters threadParams) {
        // The trimmed value is the lookup value of a configuration, whose chunk size later decides
        // how each file is split.
        String processingConfigurationValue = threadParams.getProcessingConfiguration().trim();
        this.processingConfiguration = PayloadProcessingConfiguration.getConfiguration(processingConfigurationValue);
	}


	/**
	 * If the post processing action soft parameter is null or empty, set the default value (DELETE).
	 */
	private void validatePostProcessingAction(final JobParameters threadParams) {
		String postProcessingActionString = threadParams.getPostProcessingAction();
		
		if(StringUtilities.isBlankOrNull(postProcessingActionString)) {
			this.postProcessingAction = Action.DELETE; //setting the default setting
			return;
		}
		
		this.postProcessingAction = Action.fromString(postProcessingActionString.trim()); 
		if (this.postProcessingAction == null) {
			throw new ApplicationError(MessageRepository.invalidPostProcessingAction(postProcessingActionString));
		}
	}


	private void validateIncludeFiles(final JobParameters threadParams) {
		this.includeFiles = threadParams.getIncludeFiles().trim();
		
		// The mask check below compares against the extension, so the extension is filled in here
		// if it is not yet set.
		if(null == this.processedFileExtension) {
			validateProcessedFileExtension(threadParams);
		}
		
		// A mask such as "*.PROCESSED" with the default extension would match only files already
		// handled, so it is refused.
		if (fileNameSaysProcessed(includeFiles)) {
			throw new ApplicationError(MessageRepository.invalidIncludeFilesMask(includeFiles));
		}
	}
	
	
	private void validateFileLocation(final JobParameters threadParams) {
		this.fileLocation = threadParams.getFileLocation().trim();
		if (this.fileLocation.endsWith(java.io.File.separator)) {
			this.fileLocation = this.fileLocation.substring(0,
					this.fileLocation.length() - java.io.File.separator.length());
		}
		try {
			if (!ProcessingUtilities.doesDirExist(this.fileLocation)) {
				throw new ApplicationError(MessageRepository.invalidFileLocation(this.fileLocation, ""));
			}
		} catch (ApplicationError e) {
			ServerMessage message = e.getServerMessage();
			// Same pass-through rule as for the archive location, but for a different message
			// number.
			if (message.getCategory().intValue() != 11801 || message.getNumber().intValue() != 12855) {
				throw new ApplicationError(MessageRepository.invalidFileLocation(this.fileLocation, e.getMessage()));
			}
			throw e;
		} catch (Exception e) {
			throw new ApplicationError(MessageRepository.invalidFileLocation(this.fileLocation, e.getMessage()));
		}
	}
	
	
	/**
	 * Retrieves from parameters and default value if not specified in parameters.
	 */
	private void validateProcessedFileExtension(JobParameters threadParams) {
		this.processedFileExtension = threadParams.getProcessedFileExtension();
		if(StringUtilities.isBlankOrNull(this.processedFileExtension)) {
			this.processedFileExtension = PARM_PROCESSED_FILE_EXTENSION_DEFAULT;
		}
	}

	
	/**
	 * Return the JobWork for this job
	 */
	public JobWork getJobWork() {
		// Validation must run first, because getUnitsOfWork reads the fields it fills in.
		this.validateSoftParams();
		long start = logger.infoStart(LOG_GET_JOB_WORK);
		List<ThreadWorkUnit> threadWorkUnitList = getUnitsOfWork(); 
		logger.infoTime(LOG_GOT_JOB_WORK, start);
		
		return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
	}
	
	
	/**
	 * Builds one unit per unprocessed file, or one per chunk when the configured chunk size splits
	 * the file into several.
	 */
	private List<ThreadWorkUnit> getUnitsOfWork() {
		// Get all files that have not already been processed and create at
		// least one work unit per file.
		List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
		List<FileInstance> files = this.getListOfFiles();
		if (null == files || files.isEmpty()) {
			return threadWorkUnitList;
		}

		long chunkSize = this.processingConfiguration.getChunkSize();
		
		for (FileInstance file : files) {
			String fileStorageURL = file.getFileStorageURL().replace('\\', '/');
			int chunkCount = processBigFile(file, chunkSize);
			// A single chunk carries no chunk keys, which tells the worker to process the whole
			// file and post-process it right away.
			if (chunkCount == 1) {
				//primary id is a File_Id created outside of the database.
				Id primaryId = new File_Id(fileStorageURL);
				ThreadWorkUnit workUnit = new ThreadWorkUnit(primaryId);
				workUnit.addSupplementalData(PARM_FILESTORAGE_URL, fileStorageURL);
				workUnit.addSupplementalData(PARM_PROCESSED_FILE_EXTENSION, processedFileExtension);
				workUnit.addSupplementalData(PARM_POST_PROCESSING_ACTION, postProcessingAction);
				workUnit.addSupplementalData(PARM_PROCESSING_CONFIGURATION, processingConfiguration.getLookupValue());
				threadWorkUnitList.add(workUnit);
			} else {
				// One unique origin is created per chunked file and given to every chunk of it.
				String uniqueOrigin = AbstractPayloadHandler.createPayloadStatistics(
						this.processingConfiguration.getLookupValue(), file.getFileName(),
						chunkCount);
				for (int i = 0; i < chunkCount; i++) {
					// Each chunk needs a distinct id, so the index is appended: three chunks of
					// in/a.csv get ids in/a.csv[0], in/a.csv[1] and in/a.csv[2].
					Id primaryId = new File_Id(fileStorageURL + "[" + i + "]");
					ThreadWorkUnit workUnit = new ThreadWorkUnit(primaryId);
					workUnit.addSupplementalData(PARM_FILESTORAGE_URL, fileStorageURL);
					workUnit.addSupplementalData(PARM_PROCESSED_FILE_EXTENSION, processedFileExtension);
					workUnit.addSupplementalData(PARM_POST_PROCESSING_ACTION, postProcessingAction);
					workUnit.addSupplementalData(PARM_PROCESSING_CONFIGURATION, processingConfiguration.getLookupValue());
					// Numbers are stored as strings here and parsed back with Integer.valueOf and
					// Long.valueOf in executeWorkUnit.
					workUnit.addSupplementalData(PARM_CHUNK_TOTAL, Integer.toString(chunkCount));
					workUnit.addSupplementalData(PARM_CHUNK_INDEX, Integer.toString(i));
					workUnit.addSupplementalData(PARM_CHUNK_SIZE, Long.toString(chunkSize));
					workUnit.addSupplementalData(PARM_CHUNK_UNIQUE_ORIGIN, uniqueOrigin);
					threadWorkUnitList.add(workUnit);
				}

			}
		}

		return threadWorkUnitList;
	}

	
	/**
	 * Returns the number of work units to create based on the file size and the chunk size. Returns 1 if the file could not be read or is empty.
	 * @param file
	 * @param chunkSize
	 * @return - Number of work units
	 */
	private int processBigFile(FileInstance file, long chunkSize) {
		int retVal = 1;
		try {
			// A chunk size of 0 or less disables chunking. Example: a 2500-byte file with chunk
			// size 1000 gives ceil(2.5) = 3 work units; an empty file gives one.
			if (chunkSize > 0) {
				long fileSize = file.getFileSize();
				retVal = Math.max(1, (int) Math.ceil(((double) fileSize / chunkSize)));
			}
		} catch (IOException e) {
			//Ignore this exception, defaulting to one work unit
		}
		return retVal;
	}
	
	
	private List<FileInstance> getListOfFiles() {
		List<FileInstance> unprocessedFileList = new ArrayList<FileInstance>();
		List<FileInstance> files;

		try {
			// An IOException while listing aborts with an error naming the location and mask.
			files = FileAccessHelper.getFileInstanceList(fileLocation, includeFiles);
		} catch (IOException e) {
			throw new ApplicationError(MessageRepository.errorWhileFetchingFiles(fileLocation, includeFiles, e.getMessage()));
		}
		if (files == null || files.isEmpty()) {
			return unprocessedFileList;
		}

		// Skips any file whose name already ends with the processed extension, such as
		// a.csv.PROCESSED left by an earlier rename.
		for (FileInstance fileInstance : files) {
			if (!fileNameSaysProcessed(fileInstance.getFileName())) {
				unprocessedFileList.add(fileInstance);
			}
		}

		// The cap is applied after processed files are filtered out, so they use up no slots.
		if(this.maxRaiseSize > 0) {
			if(unprocessedFileList.size() > this.maxRaiseSize) {
				// Keeps the first maxRaiseSize files in the order the listing returned. With a
				// limit of 10 and 25 candidates, files 11 to 25 wait for a later run.
				unprocessedFileList = unprocessedFileList.subList(0, this.maxRaiseSize);
			}
		}
		return unprocessedFileList;
	}

	private boolean fileNameSaysProcessed(String name) {
		// The test is case-sensitive and needs the dot. With extension PROCESSED, a.csv.PROCESSED
		// matches, but a.csv.processed and a.csvPROCESSED do not.
		return name.endsWith("." + this.processedFileExtension);
	}

	
	/**
	 * Runs one work unit at a time. Every value it needs comes from the unit's supplemental data
	 * or the job's extra submission parameters, not from the outer job's fields.
	 */
	public static class SGGFileUploadProcessWorker extends SGGFileUploadProcess_Gen.SGGFileUploadProcessWorker_Gen {
		private static final int BUFFER_SIZE = 4096;
		/**
		 * A seventeen-digit timestamp down to milliseconds, used as the archive file's extension.
		 */
		private static final String TIMESTAMP_FORMAT = "yyyyMMddHHmmssSSS";

		
		/**
		 * Commit after every work unit.
		 */
		public ThreadExecutionStrategy createExecutionStrategy() {
			return new CommitEveryUnitStrategy(this);
		}
		

		@SuppressWarnings("resource") //Disable warning about resource leak
		public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
			FileInstance fileInstance = null;
			try {
				// Runs before the file is opened, so a RENAME target that already exists stops the
				// unit without touching the file.
				this.checkIfFileIsProcessedAlready(unit);
				Properties extraParameters = getSubmissionParameters().getExtraParameters();

				// Configuration and error location are read from the extra submission parameters
				// here, while the file URL and chunk data come from the unit.
				String extendableLookupValue = extraParameters.getProperty(PARM_PROCESSING_CONFIGURATION);
				String errorLocation = extraParameters.getProperty(PARM_ERROR_LOCATION);
				
				String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);

				fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
				PayloadProcessingConfiguration processingConfig = PayloadProcessingConfiguration.getConfiguration(extendableLookupValue);

				AbstractPayloadHandler payloadHandler = processingConfig.getPayloadHandler();
				Map<String, Object> userExitContext = new HashMap<String, Object>();
				userExitContext.put(AbstractPayloadHandler.UserExitContextVariables.BATCH_EXTRA_PARAMETERS.getValue(), extraParameters);
				payloadHandler.setUserExitContext(userExitContext);
				
																
				RejectHandler rejectHandler = RejectHandlerFactory.getRejectHandler(errorLocation);
				payloadHandler.setRejectHandler(rejectHandler);
				
				InputStreamContext inputStreamContext = new InputStreamContext();
				inputStreamContext.setInputStream(fileInstance.openStreamForRead());
				inputStreamContext.setOriginReference(fileInstance.getFileName());
				
				// Only units of a file split into several chunks carry chunkSize, so its presence
				// alone selects chunking mode.
				boolean chunkingMode = unit.getSupplementalData().containsKey(PARM_CHUNK_SIZE);
				if (chunkingMode) {
					inputStreamContext.setChunkSize(Long.valueOf((String)unit.getSupplementallData(PARM_CHUNK_SIZE)));
					inputStreamContext.setChunkTotal(Integer.valueOf((String)unit.getSupplementallData(PARM_CHUNK_TOTAL)));
					inputStreamContext.setChunkIndex(Integer.valueOf((String)unit.getSupplementallData(PARM_CHUNK_INDEX)));
					inputStreamContext.setOriginReferenceUnique((String)unit.getSupplementallData(PARM_CHUNK_UNIQUE_ORIGIN));
				}
				
				// In chunking mode each unit opens the whole file and passes the chunk size,
				// total, index and shared origin to the handler.
				AbstractPayloadHandler.ProcessingResult processingResult = payloadHandler.execute(inputStreamContext, processingConfig);				
				
				// Closed and nulled on success so the finally block does not close it a second
				// time; on an exception the finally block closes it instead.
				fileInstance.close();
				fileInstance = null;

				// A whole-file unit always post-processes. A chunk unit does so only when the
				// handler reports DONE_LAST_CHUNK, so the file is deleted, renamed or archived
				// only after the chunk that finished it.
				if (!chunkingMode || processingResult == AbstractPayloadHandler.ProcessingResult.DONE_LAST_CHUNK) {
					postProcessing(unit);
				}
			} catch (IOException e) {
				// I/O failures are rethrown wrapped with the file URL in the message; any other
				// exception passes through after the finally block.
				throw LoggedException.wrap(
						"I/O error caught when processing '" + (String) unit.getSupplementallData(PARM_FILESTORAGE_URL) + "' file.", e);
			} finally {
				if (fileInstance != null) {
					fileInstance.close();
				}
			}
			return true;
		}

		private void postProcessing(ThreadWorkUnit unit) throws IOException {
			Action postProcessingAction = (Action) unit.getSupplementallData(PARM_POST_PROCESSING_ACTION);
			// Dispatches on the action stored by getUnitsOfWork. Each branch looks the file up
			// again by its URL.
			switch (postProcessingAction) {
			case DELETE:
				this.delete(unit);
				break;
			case ARCHIVE:
				this.archive(unit);
				break;
			case RENAME:
				this.rename(unit);
				break;
			}
		}


		private void delete(ThreadWorkUnit unit) throws IOException {
			String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);
			FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
			// A false result from delete is logged and turned into an error for this unit.
			if (!fileInstance.delete()) {
				logger.error("Unable to delete processed file:" + fileInstance.getFileStorageURL());
				throw new ApplicationError(MessageRepository.processedFileCouldNotBeDeleted(fileInstance.getFileStorageURL()));
			}
		}
		

		private void rename(ThreadWorkUnit unit) throws IOException {
			String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);
			FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
			
			String processedFileExtension = (String) unit.getSupplementallData(PARM_PROCESSED_FILE_EXTENSION);
			String fileFullPath = fileInstance.getFileStorageURL();
			String renamedFilePath = fileFullPath + "." + processedFileExtension; //doesn't yet exist
			// The rename appends the extension to the name, so orders.csv becomes
			// orders.csv.PROCESSED with the default.
			String newFileName = fileInstance.getFileName() + "." + processedFileExtension;
			
			try {
				fileInstance.renameTo(newFileName);
			} catch (IOException e) {
				logger.error("Unexpected IOException when renaming the file.", e);
				
				throw new ApplicationError(com.norritec.base.domain.batch.pluginDriven.MessageRepository.fileCouldNotBeRenamed(fileFullPath, renamedFilePath));
			}
		}
			
		private void archive(ThreadWorkUnit unit) throws IOException {

			String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);
			FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
			
			// Appending a millisecond timestamp, so orders.csv becomes orders.csv followed by a
			// dot and 17 digits, lets the same file name be archived again later under a different
			// name.
			String archivedFileExtension = this.getUniqueExtension();

			String newFileName = fileInstance.getFileName() + "." + archivedFileExtension;
			
			// The location is read raw from the extra parameters and joined to the name with "/".
			String arciveLocation = this.getSubmissionParameters().getExtraParameters().getProperty(PARM_ARCHIVE_LOCATION);
			
			FileInstance arcivedFileInstance = FileAccessHelper.getFileInstance(arciveLocation + "/" + newFileName);
			
			OutputStream outputStream = null;
			InputStream inputStream = null;
			try {
				outputStream = arcivedFileInstance.openStreamForWrite();
				inputStream = fileInstance.openStreamForRead();
				byte[] buffer = new byte[BUFFER_SIZE];
				
				int size = 0;
				// Copies in 4096-byte blocks until read returns 0 or less.
				while ((size = inputStream.read(buffer)) > 0) {
					outputStream.write(buffer, 0, size);
				}
			} finally {
				// Each stream is closed in its own try, so a failing close of the archive copy is
				// only logged and the source stream is still closed.
				try {
					if (outputStream != null) {
						outputStream.close();
					}
				} catch (Exception e) {
					logger.error("Error while closing file: " + arcivedFileInstance.getFileStorageURL(), e); 
				}

				try {
					if (inputStream != null) {
						inputStream.close();
					} 
				} catch (Exception e) {
					logger.error("Error while closing file: " + fileInstance.getFileStorageURL(), e);
				}
			}
			
			
			// The source is deleted only after the copy loop and both closes; an exception from
			// the copy skips this, leaving the source in place.
			boolean fileDeleted = fileInstance.delete();
			if (!fileDeleted) {
				logger.error("Unable to delete processed file:" + fileInstance.getFileStorageURL());
				throw new ApplicationError(MessageRepository.processedFileCouldNotBeDeleted(fileInstance.getFileStorageURL()));
			}
		}
		
		
		private String getUniqueExtension() {
			// A new formatter is built per call, since SimpleDateFormat instances must not be
			// shared between threads.
			SimpleDateFormat sdf = new SimpleDateFormat(TIMESTAMP_FORMAT);
			return sdf.format(Calendar.getInstance().getTime());
		}
		
		
		private void checkIfFileIsProcessedAlready(ThreadWorkUnit unit) throws IOException {
			Action postProcessingAction = (Action) unit.getSupplementallData(PARM_POST_PROCESSING_ACTION);

			// Only RENAME writes to the URL plus the extension, so only that action needs the
			// check.
			if (postProcessingAction == Action.RENAME) {
				
				String fileStorageURL = (String) unit.getSupplementallData(PARM_FILESTORAGE_URL);
				FileInstance fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
				
				String processedFileExtension = (String) unit.getSupplementallData(PARM_PROCESSED_FILE_EXTENSION);
				String fileFullPath = fileInstance.getFileStorageURL();
				String renamedFilePath = fileFullPath + "." + processedFileExtension;

				FileInstance renamedFileInstance = null;
				try {
					renamedFileInstance = FileAccessHelper.getFileInstance(renamedFilePath);
					
					// An existing renamed file means the rename would collide, so the unit fails
					// with fileAlreadyProcessed. This ApplicationError is not caught by the
					// IOException handler below.
					if (renamedFileInstance.exists()) {
						
						throw new ApplicationError(MessageRepository.fileAlreadyProcessed(fileInstance.getFileStorageURL(), renamedFileInstance.getFileStorageURL()));
					}
				} catch (IOException e) {
					logger.error("Unexpected IOException when checking for already processed file.", e);
					
					// If getFileInstance itself failed, the message names the computed path
					// instead.
					String failedPath = renamedFileInstance != null ? renamedFileInstance.getFileStorageURL() : renamedFilePath;
					throw new ApplicationError(MessageRepository.fileAccessError(failedPath, e.getMessage()));					
				}			
			}
		}

	}

}
