/*
 * Declares a business component that takes an AMI event XML node, a payload configuration lookup
 * name and an event id, returns a String, and has an overload that also takes an error location.
 * Its nested factory looks up the implementation from the current session's business components.
 */
package com.norritec.d1.domain.sgg.d3;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.io.IOException;

import org.w3c.dom.Node;

public interface LGAMIEventsStreamProcessor extends BusinessComponent {
  String processEvent(Node node, String payloadConfigurationExtendableLookupName, String errorLocation, String amiEventID) throws IOException;
  
  String processEvent(Node node, String payloadConfigurationExtendableLookupName, String amiEventID) throws IOException;
  
  public static class Factory {
    public static LGAMIEventsStreamProcessor newInstance() {
      return (LGAMIEventsStreamProcessor)SessionHolder.getSession().getBusinessComponent(LGAMIEventsStreamProcessor.class);
    }
  }
}
