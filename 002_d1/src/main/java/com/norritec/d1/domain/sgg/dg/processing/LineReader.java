/*
 * Declares a business component that reads text lines and exposes a movable position, with a
 * factory returning the session's implementation.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.IOException;

public interface LineReader
  extends BusinessComponent
{
    static public class Factory
    {
	static public LineReader newInstance()
        {
            return (LineReader) SessionHolder.getSession()
                    .getBusinessComponent(LineReader.class);
        }
    }

    public long getPosition();

    /**
     * The declared IOException lets implementations pass read failures through.
     */
    public String readLine()
	throws IOException;

    public void setPosition(long newPosition)
	throws IOException;


}
