/*
 * Finds input files through a shared helper, turns each file into one or more thread work units,
 * and has worker threads stream each unit through a payload handler chosen by a processing
 * configuration. getJobWork validates the soft parameters and builds the unit list while holding a
 * lock on the static helper, because the helper keeps validated values (processed extension,
 * include mask, post-processing action) that the units then copy as supplemental data. A file the
 * helper splits into several chunks yields one unit per chunk: all share the same storage URL and
 * origin value, and each carries its own chunk index, which the worker reads back to set up its
 * input stream. Post-processing runs for an unchunked unit, or for a chunk whose handler result is
 * DONE_LAST_CHUNK.
 */
package com.norritec.d1.domain.settlement.batch;

import com.norritec.base.api.batch.CommitEveryUnitStrategy;
import com.norritec.base.api.batch.DynamicSoftParameterJob;
import com.norritec.base.api.batch.JobWork;
import com.norritec.base.api.batch.RunAbortedException;
import com.norritec.base.api.batch.ThreadAbortedException;
import com.norritec.base.api.batch.ThreadExecutionStrategy;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.batch.ThreadWorker;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.processing.AbstractPayloadHandler;
import com.norritec.d1.domain.common.processing.InputStreamContext;
import com.norritec.d1.domain.common.processing.RejectHandler;
import com.norritec.d1.domain.common.processing.RejectHandlerFactory;
import com.norritec.d1.domain.common.processing.batch.File_Id;
import com.norritec.d1.domain.common.processing.batch.upload.FileUploadProcessHelper;
import com.norritec.d1.domain.settlement.processing.MSMAbstractPayloadHandler;
import com.norritec.d1.domain.settlement.processing.MSMPayloadProcessingConfiguration;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * File upload batch process.
 * <p/>
 * Payload handlers for the background processing are taken from the
 * applicable processing configuration.
 */
public class MSMFileUploadProcess extends MSMFileUploadProcess_Gen implements DynamicSoftParameterJob {
    /**
     * Shared by the job and by every worker instance; validation stores state in it, which the
     * later steps and the workers read back.
     */
    static FileUploadProcessHelper fupHelper;
    static {
        fupHelper = FileUploadProcessHelper.Factory.newInstance();
    }
    private static final Logger logger = LoggerFactory.getLogger(MSMFileUploadProcess.class);

    private static final String LOG_GET_JOB_WORK = "Getting job work";
    private static final String LOG_GOT_JOB_WORK = "Got job work";
    private static final String PARM_PROCESSING_CONFIGURATION = "processingConfiguration";
    private static final String PARM_CHUNK_TOTAL = "chunkTotal";
    private static final String PARM_CHUNK_INDEX = "chunkIndex";
    private static final String PARM_CHUNK_SIZE = "chunkSize";
    private static final String PARM_CHUNK_UNIQUE_ORIGIN = "chunkUniqueOrigin";
    private static final String PARM_ARCHIVE_LOCATION = "archiveLocation";
    private static final String PARM_ERROR_LOCATION   = "errorLocation";
    //
    private MSMPayloadProcessingConfiguration processingConfiguration;

    @Override
    public Class<? extends ThreadWorker> getThreadWorkerClass() {
        return MSMFileUploadProcessWorker.class;
    }

    @Override
    public JobWork getJobWork() {
        List<ThreadWorkUnit> threadWorkUnitList;
        // Validation and file listing both change and read the shared helper, so the lock keeps
        // concurrent getJobWork calls from mixing one call's validated values with another's file
        // list.
        synchronized (fupHelper) {
            validateSoftParams();

            long start = logger.infoStart(LOG_GET_JOB_WORK);

            threadWorkUnitList = getUnitsOfWork();

            logger.infoTime(LOG_GOT_JOB_WORK, start);
        }

        return createJobWorkForThreadWorkUnitList(threadWorkUnitList);
    }

