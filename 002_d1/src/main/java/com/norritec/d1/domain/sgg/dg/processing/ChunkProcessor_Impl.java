/*
 * Stub class that only registers ChunkProcessor as a business component; it cannot be built, and
 * its one method throws.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

public class ChunkProcessor_Impl
  extends GenericBusinessComponent
  implements ChunkProcessor {
    static String INVOKE_ERROR_MESSAGE =
      "This class is provided only as a way to declare the ChunkProcessor interface.";

    /**
     * Package-private and always throws ApplicationError, so no constructor call ever yields an
     * instance.
     */
    ChunkProcessor_Impl() {
        throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface
          (PayloadParser_Impl.class.getTypeName(),
           PayloadParser.class.getTypeName()));
    }

    @Override
    public void setChunkBoundaries(long bytesStart, long bytesEnd)

    {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }
}
