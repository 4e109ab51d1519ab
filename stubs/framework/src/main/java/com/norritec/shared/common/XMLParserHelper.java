// Stand-in for the application framework's XML parser factories: only what this project calls.
package com.norritec.shared.common;

import javax.xml.transform.TransformerFactory;

import org.dom4j.io.SAXReader;

public final class XMLParserHelper {

  private XMLParserHelper() {
  }

  public static SAXReader getSAXReader() {
    SAXReader reader = new SAXReader(FastDocumentFactory.getInstance());
    reader.setIncludeExternalDTDDeclarations(false);
    return reader;
  }

  public static TransformerFactory getTransformerFactory() {
    return TransformerFactory.newInstance();
  }
}
