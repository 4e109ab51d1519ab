/*
 * Declares a session-provided component that writes a DOM node as XML to an output stream. Its
 * nested Factory does not construct the implementation; it asks the current session's
 * getBusinessComponent for one, keyed by this interface's class.
 */
package com.norritec.d1.domain.sgg.d8;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.OutputFormatter;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

public interface ItronDataArrivedOutputFormatter extends BusinessComponent, OutputFormatter {

    @Override
    public void writeXMLToStream( OutputStream outputStream, Node xmlNode ) throws IOException;

    public class Factory {

        public static ItronDataArrivedOutputFormatter newInstance() {
            // The cast relies on the session returning an instance of the requested interface for
            // this class key.
            return ( ItronDataArrivedOutputFormatter ) SessionHolder.getSession().
                    getBusinessComponent( ItronDataArrivedOutputFormatter.class );
        }
    }
}
