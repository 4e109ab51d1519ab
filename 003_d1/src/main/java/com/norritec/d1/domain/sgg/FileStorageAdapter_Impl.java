/*
 * Wraps a FileInstance that FileAccessHelper resolves from a URI, and gives callers buffered
 * streams, readers, writers and XML output on it. open must be called first: it stores the URI for
 * log messages and the instance that every later call works on. The public open* methods go
 * through protected helpers that check existence and permissions. When the file can't be used,
 * those helpers log a warning and return null rather than fail, and any IOException reaches the
 * caller wrapped in a LoggedException. storeXML renders a DOM node through an OutputFormatter into
 * a freshly opened write stream and always closes that stream itself.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Level;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Default implementation.
 * 
 */
public class FileStorageAdapter_Impl extends GenericBusinessComponent implements FileStorageAdapter, Closeable {
	
    /**
     * The logger is keyed to the interface class, so output from this implementation is logged
     * under the interface's name.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FileStorageAdapter.class);

    /**
     * Used only to build log and exception messages; open sets it even when the lookup fails.
     */
    private String fileURI;
    /**
     * Null until open succeeds. A failed open sets it back to null, so every stream method then
     * returns null and exists() returns false.
     */
    private FileInstance fileInstance;
    
    /**
     * Never throws on a bad URI: the IOException from the lookup is logged and turned into a false
     * result.
     */
    @Override
	public boolean open(String fileURI) {
    	boolean isSuccessful = true;
		
		// Assigned before the lookup so the failure message and every later message name the
		// requested URI.
		this.fileURI = fileURI;
		
		FileInstance fi = null;
		try {
			fi = FileAccessHelper.getFileInstance(fileURI);
			LOGGER.info(openedFileMessageMessage(fileURI));
		}
		catch (IOException e) {
			LOGGER.error(unableToOpenTargetMessage(fileURI), e);
			isSuccessful = false;
		}
		
		// Assigned outside the try, so a failed lookup leaves null here rather than any instance
		// from an earlier open.
		fileInstance = fi;
		
		return isSuccessful;
	}

    /**
     * Does nothing when no file was opened.
     */
    @Override
    public void close() {
        if (fileInstance != null) {
            fileInstance.close();
        }
    }

    /**
	 * Returns whether the opened file exists; false if no file has been opened.
	 */
    @Override
	public boolean exists() {
		boolean fileExists = false;
		if (fileInstance != null) {
			try {
				fileExists = fileInstance.exists();
			}
			catch (IOException e) {
				// exists() declares no checked exceptions, so LoggedException must be unchecked; a
				// file-system failure surfaces as that runtime exception.
				throw LoggedException.wrap(LOGGER, unableToOpenTargetMessage(fileURI), e);
			}
		}
		
		return fileExists;
	}

    @Override
    public BufferedInputStream openInputStream() throws LoggedException {
        try {
            InputStream instream = openStreamForRead();
            // Null means the file was not opened, does not exist or is not readable; the helper
            // has already logged a warning.
            if (instream == null) {
                return null;
            }

            return new BufferedInputStream(instream);
        }
        catch (IOException e) {
            throw LoggedException.wrap(LOGGER, unableToOpenStreamMessage(fileURI), e);
        }
    }

    @Override
	public BufferedReader openReader() throws LoggedException {
		try {
			InputStream instream = openStreamForRead();
			if (instream == null) {
				return null;
			}
			// No charset is given, so InputStreamReader decodes with the platform default charset.
			return new BufferedReader(new InputStreamReader(instream));
		}
		catch (IOException e) {
			throw LoggedException.wrap(LOGGER, unableToOpenStreamMessage(fileURI), e);
		}
	}

    @Override
    public BufferedOutputStream openOutputStream(boolean append) throws LoggedException {
        try {
            OutputStream outStream;
            // Both branches create the file if it is missing and its parent folder exists; only
            // the stream mode differs.
            if (append) {
                outStream = openStreamForAppend();
            } else {
                outStream = openStreamForWrite();
            }
            if (outStream == null) {
                return null;
            }

            return new BufferedOutputStream(outStream);
        }
        catch (IOException e) {
            throw LoggedException.wrap(LOGGER, unableToOpenStreamMessage(fileURI), e);
        }
    }

