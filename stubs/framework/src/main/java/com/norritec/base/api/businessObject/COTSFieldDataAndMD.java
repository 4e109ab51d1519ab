// Stand-in for the application framework's field of a business object instance with its metadata: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import org.dom4j.Element;

/**
 * A field of a business object instance. The stand-in holds no schema metadata, so the field
 * gives its value in XML form only.
 */
public class COTSFieldDataAndMD<T> {

  private final Element element;

  COTSFieldDataAndMD(Element element) {
    this.element = element;
  }

  public String getXMLValue() {
    return element.getText();
  }

  public void setXMLValue(String value) {
    element.setText(value == null ? "" : value);
  }

  public T getValue() {
    throw new UnsupportedOperationException("COTSFieldDataAndMD.getValue: typed values need the schema metadata");
  }

  public void setValue(T value) {
    throw new UnsupportedOperationException("COTSFieldDataAndMD.setValue: typed values need the schema metadata");
  }

  Element getElement() {
    return element;
  }

  public COTSInstanceNode getNode() {
    return new COTSInstanceNode(element.getParent());
  }

  public SchemaFieldMD getSchemaFieldMD() {
    throw new UnsupportedOperationException("COTSFieldDataAndMD.getSchemaFieldMD");
  }
}