    /**
     * Order matters: the include-files and archive-location checks read values the helper stored
     * in earlier steps (each re-validates if that value is still null), and the processing
     * configuration must be set before getUnitsOfWork reads its chunk size.
     */
    private void validateSoftParams() throws RunAbortedException {
        JobParameters threadParams = getParameters();
        // Validate processed file extension
        fupHelper.validateProcessedFileExtension(threadParams.getProcessedFileExtension());
        // Validate include files parameter
        validateIncludeFiles(threadParams);
        // Validate file location parameter
        fupHelper.validateFileLocation(threadParams.getFileLocation().trim());
        // Validate post processing action parameter
        fupHelper.validatePostProcessingAction(threadParams.getPostProcessingAction());
        // Validate and get processing configuration
        validateAndGetProcessingConfiguration(threadParams);
        // Validate error location
        fupHelper.validateErrorLocation(threadParams.getErrorLocation());
        // Validate Archive Location
        validateArchiveLocation(threadParams);
        // Validate Maximum Raise Size
        fupHelper.validateMaxRaiseSize(threadParams.getMaxRaiseSize());
    }

    /**
     * Check if the include files value is valid.
     */
    private void validateIncludeFiles(JobParameters threadParams) {
        String incFiles = threadParams.getIncludeFiles().trim();

        // fileNameSaysProcessed needs the processed extension in the helper; it is normally set
        // already by validateSoftParams, so this call only fills it in when this method runs
        // first.
        if (null == fupHelper.getProcessedFileExtension()) { // validate it
            fupHelper.validateProcessedFileExtension(threadParams.getProcessedFileExtension());
        }
        // A mask the helper reports as naming processed files is rejected with an ApplicationError
        // that quotes the trimmed mask.
        if (fupHelper.fileNameSaysProcessed(incFiles)) {
            throw new ApplicationError(MessageRepository.invalidIncludeFilesMask(incFiles));
        }
        fupHelper.setIncludeFiles(incFiles);
    }

    private void validateAndGetProcessingConfiguration(JobParameters threadParams) {
        String processingConfigurationValue = threadParams.getProcessingConfiguration().trim();

        // Stored in the instance field; getUnitsOfWork later takes its chunk size and lookup value
        // from it.
        processingConfiguration = MSMPayloadProcessingConfiguration.getConfiguration(processingConfigurationValue);
    }

    private void validateArchiveLocation(JobParameters threadParams) {
        // Same fallback as for the processed extension: the action is validated here if no earlier
        // step has stored it.
        if (fupHelper.getPostProcessingAction() == null) { // First call to validate post processing action:
            fupHelper.validatePostProcessingAction(threadParams.getPostProcessingAction());
        }
        // Validate archive location
        fupHelper.validateArchiveLocation(threadParams.getArchiveLocation());
    }

