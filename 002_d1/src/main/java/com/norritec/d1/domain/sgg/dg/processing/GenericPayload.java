package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * This interface represents the stream from which a content-based algorithmic parser (i.e. {@link GenericPayloadParser} implementors)
 * can extract / parse data to transform into plainXML for further processing by OUAF.
 */
public interface GenericPayload extends BusinessComponent {

	/** Factory method to obtain the GenericPayload business component from the current session. */
	public static class Factory {
		static public GenericPayload newInstance() {
			return (GenericPayload) SessionHolder.getSession().getBusinessComponent(GenericPayload.class);
		}
	}

	/**
	 * Parsers pull their input through one of these readers. The chunked variant takes byte
	 * limits, lower inclusive and upper exclusive, as LineReaderChunked describes.
	 */
	public LineReader createLineReader();

	public LineReaderChunked createLineReaderChunked(long lowerBytesLimit, long upperBytesLimit);

	public BufferedInputStream createBufferedInputStream() throws IOException;
	
	public XMLReader createXMLReader();
}
