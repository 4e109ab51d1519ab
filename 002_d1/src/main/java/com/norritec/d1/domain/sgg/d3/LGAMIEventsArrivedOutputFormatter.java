/*
 * Declares a business component that writes an XML node to an output stream and returns a long
 * count. Its nested factory looks up the implementation from the current session's business
 * components by this interface type.
 */
package com.norritec.d1.domain.sgg.d3;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.sgg.OutputFormatter;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Node;

public interface LGAMIEventsArrivedOutputFormatter extends BusinessComponent, OutputFormatter {
  long writeXMLToStream(OutputStream target, Node node) throws IOException;

  public static class Factory {
    public static LGAMIEventsArrivedOutputFormatter newInstance() {
      return (LGAMIEventsArrivedOutputFormatter)SessionHolder.getSession().getBusinessComponent(LGAMIEventsArrivedOutputFormatter.class);
    }
  }
}
