/*
 * Declares a business component that takes byte limits for a chunk, with a factory that fetches
 * the session's implementation.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ChunkProcessor
  extends BusinessComponent
{
    static public class Factory
    {
	static public ChunkProcessor newInstance()
        {
            return (ChunkProcessor) SessionHolder.getSession()
                    .getBusinessComponent(ChunkProcessor.class);
        }
    }

    /**
     * The lower limit is inclusive and the upper limit is exclusive.
     */
    public void setChunkBoundaries(long lowerBytesLimit, long upperBytesLimit);
}
