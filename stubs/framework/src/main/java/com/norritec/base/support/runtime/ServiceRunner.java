// Stand-in for the application framework's call of one service from outside: the entry the start uses.
package com.norritec.base.support.runtime;

import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/** Runs a service by name on an XML input, as one unit of work, and gives its XML output. */
public final class ServiceRunner {

  private ServiceRunner() {
  }

  /**
   * Runs the named service. A page service (a row naming its class) takes the input root's
   * children as its page's fields and lists by name and the root's {@code action} attribute as
   * its action ("read", "add", "change", "delete"; without one "change" when the service changes
   * pages, else "read"), and gives its page under a root named after the service. A service
   * served by a script (a business service, a service script) takes the input as its instance
   * document and gives that document. The work is committed when the service ends normally and
   * undone when it fails.
   */
  public static Document run(String name, Document input) {
    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    try {
      Document output = call(name, input);
      session.commit();
      return output;
    } catch (RuntimeException | Error e) {
      session.rollback();
      throw e;
    }
  }

  private static Document call(String name, Document input) {
    Element in = input.getRootElement();
    Services.Program p = Services.program(name);
    if (p.type != null) {
      DataElement page = new PageBody();
      PageStructure.of(p.type).fill(page, in);
      String action = in.attributeValue("action");
      DataElement result = Services.perform(p, action != null ? action : Services.defaultAction(p.type), page);
      Document output = DocumentHelper.createDocument();
      PageStructure.write(result, output.addElement(name));
      return output;
    }
    BusinessServiceInstance instance = BusinessServiceInstance.create(name);
    instance.getDocument().getRootElement().appendContent(in);
    Services.script(p, instance.getDocument(), instance, in.attributeValue("action"));
    return instance.getDocument();
  }
}