    @Override
    public BufferedWriter openWriter(boolean append) throws LoggedException {
        try {
            OutputStream outStream;
            if (append) {
                outStream = openStreamForAppend();
            } else {
                outStream = openStreamForWrite();
            }
            if (outStream == null) {
                return null;
            }
            
            // OutputStreamWriter without a charset encodes with the platform default charset.
            return new BufferedWriter(new OutputStreamWriter(outStream));
        }
        catch (IOException e) {
            throw LoggedException.wrap(LOGGER, unableToOpenStreamMessage(fileURI), e);
        }
    }

    @Override
	public void storeXML(Node node) throws LoggedException {
		// A null formatter makes the two-argument overload fall back to the default identity
		// transform.
		storeXML(node, null);
	}

    @Override
	public void storeXML(Node node, OutputFormatter outputFormatter) throws LoggedException {
		OutputStream out = null;
		try {
			// Always opens in overwrite mode, never append. If the file can't be written, out is
			// null and the method returns with nothing written and no exception.
			out = openStreamForWrite();
			if (out != null) {
				if (outputFormatter == null) {
					outputFormatter = defaultOutputFormatter();
				}
				
				outputFormatter.writeXMLToStream(out, node);
				out.flush();
			}
		}
		catch (IOException e) {
			// A TransformerException from the default formatter arrives here as an IOException and
			// is reported with the same stream message.
			throw LoggedException.wrap(LOGGER, unableToOpenStreamMessage(fileURI), e);
		}
		finally {
			// The stream is opened here, so it is also closed here, even when formatting fails
			// partway through.
			flushAndCloseQuietly(out);
		}
	}
    
    /**
     * Opens an {@link InputStream} for reading the specified file.
     * 
     * @return the open input stream or <b>null</b> if the file has not been opened.
     */
    protected InputStream openStreamForRead() throws IOException {
        InputStream in = null;
        
        // exists() and canRead() run outside the inner try, so an IOException from them goes to
        // the caller without the error log at the catch below.
        if (fileInstance != null && fileInstance.exists() && 
        	fileInstance.canRead()) {
            try {
                in = fileInstance.openStreamForRead();
                if (LOGGER.getLevel().shouldLog(Level.DEBUG))
                    LOGGER.debug(openedStreamForReadMessage(fileURI));
            }
            catch (IOException e) {
                LOGGER.error(unableToOpenStreamMessage(fileURI), e);
                throw e;
            }
        }
        else {
        	// debug aid
        	LOGGER.warn(fileNotOpenedMessage(fileURI));
        }
        
        return in;
    }

    /**
     * Opens an {@link OutputStream} for writing to the specified file.
     * 
     * @return the open output stream or <b>null</b> if the file has not been opened.
     * 
     * @throws IOException if an exception occurs when opening the output stream
     */
    protected OutputStream openStreamForWrite() throws IOException {
        OutputStream os = null;

        // The && chain short-circuits, so confirmFileExists (which may create the file) runs only
        // when the parent folder already exists. No folders are ever created. canWrite is checked
        // last, after any creation.
        if (fileInstance != null && confirmParentFolderExists() && 
        	confirmFileExists() && fileInstance.canWrite()) {
            try {
                os = fileInstance.openStreamForWrite();
                if (LOGGER.getLevel().shouldLog(Level.DEBUG))
                    LOGGER.debug(openedStreamForWriteMessage(fileURI));
            }
            catch (IOException e) {
                LOGGER.error(unableToOpenStreamMessage(fileURI), e);
                throw e;
            }
        }
        else {
            // debug aid
            LOGGER.warn(fileNotOpenedMessage(fileURI));
        }

        return os;
	}

	/**
     * Opens an {@link OutputStream} for appending to the specified file.
     * 
     * @return the open output stream or <b>null</b> if the file has not been opened.
     * 
     * @throws IOException if an exception occurs when opening the output stream
     */
    protected OutputStream openStreamForAppend() throws IOException {
        OutputStream os = null;

        // Same guard as openStreamForWrite, so append on a missing file creates it first and then
        // appends to an empty file.
        if (fileInstance != null && confirmParentFolderExists() && 
            confirmFileExists() && fileInstance.canWrite()) {
            try {
                os = fileInstance.openStreamForAppend();
                if (LOGGER.getLevel().shouldLog(Level.DEBUG))
                    LOGGER.debug(openedStreamForAppendMessage(fileURI));
            }
            catch (IOException e) {
                LOGGER.error(unableToOpenStreamMessage(fileURI), e);
                throw e;
            }
        }
        else {
            // debug aid
            LOGGER.warn(fileNotOpenedMessage(fileURI));
        }
        
        return os;
    }