    /**
     * Returns an empty list when the helper finds no files (null or empty), so the job then has no
     * units to hand out.
     */
    private List<ThreadWorkUnit> getUnitsOfWork() {
        List<ThreadWorkUnit> threadWorkUnitList = new ArrayList<ThreadWorkUnit>();
        List<FileInstance> files = fupHelper.getListOfFiles();

        if (null != files && !files.isEmpty()) {
            // chunking supported based on configuration settings
            final long chunkSize = processingConfiguration.getChunkSize();
            final String parmFileStorageURLName = fupHelper.getParmFileStorageURL();
            final String parmProcessedFileExtensionName = fupHelper.getParmProcessedFileExtension();
            final String parmPostProcessingActionName = fupHelper.getParmPostProcessingAction();
            //
            for (FileInstance file : files) {
                // Backslashes become forward slashes so the unit id and the URL stored for the
                // worker use one form, e.g. "in\data.csv" becomes "in/data.csv".
                final String fileStorageURL = file.getFileStorageURL().replace('\\','/');
                // The helper decides from the file and the configured chunk size how many units
                // the file needs; a count of 1 means the whole file is read by one unit.
                final int chunkCount = fupHelper.processBigFile(file, chunkSize);
                //
                if (chunkCount == 1) {
                    // The file should be processed as one unit (no chunking)
                    //
                    Id primaryId = new File_Id(fileStorageURL);
                    // An unchunked unit carries no chunk keys, and the worker uses the missing
                    // chunk size key to tell that it is not in chunking mode.
                    ThreadWorkUnit workUnit = new ThreadWorkUnit(primaryId);
                    workUnit.addSupplementalData(parmFileStorageURLName, fileStorageURL);
                    workUnit.addSupplementalData(parmProcessedFileExtensionName, fupHelper.getProcessedFileExtension());
                    workUnit.addSupplementalData(parmPostProcessingActionName, fupHelper.getPostProcessingAction());
                    //
                    workUnit.addSupplementalData(PARM_PROCESSING_CONFIGURATION, processingConfiguration.getLookupValue());
                    //
                    threadWorkUnitList.add(workUnit);
                } else {
                    // The same fileStorageURL will be processed in multiple units
                    //
                    String uniqueOrigin = MSMAbstractPayloadHandler.createPayloadStatistics(processingConfiguration.getLookupValue(), file.getFileName(), chunkCount);
                    //
                    for (int i = 0; i < chunkCount; i++) {
                        // The index suffix keeps primary ids distinct while every chunk points to
                        // the same URL, e.g. three chunks of "in/a.csv" get ids "in/a.csv[0]",
                        // "in/a.csv[1]" and "in/a.csv[2]"; uniqueOrigin is computed once per file
                        // and shared by all of them.
                        Id primaryId = new File_Id(fileStorageURL + "[" + i + "]");
                        ThreadWorkUnit workUnit = new ThreadWorkUnit(primaryId);
                        workUnit.addSupplementalData(parmFileStorageURLName, fileStorageURL);
                        workUnit.addSupplementalData(parmProcessedFileExtensionName, fupHelper.getProcessedFileExtension());
                        workUnit.addSupplementalData(parmPostProcessingActionName, fupHelper.getPostProcessingAction());
                        //
                        workUnit.addSupplementalData(PARM_PROCESSING_CONFIGURATION, processingConfiguration.getLookupValue());
                        //
                        workUnit.addSupplementalData(PARM_CHUNK_TOTAL, Integer.toString(chunkCount));
                        // Numbers are stored as strings and parsed back in executeWorkUnit with
                        // Integer.valueOf and Long.valueOf.
                        workUnit.addSupplementalData(PARM_CHUNK_INDEX, Integer.toString(i));
                        workUnit.addSupplementalData(PARM_CHUNK_SIZE, Long.toString(chunkSize));
                        workUnit.addSupplementalData(PARM_CHUNK_UNIQUE_ORIGIN, uniqueOrigin);
                        //
                        threadWorkUnitList.add(workUnit);
                    }
                }
            }
        }
        return threadWorkUnitList;
    }

    /**
     * Runs each work unit in a worker thread, using the static helper shared with the job.
     */
    public static class MSMFileUploadProcessWorker extends MSMFileUploadProcessWorker_Gen {

        @Override
        public ThreadExecutionStrategy createExecutionStrategy() {
            // The strategy is built around this worker and applies a commit per work unit.
            return new CommitEveryUnitStrategy(this);
        }

