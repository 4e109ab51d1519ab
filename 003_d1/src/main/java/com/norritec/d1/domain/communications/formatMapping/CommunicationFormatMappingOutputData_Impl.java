/*
 * Holds the formatted dom4j element produced by a mapping algorithm. It is null until set, and the
 * getter returns the stored element as the same reference.
 */
package com.norritec.d1.domain.communications.formatMapping;

import com.norritec.base.api.GenericBusinessComponent;

import org.dom4j.Element;

public class CommunicationFormatMappingOutputData_Impl extends
		GenericBusinessComponent implements
		CommunicationFormatMappingOutputData {

	private Element formattedElement = null;

	@Override
	public Element getFormattedElement() {
		return this.formattedElement;
	}

	@Override
	public void setFormattedElement(Element formattedElements) {
		this.formattedElement = formattedElements;
	}
}
