/*
 * Stores rejected pieces of input as files in a validated error directory. Each rejected portion
 * becomes a payload file, named from the origin's base name, the position and a timestamp, plus a
 * sibling properties descriptor with the same URL and an ".rfd" suffix. setErrorLocation must
 * succeed before any other call, because every URL is built from the directory it stores. Saving
 * writes the payload first and derives the descriptor URL from the payload URL. Reading and
 * deleting rebuild that URL from the payload file name alone, so callers must pass the exact
 * generated name.
 */
package com.norritec.d1.domain.common.processing;

import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Properties;

public class FileRejectHandler implements RejectHandler {
	private static final Logger logger = LoggerFactory.getLogger(FileRejectHandler.class);

	/**
	 * Keys written into every descriptor: RelatedOrigin holds the origin string and Location holds
	 * the position as decimal text.
	 */
	public final static String PROP_NAME_REL_ORIG = "RelatedOrigin";
	public final static String PROP_NAME_LOCATION = "Location";

	public final static String REJECTED_FILE_EXTENSION = ".rfd";

	private static final String SAVE_INVALID_ROW_FAILED = "Last attempt to save invalid row is failed: %1$s";
	private static final String ERR_CREATE_RFD_FAILED = "Can not create rejected file descriptor: %1$s ";
	private static final String ERR_RFD_DELETE_FAILED = "Can not delete rejected file descriptor: %1$s ";
	private static final String ERR_PARSE_RFD_FAILED = "Can not parse rejected file descriptor: %1$s";

	/**
	 * Expands to base-position-yyyy-MM-dd-HH-mm-ss-millis.extension, so "orders.csv" at position
	 * 42 gives "orders-42-<date>-<hh>-<mm>-<ss>-<ms>.csv".
	 */
	private static final String FILE_NAME_FORMAT = "%1$s-%2$d-%3$tF-%3$tH-%3$tM-%3$tS-%3$tL.%4$s";
	private static final String URL_FILE_SEPARATOR = "/";

	/**
	 * Holds the directory only after validateErrorLocation has passed; it is null until then, and
	 * createFileURL dereferences it.
	 */
	FileInstance errorLocation;

	@Override
	public void saveRejectedPortion(byte[] defectedPortion, String origin, long position,
			Properties rejectionDetails) throws ProcessingException {
		// save defected payload and Generate URL
		String defectedPayloadFileURL = saveDefectedPayload(defectedPortion, origin, position);
		// rejected file descriptor
		saveRejectedFileDescriptor(defectedPayloadFileURL, origin, position, rejectionDetails);
	}

	protected String createDefectedPayloadFileName(String origin, long position) {
		String[] nameParts = separateFileExtension(origin);
		// The timestamp is taken once and reused for every date and time field. An origin with no
		// usable extension, such as "orders", yields a name ending in a bare dot:
		// "orders-42-...-<ms>.".
		String fileName = String.format(FILE_NAME_FORMAT, nameParts[0], position, Calendar.getInstance().getTime(), nameParts[1]);
		return fileName;
	}

	protected String createDefectedPayloadFileURL(String origin, long position) {
		// build file name from origin, position and current timestamp
		String fileName = createDefectedPayloadFileName(origin, position);
		return createFileURL(fileName);
	}

	protected String createFileURL(String fileName) {
		// Joins with a single "/". This relies on validateErrorLocation having stripped one
		// trailing separator from the configured location.
		return errorLocation.getFileStorageURL() + URL_FILE_SEPARATOR + fileName;
	}

	private String getRejectedFileURL(String fileURL) {
		return fileURL + REJECTED_FILE_EXTENSION;
	}

	protected void saveRejectedFileDescriptor(String defectedPayloadFileURL, String origin, long position,
			Properties rejectionDetails) throws ProcessingException {
		logger.debug("Saving Rejection Details (defectedPayloadFileURL='" + defectedPayloadFileURL +
				"', origin='" + origin +
				"', position=" + position +
				", detailsLength=" + (rejectionDetails == null ? "null" : rejectionDetails.size()) + ".");
		debugLogProperties("Passed properties", rejectionDetails);

		// When details are passed in, the caller's own Properties object is modified. It gains
		// Location and RelatedOrigin, which overwrite any entries with the same keys.
		Properties rfdProps = rejectionDetails == null ? new Properties() : rejectionDetails;
		// add additional properties
		rfdProps.setProperty(PROP_NAME_LOCATION, Long.toString(position));
		rfdProps.setProperty(PROP_NAME_REL_ORIG, origin);

		// create URL for rejected file descriptor
		String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
		FileInstance rfdFileInstance = null;
		try {
			rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
			// Properties.store writes a timestamp comment line followed by the escaped key=value
			// pairs. A null comment adds no further header.
			rfdProps.store(rfdFileInstance.openStreamForWrite(), (String) null);
			debugLogProperties("Stored properties", rfdProps);
		} catch (IOException ex) {
			throw new ProcessingException(String.format(ERR_CREATE_RFD_FAILED, rfdFileURL), ex);
		} finally {
			if (rfdFileInstance != null) {
				rfdFileInstance.close();
			}
		}

	}

