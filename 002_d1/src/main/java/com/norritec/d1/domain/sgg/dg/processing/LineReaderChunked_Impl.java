/*
 * Stub class that only registers LineReaderChunked as a business component; the constructor throws
 * ApplicationError, and all four methods throw UnsupportedOperationException.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.IOException;

public class LineReaderChunked_Impl extends GenericBusinessComponent
  implements LineReaderChunked, LineReader {
    /**
     * Package-private static text reused by every UnsupportedOperationException in this class.
     */
    static String INVOKE_ERROR_MESSAGE =
      "This class is provided only as a way to declare the LineReaderChunked interface.";

    /**
     * Package-private and always throws, so no instance exists to call the methods below.
     */
    LineReaderChunked_Impl() {
        throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface
          (LineReaderChunked_Impl.class.getTypeName(),
           LineReaderChunked.class.getTypeName()));

    }
    
    @Override
    public long getPosition() {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public String readLine()
      throws IOException {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    /**
     * Unlike the interface contract, this never returns null at the end of a chunk; it always
     * throws.
     */
    @Override
    public String readLineWithinChunk()
      throws IOException {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public void setPosition(long newPosition)
      throws IOException {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }
}
