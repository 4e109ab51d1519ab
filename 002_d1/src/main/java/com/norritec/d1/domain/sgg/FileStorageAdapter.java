/*
 * Declares a file access component that is opened on a URI, then checked, deleted or written
 * through a buffered stream, and closed afterwards. Being Closeable, it fits try-with-resources.
 * It also turns a query result row into a JSON string and writes strings to streams or writers.
 * Factory fetches an instance from the session.
 */
package com.norritec.d1.domain.sgg;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.support.context.SessionHolder;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

import org.codehaus.jettison.json.JSONException;

public interface FileStorageAdapter extends BusinessComponent, Closeable {

	public class Factory {
		public static FileStorageAdapter newInstance() {
			return (FileStorageAdapter) SessionHolder.getSession().getBusinessComponent(FileStorageAdapter.class);
		}
	}

	boolean open(String fileURI);

	@Override
	void close();

	boolean exists();

	boolean delete();

	BufferedOutputStream openBufferedOutputStream(Bool writeBool);

	String writeQueryResultRowToOutputStreamInJSONFormat(SQLResultRow sqlResultRow) throws JSONException;

	void writeStringToOutputStream(OutputStream outputStream, String contents) throws IOException;

	void writeStringToWriter(Writer writer, String contents) throws IOException;
}