        /**
         * Processes one file or one chunk: it rebuilds the configuration and payload handler,
         * opens the file as a stream, fills in chunk details when present, runs the handler,
         * closes the file and may then post-process it.
         */
        @Override
        public boolean executeWorkUnit(ThreadWorkUnit unit) throws ThreadAbortedException, RunAbortedException {
            FileInstance fileInstance = null;

            try {
                // Runs before any stream is opened, so the unit is checked against the helper's
                // record of processed files first.
                fupHelper.checkIfFileIsProcessedAlready(unit);
                //
                Properties extraParameters = getSubmissionParameters().getExtraParameters();
                // The configuration lookup value and error location come from the submission extra
                // parameters, not from the unit's supplemental data.
                String extendableLookupValue = extraParameters.getProperty(PARM_PROCESSING_CONFIGURATION);
                String errorLocation     	 = extraParameters.getProperty(PARM_ERROR_LOCATION);
                //
                String fileStorageURL = (String) unit.getSupplementallData(fupHelper.getParmFileStorageURL());
                // The URL is the slash-normalized one stored by getUnitsOfWork; every chunk of a
                // file opens that same file.
                fileInstance = FileAccessHelper.getFileInstance(fileStorageURL);
                //
                MSMPayloadProcessingConfiguration processingConfig = MSMPayloadProcessingConfiguration.getConfiguration(extendableLookupValue);
                // A new configuration lookup runs for every unit, and its handler then receives
                // this unit's context and reject handler.
                MSMAbstractPayloadHandler payloadHandler = processingConfig.getPayloadHandler();
                //
                Map<String, Object> userExitContext = new HashMap<String, Object>();
                // User exits reached through the handler can read the batch extra parameters from
                // this map.
                userExitContext.put(AbstractPayloadHandler.UserExitContextVariables.BATCH_EXTRA_PARAMETERS.getValue(), extraParameters);
                payloadHandler.setUserExitContext(userExitContext);
                //
                RejectHandler rejectHandler = RejectHandlerFactory.getRejectHandler(errorLocation);
                // Rejects go to a handler the factory builds from the error location parameter.
                payloadHandler.setRejectHandler(rejectHandler);
                //
                InputStreamContext inputStreamContext = new InputStreamContext();
                //
                inputStreamContext.setInputStream(fileInstance.openStreamForRead());
                // The file name is the origin reference for every unit; chunks also receive the
                // shared unique origin below.
                inputStreamContext.setOriginReference(fileInstance.getFileName());
                //
                boolean chunkingMode = unit.getSupplementalData().containsKey(PARM_CHUNK_SIZE);
                // Chunking mode is inferred only from the presence of the chunk size key, which
                // getUnitsOfWork adds only to chunked units.
                if (chunkingMode) {
                    // All four chunk values must be present together; getUnitsOfWork always writes
                    // them as a set.
                    inputStreamContext.setChunkSize(Long.valueOf((String) unit.getSupplementallData(PARM_CHUNK_SIZE)));
                    inputStreamContext.setChunkTotal(Integer.valueOf((String) unit.getSupplementallData(PARM_CHUNK_TOTAL)).intValue());
                    inputStreamContext.setChunkIndex(Integer.valueOf((String) unit.getSupplementallData(PARM_CHUNK_INDEX)).intValue());
                    inputStreamContext.setOriginReferenceUnique((String)unit.getSupplementallData(PARM_CHUNK_UNIQUE_ORIGIN));
                }
                //
                AbstractPayloadHandler.ProcessingResult processingResult = payloadHandler.execute(inputStreamContext, processingConfig);
                // cleanup
                fileInstance.close();
                // Cleared so the finally block does not close the file a second time.
                fileInstance = null;
                // post processing
                if (!chunkingMode || processingResult == AbstractPayloadHandler.ProcessingResult.DONE_LAST_CHUNK) { 
                	// Call post processing only for: 1)Not in chunking mode OR 2)in chunking mode
                    // with the last chunk processed
                    String archLocation = getSubmissionParameters().getExtraParameters().getProperty(PARM_ARCHIVE_LOCATION);   
                    // For a chunked file only the unit whose result is DONE_LAST_CHUNK gets here,
                    // so post-processing runs at most once per file.
                    fupHelper.postProcessing(unit, archLocation);
                }
            } catch (IOException e) {
                // The message names the file by the URL stored in the unit, e.g. "I/O error caught
                // when processing 'in/a.csv' file.".
                throw LoggedException.wrap( "I/O error caught when processing '" + (String) unit.getSupplementallData(fupHelper.getParmFileStorageURL()) + "' file.", e );
            } finally {
                // Still set only when an exception came before the normal close, so the stream is
                // closed on every failure path.
                if (fileInstance != null) {
                    fileInstance.close();
                }
            }
            // Reached only without an exception, so the result is always true; failures come back
            // as exceptions.
            return true;
        }
    }

}
