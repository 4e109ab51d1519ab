/*
 * Gives the GenericPayload interface a concrete business component class whose four factory
 * methods, for line, chunked-line, buffered-stream and XML readers, are placeholders; Payload is
 * the class in this package that really builds them.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * This class only declares the GenericPayload interface as a business
 * component; it cannot be instantiated and all its methods throw.
 */
public class GenericPayload_Impl extends GenericBusinessComponent
implements GenericPayload 
{
    /**
     * Shared, mutable, package-private text used as the message of each
     * UnsupportedOperationException.
     */
    static String INVOKE_ERROR_MESSAGE = "This class is provided only as a way to declare the GenericPayload interface.";

    /**
     * Passes both type names to MessageRepository, so the thrown ApplicationError names the stub
     * and its interface.
     */
    GenericPayload_Impl(){
        // cannot instantiate
        throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface
                                   (GenericPayload_Impl.class.getTypeName(),
                                    GenericPayload.class.getTypeName()));

    }
    
    @Override
    public LineReader createLineReader() {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    /**
     * Throws before the limits are looked at, so no range check happens here.
     */
    @Override
    public LineReaderChunked createLineReaderChunked(long lowerBytesLimit, long upperBytesLimit) {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public BufferedInputStream createBufferedInputStream() throws IOException {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

	@Override
	public XMLReader createXMLReader() {
		throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
	}  
}
