package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.BufferedOutputStream;
import java.io.IOException;

import org.w3c.dom.Element;

public interface XMLReader extends BusinessComponent {

	/**
	 * Reads a single record.
	 * 
	 * @return A node reflecting the record.
	 */
	Element readRecord() throws IOException;

	/**
	 * Writes the current input portion in the output passed as parameter.
	 * 
	 * @param output
	 *            Place where the current input portion must be written.
	 */
	void getCurrentInputPortion(BufferedOutputStream output);

	/**
	 * Gets parent to records.
	 * 
	 * @return XML element containing records. This element should only have a background of an empty underlying document.
	 * @throws IOException
	 */
	Element getRecordParent() throws IOException;

	/**
	 * Resolves the business component registered for XMLReader through the current session; the
	 * cast fails if it is of another type.
	 */
	public static class Factory {
		public static XMLReader newInstance() {
			return (XMLReader) SessionHolder.getSession().getBusinessComponent(XMLReader.class);
		}
	}
}
