/*
 * Input to format mapping algorithms, carrying the list of related objects to map.
 * Factory.newInstance obtains an instance through the current session's business component lookup
 * instead of direct construction.
 */
package com.norritec.d1.domain.communications.formatMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.RelatedObjectData;

import java.util.List;

public interface CommunicationFormatMappingInputData extends BusinessComponent {

    public List<RelatedObjectData> getRelatedObjectsList();

    public void setRelatedObjectsList(List<RelatedObjectData> relatedObjectsList);

    public static class Factory {

        public static CommunicationFormatMappingInputData newInstance() {
			return SessionHolder.getSession().getBusinessComponent(
					CommunicationFormatMappingInputData.class);
        }
    }
}
