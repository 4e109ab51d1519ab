/*
 * Adapts an input stream and its FileProcessor into a GenericPayload, handing the same stream to
 * whichever reader is requested.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.d1.domain.sgg.d1.osb.common.FileProcessor;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Payload implements GenericPayload {

	private FileProcessor processor;
	private InputStream stream;

	/**
	 * Package-private; FileGenericParserViaUserExit.setInputStream creates one for each input it
	 * is given.
	 */
	Payload(FileProcessor processorA, InputStream streamA)
	{
		processor = processorA;
		stream = streamA;
	}

	@Override
	public LineReader createLineReader()
	{
		return new PayloadLineReader(processor, stream);
	}

	@Override
	public BufferedInputStream createBufferedInputStream() throws IOException
	{
		// Each call wraps the same stream anew; BufferedInputStream reads ahead, so bytes it
		// buffers are gone from the raw stream.
		return new BufferedInputStream(stream);
	}

	@Override
	public LineReaderChunked createLineReaderChunked(long lowerBytesLimit, long upperBytesLimit)
	{
		return new PayloadLineReaderChunked(processor, stream, lowerBytesLimit, upperBytesLimit);
	}

	@Override
	public XMLReader createXMLReader()
	{
		return new PayloadXMLReader(stream);
	}
}
