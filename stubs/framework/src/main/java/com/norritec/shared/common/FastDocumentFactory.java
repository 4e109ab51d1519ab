// Stand-in for the application framework's shared dom4j document factory: only what this project calls.
package com.norritec.shared.common;

import org.dom4j.DocumentFactory;

public class FastDocumentFactory extends DocumentFactory {

  private static final long serialVersionUID = 1L;

  private static final FastDocumentFactory INSTANCE = new FastDocumentFactory();

  public static FastDocumentFactory getInstance() {
    return INSTANCE;
  }
}