    /**
     * Confirms whether or not the parent folder of the targeted file exists.
     * 
     * @return true if the parent path exists
     * @throws IOException if the file system could not confirm the existence or
     * 		non-existence
     */
    protected boolean confirmParentFolderExists() throws IOException {
    	boolean exists = false;
        // A null parent gives false, so no stream is opened on a path without a parent folder.
        FileInstance parent = fileInstance.getParentFileInstance();
        if (parent != null) {
        	exists = parent.exists();
        }
        
        // The message string is built on every call, unlike the guarded debug calls in the stream
        // helpers.
        LOGGER.debug("Check for parent folder: " + (exists ? "succeeded" : "failed"));
        
        return exists;
    }

    /**
     * Confirms whether or not the targeted file exists. If it does not, will
     * attempt to create the file.
     * 
     * @return true if the file exists or was successfully created. Otherwise, false.
     * @throws IOException if the file system could not confirm the existence or
     * 		non-existence
     */
    protected boolean confirmFileExists() throws IOException {
        // createFile runs only when the file is missing, and its result decides the outcome. For
        // example, missing and created gives true; missing and not created gives false.
        return fileInstance.exists() || fileInstance.createFile();
    }
	
	private OutputFormatter defaultOutputFormatter() {
		return new OutputFormatter() {
			@Override
			public void writeXMLToStream(OutputStream target, Node node) throws IOException {
				try {
					// newTransformer() with no stylesheet is the JAXP identity transform; it
					// copies the DOM to the stream as XML. A new factory and transformer are made
					// on each call.
					Transformer tf = TransformerFactory.newInstance().newTransformer();
					tf.transform(new DOMSource(node), new StreamResult(target));
				}
				catch (TransformerException e) {
					// Wrapped so that the IOException-only formatter contract holds and storeXML's
					// single catch handles it.
					throw new IOException(e);
				}
			}
		};
	}

    /**
     * Flush and close failures are swallowed so cleanup in a finally block never replaces the
     * exception already propagating.
     */
    private void flushAndCloseQuietly(OutputStream out) {
        if (out != null) {
            try {
                out.flush();
            }
            catch (IOException e) {}
            try {
                out.close();
            }
            catch (IOException e) {}
        }
    }
	
    private void flushAndCloseQuietly(Writer out) {
        if (out != null) {
            try {
                out.flush();
            }
            catch (IOException e) {}
            try {
                out.close();
            }
            catch (IOException e) {}
        }
    }

    private static final String openedFileMessageMessage(String fileURI) {
		return "Opened file access to " + fileURI;
	}
	
	private static final String unableToOpenTargetMessage(String fileURI) {
		return "Unable to open file target " + fileURI;
	}
	
    private static final String deleteFileSuccessMessage(String fileURI) {
        return "Deleted file " + fileURI;
    }

    private static final String deleteFileFailureMessage(String fileURI) {
        return "Failed to delete file " + fileURI;
    }

    private static final String renameFileSuccessMessage(String fileURI, String newFileName) {
        return String.format("File %1$s renamed to %2$s.", fileURI, newFileName);
    }

    private static final String renameFileFailureMessage(String fileURI) {
        return "Failed to rename file " + fileURI;
    }

    /**
     * Logged as a warning whenever a stream helper declines to open a stream and returns null.
     */
    private static final String fileNotOpenedMessage(String fileURI) {
		return String.format("File %1$s not opened.", fileURI);
	}

    private static final String unableToOpenStreamMessage(String fileURI) {
		return String.format("Unable to open stream to %1$s", fileURI);
	}
	
    private static final String openedStreamForReadMessage(String fileURI) {
		return String.format("Openened reading stream to %1$s", fileURI);
	}
	
    private static final String openedStreamForWriteMessage(String fileURI) {
		return String.format("Openened writing stream to %1$s", fileURI);
	}
	
    private static final String openedStreamForAppendMessage(String fileURI) {
		return String.format("Openened appending stream to %1$s", fileURI);
	}
	
}
