/*
 * Declares a business component that writes an XML DOM node to an output stream, with a Factory to
 * obtain it.
 */
package com.norritec.d1.domain.sgg.d3;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.OutputFormatter;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

public abstract interface LGAMIEventsArrivedOutputFormatter extends
    BusinessComponent, OutputFormatter {
  public abstract void writeXMLToStream(OutputStream target,
      Node node) throws IOException;

  public static class Factory {
    /**
     * Looks up the implementation registered for this interface in the current session and casts
     * it.
     */
    public static LGAMIEventsArrivedOutputFormatter newInstance() {
      return (LGAMIEventsArrivedOutputFormatter) SessionHolder.getSession()
          .getBusinessComponent(
              LGAMIEventsArrivedOutputFormatter.class);
    }
  }
}
