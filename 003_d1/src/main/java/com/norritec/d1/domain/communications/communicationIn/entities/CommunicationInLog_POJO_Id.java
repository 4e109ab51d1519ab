/*
 * Holds a log record's two-part Hibernate key: the owning communication, kept both as a POJO and
 * as its id, plus a BigInteger sequence. The property-name arrays list communicationId as the
 * many-to-one part and sequence as the simple part.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class CommunicationInLog_POJO_Id extends HibernatePOJOCompositeId {
    private CommunicationIn_POJO _communication;
    private CommunicationIn_POJO_Id _communicationId;
    private BigInteger _sequence;

    public CommunicationIn_POJO getCommunication() {
        return _communication;
    }
    protected void setCommunication(CommunicationIn_POJO aValue) {
        _communication = aValue;
        // A null communication also clears the id, so both fields stay null together.
        if (aValue == null) {
            _communicationId = null;
        } else {
            _communicationId = aValue.getId();
        }
    }
    /**
     * Leaves _communication untouched, so it can then disagree with the new id.
     */
    protected void setCommunicationId(CommunicationIn_POJO_Id anId) {
        _communicationId = anId;
    }
    public CommunicationIn_POJO_Id getCommunicationId() {
        return _communicationId;
    }
    public BigInteger getSequence() {
        return _sequence;
    }
    protected void setSequence(BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "communicationInLog";
    }

    public String[] getManyToOneProperties() {
        return new String[] {
                "communicationId",
        };
    }

    public String[] getSimpleProperties() {
        return new String[] {
                "sequence",
        };
    }
}
