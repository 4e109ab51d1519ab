/*
 * Holds one name and value pair of strings, set and read back unchanged; nothing ties the value to
 * the name or checks either for null or blank.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;

/**
 * Holder behind ElementData: each value is kept as set, null until then.
 */
public class ElementData_Impl extends GenericBusinessComponent implements ElementData {

	private String elementName;
	private String elementValue;

	public String getElementName() {
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public String getElementValue() {
		return elementValue;
	}

	public void setElementValue(String elementValue) {
		this.elementValue = elementValue;
	}
}
