package com.norritec.d1.domain.sgg.processing;

import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Properties;

/**
 * Stores and retrieves rejected data in the error location. Each time when rejection occurs, this implementation produces 2 files:
 * the first one contains the rejected payload, named Name-POSITION-DATETIME.ext after its origin; the second one contains the
 * rejection properties and is named after the payload file with the extension .rfd added, which means "rejected file descriptor".
 * 
 */
public class FileRejectHandler implements RejectHandler {

    /**
     * errorLocation is assigned only by setErrorLocation after validation. Every URL-building
     * method needs it set first.
     */
    private static final Logger logger = LoggerFactory.getLogger(FileRejectHandler.class);

    /**
     * Property holding the origin of the rejected portion
     */
    static final String PROP_NAME_REL_ORIG = "RelatedOrigin";
    /**
     * Property holding the position of the rejected portion in its origin
     */
    static final String PROP_NAME_LOCATION = "Location";
    /**
     * Extension of the rejected file details
     */
    static final String REJECTED_FILE_EXTENSION = ".rfd";

    private static final String SAVE_INVALID_ROW_FAILED = "Last attempt to save invalid row is failed: %1$s";

    private static final String ERR_CREATE_RFD_FAILED = "Can not create rejected file descriptor: %1$s ";

    private static final String ERR_RFD_DELETE_FAILED = "Can not delete rejected file descriptor: %1$s ";

    private static final String ERR_PARSE_RFD_FAILED = "Can not parse rejected file descriptor: %1$s";

    /**
     * Origin "meter.xml" at position 42 gives "meter-42-YYYY-MM-DD-HH-MM-SS-mmm.xml". Without an
     * extension the name ends in a bare ".".
     */
    private static final String FILE_NAME_FORMAT = "%1$s-%2$d-%3$tF-%3$tH-%3$tM-%3$tS-%3$tL.%4$s";

    private static final String URL_FILE_SEPARATOR = "/";

    FileInstance errorLocation;

    /**
     * Saves the rejected portion and a descriptor with its rejection details to the error location.
     * 
     * @param defectedPortion
     *            contains source defected data to be parked
     * @param origin
     *            describes data origin
     * @param position
     *            - the place in a stream where data was captured
     * @param rejectionDetails
     *            contains some helper details describing the reason of the failure
     */

    @Override
    public void saveRejectedPortion(final byte[] defectedPortion, final String origin, final long position,
            final Properties rejectionDetails) throws ProcessingException {

        // The payload is saved first because the descriptor URL is derived from the payload URL.
        // That keeps both files sharing one timestamp.
        final String defectedPayloadFileURL = saveDefectedPayload(defectedPortion, origin, position);
        saveRejectedFileDescriptor(defectedPayloadFileURL, origin, position, rejectionDetails);
    }

    /**
     * Creates Name of file which will export defected data stream based on input stream name, position and date.
     * 
     * @param origin
     *            input data stream name
     * @param position
     *            position in the stream, where defect was occured
     * @return Name of defective payload File Instance without location, just the file name
     */

    protected String createDefectedPayloadFileName(final String origin, final long position) {

        final String[] nameParts = separateFileExtension(origin);
        // The current time is read once per call, so two calls for the same origin and position
        // differ only by time.
        final String fileName = String.format(FILE_NAME_FORMAT, nameParts[0], position,
                Calendar.getInstance().getTime(), nameParts[1]);
        return fileName;
    }

    /**
     * Creates URL of file which will export defected data stream based on input stream name, position and date.
     * 
     * @param origin
     *            input data stream name
     * @param position
     *            position in the stream, where defect was occured
     * @return URL string of defective payload File Instance
     */
    protected String createDefectedPayloadFileURL(final String origin, final long position) {
        final String fileName = createDefectedPayloadFileName(origin, position);
        return createFileURL(fileName);
    }

    /**
     * Creates URL of a file in the error location.
     * 
     * @param fileName
     * @return URL of the file
     */
    protected String createFileURL(final String fileName) {
        // validateErrorLocation strips one trailing "/", so the join yields a single separator.
        return errorLocation.getFileStorageURL() + URL_FILE_SEPARATOR + fileName;
    }

    /**
     * Based on the URL of the defect stream the method re-calculates the URL of the related rejected details
     * 
     * @param fileURL
     *            file URL which is exported from the defected stream
     * @return likewise URL for the rejected details
     */

