/*
 * Backs FileStorageAdapter with a FileInstance from FileAccessHelper. open resolves the URI and
 * stores the instance. The exists, delete and stream methods work on that stored instance and
 * return false or null when none is held. Opening for write creates a missing file and deletes it
 * again if the stream cannot be opened, while append makes sure the file exists. Bad paths and
 * missing access are recorded with addError, and I/O failures from the instance are rethrown
 * wrapped in LoggedException.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.file.adapter.FileAccessHelper;
import com.norritec.base.api.file.adapter.FileInstance;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

public class FileStorageAdapter_Impl extends GenericBusinessComponent implements FileStorageAdapter, Closeable {
	private static final Logger logger = LoggerFactory.getLogger(FileStorageAdapter.class);
	/**
	 * Kept so openBufferedOutputStream can name the path in its error message long after open
	 * returned.
	 */
	private String fileURI;
	private FileInstance fileInstance;

	@Override
	public boolean open(String fileURI) {
		boolean isSuccessful = true;
		this.fileURI = fileURI;
		FileInstance fi = null;
		try {
			fi = FileAccessHelper.getFileInstance(fileURI);
		} catch (IOException e) {
			// A bad path is recorded as an error and reported as false instead of throwing.
			isSuccessful = false;
			addError(MessageRepository.invalidFilePath(fileURI));
		}
		// Assigned even on failure, so a failed open replaces any earlier instance with null.
		this.fileInstance = fi;
		return isSuccessful;
	}

	@Override
	public void close() {
		if (this.fileInstance != null) {
			this.fileInstance.close();
			// Cleared so a second close does nothing and later calls see no open file.
			this.fileInstance = null;
		}
	}

	@Override
	public boolean exists() {
		if (this.fileInstance != null) {
			try {
				return this.fileInstance.exists();
			} catch (IOException e) {
				throw LoggedException.wrap(logger, e.getMessage(), e);
			}
		}
		return false;
	}

	@Override
	public boolean delete() {
		// Going through exists means a missing or never-opened file gives false without calling
		// delete.
		if (exists()) {
			try {
				boolean deleted = this.fileInstance.delete();
				if (deleted) {
					// Once deleted, the instance is dropped, so exists and further deletes return
					// false.
					this.fileInstance = null;
				}
				return deleted;
			} catch (IOException e) {
				throw LoggedException.wrap(logger, e.getMessage(), e);
			}
		}
		return false;
	}

	@Override
	public BufferedOutputStream openBufferedOutputStream(Bool writeBool) {
		try {
			OutputStream outStream;
			// A true flag opens for writing, creating the file first if missing; false opens for
			// append.
			if (writeBool.isTrue()) {
				outStream = openStreamForWrite();
			} else {
				outStream = openStreamForAppend();
			}
			if (outStream == null) {
				return null;
			}

			BufferedOutputStream out =
					new BufferedOutputStream(outStream);
			return out;
		} catch (IOException e) {
			// IOExceptions that the helpers let through, such as from the existence or create
			// checks, end here as an invalid-path error and a null result.
			addError(MessageRepository.invalidFilePath(this.fileURI));
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public String writeQueryResultRowToOutputStreamInJSONFormat(SQLResultRow resultRow) throws JSONException {

		JSONObject obj = new JSONObject();

		// Each column becomes a string property, and values for which isBlankOrNull holds are
		// stored as empty strings, so every key of the row appears. For example, ID "7" and NAME
		// null give ID "7" and NAME "".
		final Iterator<String> iter = resultRow.keySet().iterator();
		while (iter.hasNext()) {
			String columnName = iter.next();
			String columnValue = resultRow.getString(columnName);
			if (isBlankOrNull(columnValue)) {
				obj.put(columnName, "");
			} else {
				obj.put(columnName, columnValue);
			}

		}

		// The JSON text is only returned; the caller decides where to write it.
		return obj.toString();
	}

	@Override
	public void writeStringToOutputStream(OutputStream out, String contents) throws IOException {
		// A null target, null text or empty text makes this a no-op.
		if (out != null && contents != null && contents.length() > 0) {
			// The writer uses the platform default charset and is not closed, so the caller's
			// stream stays open; the flush in writeStringToWriter pushes the text through it.
			OutputStreamWriter osw = new OutputStreamWriter(out);
			writeStringToWriter(osw, contents);
		}
	}

	@Override
	public void writeStringToWriter(Writer out, String contents) throws IOException {
		if (out != null && contents != null && contents.length() > 0) {
			// The buffer size is the text's byte length in the default charset; for example "abc"
			// gives a buffer of 3.
			BufferedWriter bw = new BufferedWriter(out, contents.getBytes().length);
			try {
				bw.write(contents, 0, contents.length());
			} finally {
				// Flushed in finally so buffered text reaches the writer even if write throws; the
				// writer itself stays open.
				bw.flush();
			}
		}
	}

	protected OutputStream openStreamForWrite() throws IOException {
		// precondition
		if (this.fileInstance == null) {
			return null;
		}
		// Records whether this call created the file, so that only a file made here is removed on
		// failure.
		boolean fileCreated = !this.fileInstance.exists() ? this.fileInstance.createFile() : false;
		// Missing write access only records an error, deleting a file just created, and the open
		// below is still attempted.
		if (!this.fileInstance.canWrite()) {
			if (fileCreated) {
				try {
					this.fileInstance.delete();
				} catch (IOException e) {
					// do nothing
				}
			}
			addError(MessageRepository.fileWriteAccessDenied());
		}
		try {
			return this.fileInstance.openStreamForWrite();
		} catch (IOException e) {
			// A failed open removes a file this call created before the failure is rethrown.
			if (fileCreated) {
				try {
					this.fileInstance.delete();
				} catch (IOException e1) {
					// nothing to do
				}
			}
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}
	}

	protected OutputStream openStreamForAppend() throws IOException {
		// precondition
		if (this.fileInstance == null) {
			return null;
		}

		// confirmFileExists creates a missing file; if that fails, an error is recorded but the
		// append is still attempted.
		if (!confirmFileExists()) {
			addError(MessageRepository.fileStorageDirectoryDoesNotExist());
		}
		if (!this.fileInstance.canWrite()) {
			addError(MessageRepository.fileWriteAccessDenied());
		}
		try {
			return this.fileInstance.openStreamForAppend();
		} catch (IOException e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}
	}

	protected boolean confirmFileExists() throws IOException {
		// True when the file already exists, otherwise the result of creating it.
		return this.fileInstance.exists() ? true : this.fileInstance.createFile();
	}

}
