/*
 * A Hibernate type that turns a string value into a CommunicationIn_POJO_Id and reports that class
 * as its returned type, so both overrides must name the same class.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class CommunicationIn_POJO_IdType extends HibernatePOJOStringIdType {

    @Override
    public Class returnedClass() {
        return CommunicationIn_POJO_Id.class;
    }

	@Override
	protected HibernatePOJOStringId getId(String value) {
		return new CommunicationIn_POJO_Id(value);
	}
}
