// Stand-in for the application framework's cache of compiled XSL stylesheets: only what this project calls.
package com.norritec.base.messaging.api;

import java.io.File;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

/**
 * Stylesheets are named by a class path resource or a file path, compiled once and kept by name.
 */
public final class XSLTransformerCache {

  private static final Map<String, Templates> TEMPLATES = new ConcurrentHashMap<String, Templates>();

  private XSLTransformerCache() {
  }

  /** A new transformer of the named stylesheet. */
  public static Transformer getTransformer(String xslName) throws TransformerException {
    Templates templates = TEMPLATES.get(xslName);
    if (templates == null) {
      templates = TransformerFactory.newInstance().newTemplates(source(xslName));
      TEMPLATES.put(xslName, templates);
    }
    return templates.newTransformer();
  }

  private static StreamSource source(String xslName) throws TransformerConfigurationException {
    URL resource = Thread.currentThread().getContextClassLoader().getResource(xslName.startsWith("/") ? xslName.substring(1) : xslName);
    if (resource != null) {
      return new StreamSource(resource.toExternalForm());
    }
    File file = new File(xslName);
    if (file.isFile()) {
      return new StreamSource(file);
    }
    throw new TransformerConfigurationException("No stylesheet " + xslName);
  }
}
