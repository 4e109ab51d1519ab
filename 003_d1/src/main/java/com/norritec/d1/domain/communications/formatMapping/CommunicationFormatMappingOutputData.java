/*
 * Result of a format mapping algorithm, holding one dom4j element with the formatted content.
 * Factory.newInstance obtains an instance through the current session's business component lookup.
 */
package com.norritec.d1.domain.communications.formatMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import org.dom4j.Element;

public interface CommunicationFormatMappingOutputData extends BusinessComponent {

    public Element getFormattedElement();

    public void setFormattedElement(Element formattedElement);

    public static class Factory {

        public static CommunicationFormatMappingOutputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(
					CommunicationFormatMappingOutputData.class);
        }
    }
}
