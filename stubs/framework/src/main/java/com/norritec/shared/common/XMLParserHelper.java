// Stand-in for the application framework's XML parser factories: only what this project calls.
package com.norritec.shared.common;

import java.io.StringReader;
import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

import org.dom4j.io.SAXReader;

public final class XMLParserHelper {

  /** The identity transformation as a stylesheet. */
  private static final String IDENTITY = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
      + "<xsl:template match=\"@*|node()\"><xsl:copy><xsl:apply-templates select=\"@*|node()\"/></xsl:copy></xsl:template></xsl:stylesheet>";

  private XMLParserHelper() {
  }

  public static SAXReader getSAXReader() {
    SAXReader reader = new SAXReader(FastDocumentFactory.getInstance());
    reader.setIncludeExternalDTDDeclarations(false);
    return reader;
  }

  /**
   * The platform's transformer factory, whose identity transformer is one of the identity
   * stylesheet, so that, like every transformer, it takes and clears parameters (the platform's
   * own identity transformer fails to clear parameters it was never given).
   */
  public static TransformerFactory getTransformerFactory() {
    TransformerFactory platform = TransformerFactory.newInstance();
    return new TransformerFactory() {
      public Transformer newTransformer(Source source) throws TransformerConfigurationException {
        return platform.newTransformer(source);
      }

      public Transformer newTransformer() throws TransformerConfigurationException {
        return platform.newTemplates(new StreamSource(new StringReader(IDENTITY))).newTransformer();
      }

      public Templates newTemplates(Source source) throws TransformerConfigurationException {
        return platform.newTemplates(source);
      }

      public Source getAssociatedStylesheet(Source source, String media, String title, String charset) throws TransformerConfigurationException {
        return platform.getAssociatedStylesheet(source, media, title, charset);
      }

      public void setURIResolver(URIResolver resolver) {
        platform.setURIResolver(resolver);
      }

      public URIResolver getURIResolver() {
        return platform.getURIResolver();
      }

      public void setFeature(String name, boolean value) throws TransformerConfigurationException {
        platform.setFeature(name, value);
      }

      public boolean getFeature(String name) {
        return platform.getFeature(name);
      }

      public void setAttribute(String name, Object value) {
        platform.setAttribute(name, value);
      }

      public Object getAttribute(String name) {
        return platform.getAttribute(name);
      }

      public void setErrorListener(ErrorListener listener) {
        platform.setErrorListener(listener);
      }

      public ErrorListener getErrorListener() {
        return platform.getErrorListener();
      }
    };
  }
}