    private String getRejectedFileURL(final String fileURL) {
        // The suffix is appended to the full name, for example "meter-42-...xml.rfd", not in place
        // of the extension.
        return fileURL + REJECTED_FILE_EXTENSION;
    }

    /**
     * A properties object, containing reject details is exported to the location, specified during the initialization
     * 
     * @param defectedPayloadFileURL
     *            - URL of the defected stream
     * @param origin
     *            describes data origin
     * @param position
     *            - the place in a stream where data was captured
     * @param rejectionDetails
     *            contains some helper details describing the reason of the failure
     * @throws ProcessingException
     */

    protected void saveRejectedFileDescriptor(final String defectedPayloadFileURL, final String origin,
            final long position, final Properties rejectionDetails) throws ProcessingException {

        logger.debug("Saving Rejection Details (defectedPayloadFileURL='" + defectedPayloadFileURL + "', origin='"
                + origin + "', position=" + position + ", detailsLength="
                + (rejectionDetails == null ? "null" : rejectionDetails.size()) + ".");
        debugLogProperties("Passed properties", rejectionDetails);

        // position and origin are added to the passed details
        final Properties rfdProps = rejectionDetails == null ? new Properties() : rejectionDetails;
        rfdProps.setProperty(PROP_NAME_LOCATION, Long.toString(position));
        rfdProps.setProperty(PROP_NAME_REL_ORIG, origin);
        final String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
        // open output stream
        FileInstance rfdFileInstance = null;
        try {
            rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
            // Properties.store writes a date comment line even with a null header.
            rfdProps.store(rfdFileInstance.openStreamForWrite(), null);
            debugLogProperties("Stored properties", rfdProps);
        } catch (final IOException ex) {
            throw new ProcessingException(String.format(ERR_CREATE_RFD_FAILED, rfdFileURL), ex);
        } finally {
            if (rfdFileInstance != null) {
                rfdFileInstance.close();
            }
        }
    }

    /**
     * Saves defected portion to the file location, specified as exported errors
     * 
     * @param defectedPortion
     *            A portion which fails
     * @param origin
     *            describes data origin
     * @param position
     *            position in the source stream
     * @return URL string, identifying file location
     */

    protected String saveDefectedPayload(final byte[] defectedPortion, final String origin, final long position)
            throws ProcessingException {

        logger.debug(
                "Saving Defected Payload (length=" + (defectedPortion == null ? "null" : defectedPortion.length)
                        + ", origin='" + origin + "', position=" + position + ".");

        // Create output stream
        final String fileURL = createDefectedPayloadFileURL(origin, position);
        // With null content no payload file is written, but the URL is still returned and the
        // descriptor is still saved under it.
        if (defectedPortion != null) {
            FileInstance fileInstance = null;
            try {
                fileInstance = FileAccessHelper.getFileInstance(fileURL);
                fileInstance.openStreamForWrite().write(defectedPortion);
            } catch (final IOException ex) {
                final String msg = String.format(SAVE_INVALID_ROW_FAILED, fileURL);
                throw new ProcessingException(msg, ex);
            } finally {
                if (fileInstance != null) {
                    fileInstance.close();
                }
            }
        }
        return fileURL;
    }

    /**
     * Divides original file to non-extension name and the extension
     * 
     * @param fileName
     *            Original file name (with extension)
     * @return An array of 2 string elements: the first one is the name of the file without extension; the second element is the extension
     *         (without dot).
     */
    private static String[] separateFileExtension(final String fileName) {
        final String[] retVal = { fileName, "" };
        final int i = fileName.lastIndexOf('.');
        // Splits only when a dot exists and is not last. "a.b.xml" gives "a.b"/"xml", "name."
        // stays whole, and ".cfg" gives ""/"cfg".
        if (i >= 0 && i + 1 < fileName.length()) {
            // Name will be the first element, the extension second
            retVal[0] = fileName.substring(0, i);
            retVal[1] = fileName.substring(i + 1);
        }
        return retVal;
    }

    /**
     * This method debug writes the properties to the log. The output is semi-human readable
     * 
     * @param msg
     *            additional header text
     * @param properties
     *            properties file to write
     */
    private void debugLogProperties(final String msg, final Properties properties) {
        if ((properties != null) && (properties.size() != 0)) {
            // The property text is built only when debug logging is on.
            if (logger.isDebugEnabled()) {
                final StringWriter writer = new StringWriter();
                writer.append("Rejection Details content:\n");
                try {
                    properties.store(writer, msg);
                    writer.flush();
                    writer.close();
                } catch (final IOException e) {
                    logger.error("Error when logging properties:", e);
                }
                logger.debug(writer.toString());
            }
        }
    }

