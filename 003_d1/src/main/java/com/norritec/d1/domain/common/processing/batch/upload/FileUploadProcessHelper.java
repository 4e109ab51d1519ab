package com.norritec.d1.domain.common.processing.batch.upload;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.batch.ThreadWorkUnit;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.base.support.context.SessionHolder;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

/**
 * Validates batch parameters into helper state, lists input files, and applies the post-processing
 * action to each file's work unit.
 */
public interface FileUploadProcessHelper extends BusinessComponent {
	
	void validateProcessedFileExtension(String processedFileExtension);
	
	void validateFileLocation(String fileLocation);
	
	void validatePostProcessingAction(String postProcessingAction);

	void validateErrorLocation(String errorLocation);
	
	/**
	 * Call this after validatePostProcessingAction, because a blank archive location is rejected
	 * only when the action is archive.
	 */
	void validateArchiveLocation(String archiveLocation);
	
	void validateMaxRaiseSize(BigInteger maxRaiseSizeParamValue);
	
	/**
	 * Returns files from the validated location that are not yet marked processed. The list may be
	 * empty but is never null.
	 */
	public List<FileInstance> getListOfFiles();
	
	/**
	 * Method calculates the number of chunks for a file based on a parameter
	 * <ul>
	 * <li>0 or a negative value results in one chunk because no chunking is taking place</li>
	 * <li>Otherwise the number of chunks is the file size divided by the parameter value, rounded up</li>
	 * </ul>
	 * @param fileInstance
	 * @param maxRaiseSizeParamValue
	 * @return Number of chunks
	 */
	int processBigFile(FileInstance fileInstance, long maxRaiseSizeParamValue);
	
	/**
	 * Method returns true if the file extension marks the file as processed
	 * 
	 * @param fileName
	 * @return True/False
	 */
	public boolean fileNameSaysProcessed(String fileName);
	
	/**
	 * Method to delete, archive or rename the file depending on the "Post Processing Action" stored in the work unit
	 * @param unit
	 */
	public void postProcessing(ThreadWorkUnit unit, String archiveLocation) throws IOException;
	
	/**
	 * Method checks if the file is already processed depending on the "Post Processing Action" stored in the work unit
	 * Only applies to the "rename" action
	 * @param unit
	 */
	public void checkIfFileIsProcessedAlready(ThreadWorkUnit unit) throws IOException;
	
	public String getProcessedFileExtension();
	
	public String getIncludeFiles();
	
	public void setIncludeFiles(String includeFiles);
	
	public FileUploadProcessHelper_Impl.Action getPostProcessingAction();
	
	public String getParmFileStorageURL();

	public String getParmProcessedFileExtension();
	
	public String getParmPostProcessingAction();
	
	/**
	 * Obtains the implementation through the current session instead of constructing it directly.
	 */
	static class Factory {
		public static FileUploadProcessHelper newInstance(){
			return (FileUploadProcessHelper) SessionHolder.getSession().getBusinessComponent(FileUploadProcessHelper.class);
		}
	}

}
