// Stand-in for the application framework's field of a business object instance with its metadata: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import org.dom4j.Element;

/** A field of a business object instance: its XML text, and its value typed as its schema says. */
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

  @SuppressWarnings("unchecked")
  public T getValue() {
    return (T) com.norritec.base.support.runtime.Instances.value(element);
  }

  public void setValue(T value) {
    element.setText(COTSInstanceNode.xmlText(value));
  }

  Element getElement() {
    return element;
  }

  public COTSInstanceNode getNode() {
    return new COTSInstanceNode(element.getParent());
  }

  public SchemaFieldMD getSchemaFieldMD() {
    return com.norritec.base.support.runtime.Instances.fieldMD(element);
  }
}
