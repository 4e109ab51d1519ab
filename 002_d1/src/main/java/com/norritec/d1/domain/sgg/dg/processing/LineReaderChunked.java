package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.IOException;

/**
 * Adds readLineWithinChunk to LineReader. Its limits come from
 * GenericPayload.createLineReaderChunked; for example, limits 100 and 200 expose only bytes 100
 * through 199.
 */
public interface LineReaderChunked
  extends BusinessComponent, LineReader
{
    /**
     * Resolves the registered chunked reader from the current session by interface class.
     */
    static public class Factory
    {
	static public LineReaderChunked newInstance()
        {
            return (LineReaderChunked) SessionHolder.getSession()
                    .getBusinessComponent(LineReaderChunked.class);
        }
    }

     /**
     * Returns the current position of a stream or a file being parsed.
     */
   public long getPosition();
    
    /**
     * This method reads the next row from the input.
     * @return current row in string format.
     * @throws IOException
     */
    public String readLine() throws IOException;

    /**
     * This method delegates the logic for reading the next row from the input,
     * providing as data only the bytes within the range given by the chunk 
     * (lowerBytesLimit is inclusive, upperBytesLimit is exclusive).
     * @return current line in string format, or null if there is no more input within the chunk.
     * @throws IOException
     */
    public String readLineWithinChunk() throws IOException;

    /**
     * Moves to a logical position in a stream or a file being parsed.
     */
   
    public void setPosition(long newPosition) throws IOException;

}
