/*
 * A typed string key for CommunicationIn records that is 14 characters wide, names its field
 * "D1_COMM_ID" and names its entity "communicationIn". It also reports the Hibernate user type
 * class and the entity interface that the key resolves to.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class CommunicationIn_Id extends StringId<CommunicationIn> {

    /**
     * Matches CommunicationIn_POJO_Id.FIELD_SIZE; keep both values equal.
     */
    public static final int FIELD_SIZE = 14;

    public static final CommunicationIn_Id NULL = new CommunicationIn_Id("");

    public CommunicationIn_Id(final String communicationId) {
        super(communicationId);
    }

    public CommunicationIn_Id(Map valuePairs) {
        super(valuePairs);
    }

    @Override
    public String getFieldName() {
        return "D1_COMM_ID";
    }

    @Override
    public String getEntityName() {
        return "communicationIn";
    }

    @Override
    public int fieldSize() {
        return FIELD_SIZE;
    }

    @Override
    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    @Override
    public Class<CommunicationIn> getEntityInterface() {
        return CommunicationIn.class;
    }
}
