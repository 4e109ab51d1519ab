/*
 * Declares a session-supplied component whose one declared operation writes a DOM node as XML to
 * an output stream. Callers obtain it through Factory, which requests the registered
 * implementation from the current session by interface class.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.OutputFormatter;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

public interface ItronExceptionsArrivedOutputFormatter extends BusinessComponent, OutputFormatter {

    @Override
    public void writeXMLToStream( OutputStream outputStream, Node xmlNode ) throws IOException;

    public class Factory {

        public static ItronExceptionsArrivedOutputFormatter newInstance() {
            // The session lookup is expected to hand back an instance of this interface, otherwise
            // the cast fails at runtime.
            return ( ItronExceptionsArrivedOutputFormatter ) SessionHolder.getSession().
                    getBusinessComponent( ItronExceptionsArrivedOutputFormatter.class );
        }
    }
}