    /**
     * The method is to restore rejection details from the location.
     * 
     * @param defectedPayloadFileName
     *            the file name, related to the rejected details.
     * @return Rejection Properties
     */

    @Override
    public Properties getRejectionDetails(final String defectedPayloadFileName) throws ProcessingException {
        logger.debug("Retrieving Reject details file for '" + errorLocation + "'...");
        final Properties retVal = new Properties();
        // The argument is a bare file name, resolved against the current error location.
        final String defectedPayloadFileURL = createFileURL(defectedPayloadFileName);
        final String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
        FileInstance rfdFileInstance = null;
        try {
            // Read from input stream
            rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
            retVal.load(rfdFileInstance.openStreamForRead());
            debugLogProperties("Stored properties", retVal);
        } catch (final IOException ex) {
            throw new ProcessingException(String.format(ERR_PARSE_RFD_FAILED, rfdFileURL), ex);
        } finally {
            if (rfdFileInstance != null) {
                rfdFileInstance.close();
            }
        }
        return retVal;
    }

    /**
     * Set location of export
     * 
     * @param errorLocation
     *            URL string of error location which is ready to be IO-addressed
     */
    @Override
    public void setErrorLocation(final String errorLocation) {
        validateErrorLocation(errorLocation);
    }

    /**
     * Checks whether location allows addressing by i/o operations. In case of success, assigns the location to this class
     * 
     * @param errorLocation
     *            URL string of the error location
     */
    private void validateErrorLocation(final String errorLocation) {
        logger.debug("Validating '" + errorLocation + "'...");
        // cut "/"
        String adjustedErrorLocation = errorLocation.trim();
        if (adjustedErrorLocation.endsWith(URL_FILE_SEPARATOR)) {
            adjustedErrorLocation = adjustedErrorLocation.substring(0,
                    adjustedErrorLocation.length() - URL_FILE_SEPARATOR.length());
        }

        FileInstance directory = null;
        try {
            directory = FileAccessHelper.getFileInstance(adjustedErrorLocation);
            // Call system function for advanced checking
            if (!ProcessingUtilities.doesDirExist(errorLocation)) {
                throw new ApplicationError(
                        MessageRepository.invalidErrorLocation(adjustedErrorLocation, ""));
            }
        } catch (final ApplicationError e) {
            // message 11801/12862 is rethrown as is
            final ServerMessage message = e.getServerMessage();
            // This message is passed through unchanged. Every other failure becomes
            // invalidErrorLocation carrying the cause text, so callers see one error type.
            if (message.getCategory().intValue() == 11801
                    && message.getNumber().intValue() == 12862) {
                throw e;
            } else {
                throw new ApplicationError(
                        MessageRepository.invalidErrorLocation(adjustedErrorLocation, e.getMessage()));
            }
        } catch (final Exception e) {
            throw new ApplicationError(MessageRepository.invalidErrorLocation(adjustedErrorLocation, e.getMessage()));
        }
        logger.debug("Error Location set to '" + directory.getUnresolvedFileURL() + "'.");
        // Assigned only after all checks pass, so a failed call leaves any earlier location in
        // place.
        this.errorLocation = directory;
    }

    /**
     * Removes rejection details from the storage location
     * 
     * @param defectedPayloadFileName
     *            - the file name of the contents of the defected stream. Based on this name the file location of the reject details is re-calculated
     */

    @Override
    public void deleteRejectionDetails(final String defectedPayloadFileName) throws ProcessingException {
        // Only the descriptor is removed; the payload file it describes stays in the error
        // location.
        logger.debug("Deleting Reject details file for '" + errorLocation + "'...");
        final String defectedPayloadFileURL = createFileURL(defectedPayloadFileName);

        // Find related rejected properties file
        final String rfdFileURL = getRejectedFileURL(defectedPayloadFileURL);
        try {
            final FileInstance rfdFileInstance = FileAccessHelper.getFileInstance(rfdFileURL);
            rfdFileInstance.delete();
            logger.debug("Deleted Reject details file '" + errorLocation + "'.");
        } catch (final IOException ex) {
            throw new ProcessingException(String.format(ERR_RFD_DELETE_FAILED, rfdFileURL), ex);
        }

    }

}
