package com.norritec.d1.domain.sgg.io;

import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.d1.domain.sgg.MessageRepository;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OutputStream that delegates every call to a stream opened on a FileInstance. The target is
 * opened, and created if missing, in the constructor.
 */
public class FileInstanceOutputStream extends OutputStream {
	
	private final OutputStream fileInstanceOutputStream;
	
	public FileInstanceOutputStream(String targetURI) throws IOException {
		// Opening here means construction fails with an IOException before any byte is written
		// when the URI cannot be written.
		fileInstanceOutputStream = openOutputStream(targetURI);
	}
	
	public OutputStream getFileInstanceOutputStream() {
		return fileInstanceOutputStream;
	}
	
	@Override
	public void write(byte[] b) throws IOException {
		getFileInstanceOutputStream().write(b);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		getFileInstanceOutputStream().write(b, off, len);
	}
	
	@Override
	public void write(int b) throws IOException {
		getFileInstanceOutputStream().write(b);
	}

	@Override
	public void flush() throws IOException {
		getFileInstanceOutputStream().flush();
	}

	@Override
	public void close() throws IOException {
		getFileInstanceOutputStream().close();
	}
	
	/**
	 * Default implementation to open a stream to the specified URI on the adapter/filesystem.
	 * This maps the URI to a FileInstance, ensures file existence and then opens it for write if possible.
	 * @param targetURI URI to open for stream output.
	 * @return OutputStream open to the URI
	 * @throws IOException if URI cannot be opened as a stream.
	 */
	protected OutputStream openOutputStream(final String targetURI) throws IOException {
		FileInstance fileInstance = openFileInstance(targetURI);
		// The null check must come first because ensureFileExistence requires a non-null instance.
		// Both failures raise MessagedIOException, which savePayload turns into an added error.
		if ((fileInstance == null) || (!ensureFileExistence(fileInstance))) {
			throw new MessagedIOException(MessageRepository.fileWriteAccessDenied());
		}
		return fileInstance.openStreamForWrite();
	}
	
	/**
	 * Maps the given URI into a FileInstance
	 * @param targetURI URI to map to a FileInstance
	 * @return FileInstance (null if URI is null or empty)
	 * @throws IOException if the FileInstance cannot be obtained
	 */
	protected FileInstance openFileInstance(final String targetURI) throws IOException {
		// Only a null or empty URI yields null. A blank URI is still passed to FileAccessHelper.
		return ((targetURI == null) || (targetURI.length() == 0)) ? null : FileAccessHelper.getFileInstance(targetURI);
	}
	
	/**
	 * Ensures existence of the given FileInstance on the underlying adapter. If the given FileInstance does not exist an attempt to create the file will be made.
	 * The given FileInstance should be checked for access capabilities (its canWrite method must return true) after any attempts at file creation.
	 * @param fileInstance FileInstance to check existence of (must not be null).
	 * @return true if the file is writable and false otherwise.
	 * @throws IOException if an I/O error occurs.
	 */
	protected boolean ensureFileExistence(FileInstance fileInstance) throws IOException {
		// True only when this call created the file, so a file that already existed is never
		// deleted below.
		boolean fileCreated = (!fileInstance.exists() && (fileInstance.createFile()));
		if (!fileInstance.canWrite()) {
			if (fileCreated) {
				try {
					// Removes only the file just created when it turns out to be unwritable.
					fileInstance.delete();
				}
				catch(IOException ioeIgnored) {
					//Try to delete/clean up a created file, errors if fails are ignored.
				}
			}
			return false;
		}
		return true;
	}

}