	protected String saveDefectedPayload(byte[] defectedPortion, String origin, long position) throws ProcessingException {
		logger.debug("Saving Defected Payload (length=" + (defectedPortion == null ? "null" : defectedPortion.length) +
				", origin='" + origin +
				"', position=" + position + ".");
		String fileURL = createDefectedPayloadFileURL(origin, position);
		// With a null portion no payload file is written, but the generated URL is still returned.
		// The descriptor is therefore saved for a payload that does not exist.
		if (defectedPortion != null) {
			FileInstance fileInstance = null;
			try {
				fileInstance = FileAccessHelper.getFileInstance(fileURL);
				fileInstance.openStreamForWrite().write(defectedPortion);
			} catch (IOException ex) {
				String msg = String.format(SAVE_INVALID_ROW_FAILED, fileURL);
				throw new ProcessingException(msg, ex);
			} finally {
				if(fileInstance != null){
					fileInstance.close();
				}
			}
		}
		return fileURL;
	}

	private static String[] separateFileExtension(String fileName) {
		// The defaults keep the whole name and an empty extension. These apply when there is no
		// dot or the dot is the last character, as in "archive.". A leading dot splits ".cfg" into
		// an empty base and "cfg".
		String[] retVal = new String[] {fileName, ""};
		int i = fileName.lastIndexOf('.');
		if (i >= 0 && i + 1 < fileName.length()) {
			retVal[0] = fileName.substring(0, i);
			retVal[1] = fileName.substring(i + 1);
		}
		return retVal;
	}

	private void debugLogProperties(String msg, Properties properties) {
		// Empty or null details are not logged. The text is only built when debug output is
		// enabled.
		if (properties == null || properties.size() == 0) return;
		if (logger.isDebugEnabled()) {
			StringWriter writer = new StringWriter();
			writer.append("Rejection Details content:\n");
			try {
				properties.store(writer, msg);
				writer.flush();
				writer.close();
			} catch (IOException e) {
				logger.error("Error when logging properties:", e);
			}
			logger.debug(writer.toString());
		}
	}

	@Override
	public Properties getRejectionDetails(String defectedPayloadFileName) throws ProcessingException {
		logger.debug("Retrieving Reject details file for '" + errorLocation + "'...");
		Properties retVal = new Properties();
		// create URL for rejected file descriptor
		String defectedPayloadFileURL = createFileURL(defectedPayloadFileName);
		String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
		FileInstance rfdFileInstance = null;
		try {
			rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
			retVal.load(rfdFileInstance.openStreamForRead());
			debugLogProperties("Stored properties", retVal);
		} catch (IOException ex) {
			throw new ProcessingException(String.format(ERR_PARSE_RFD_FAILED, rfdFileURL), ex);
		} finally {
			if (rfdFileInstance != null) {
				rfdFileInstance.close();
			}
		}
		return retVal;
	}

	@Override
	public void setErrorLocation(String errorLocation) {
		validateErrorLocation(errorLocation);
	}

	private void validateErrorLocation(String errorLocation) {
		logger.debug("Validating '" + errorLocation + "'...");
		// " /data/err/ " becomes "/data/err"; only one trailing slash is removed.
		String adjustedErrorLocation = errorLocation.trim();
		if (adjustedErrorLocation.endsWith(URL_FILE_SEPARATOR)) {
			adjustedErrorLocation = adjustedErrorLocation.substring(0, adjustedErrorLocation.length() - URL_FILE_SEPARATOR.length());
		}
		FileInstance directory = null;
		try {
			directory = FileAccessHelper.getFileInstance(adjustedErrorLocation);
			if (!ProcessingUtilities.doesDirExist(errorLocation)) {
				throw new ApplicationError(MessageRepository.invalidErrorLocation(adjustedErrorLocation, ""));
			}
		} catch(ApplicationError e){
			ServerMessage message = e.getServerMessage();
			// An ApplicationError with exactly this category and number is rethrown unchanged. Any
			// other ApplicationError, and any other exception, is rewrapped as an
			// invalid-error-location error that carries the original text.
			if ((message.getCategory()).intValue() == 11801 && message.getNumber().intValue() == 12862){
				throw e;
			}
			throw new ApplicationError(MessageRepository.invalidErrorLocation(adjustedErrorLocation, e.getMessage()));
		} catch (Exception e) {
			throw new ApplicationError(MessageRepository.invalidErrorLocation(adjustedErrorLocation, e.getMessage()));
		}
		logger.debug("Error Location set to '" + directory.getUnresolvedFileURL() + "'.");
		// The field is assigned only on success, so a failed call leaves any previously set
		// location in place.
		this.errorLocation = directory;
	}

	@Override
	public void deleteRejectionDetails(String defectedPayloadFileName) throws ProcessingException {
		logger.debug("Deleting Reject details file for '" + errorLocation + "'...");
		String defectedPayloadFileURL = createFileURL(defectedPayloadFileName);
		String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
		try {
			FileInstance rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
			rfdFileInstance.delete();

			logger.debug("Deleted Reject details file '" + errorLocation + "'.");
		} catch(IOException ex) {
			throw new ProcessingException(String.format(ERR_RFD_DELETE_FAILED, rfdFileURL), ex);
		} 
	}

}
