/*
 * Stub class that only registers LineReader as a business component, with a throwing constructor
 * and three methods that each throw UnsupportedOperationException.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.IOException;

public class LineReader_Impl extends GenericBusinessComponent
  implements LineReader {
    static String INVOKE_ERROR_MESSAGE =
      "This class is provided only as a way to declare the LineReader interface.";

    /**
     * Throws an ApplicationError built from this class's name and LineReader's, so construction
     * never completes.
     */
    LineReader_Impl() {
        throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface
          (LineReader_Impl.class.getTypeName(),
           LineReader.class.getTypeName()));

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
     * Throws even though IOException is declared, so callers get an unchecked exception instead.
     */
    @Override
    public void setPosition(long newPosition)
      throws IOException {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }
}
