/*
 * Concrete network node entity that holds the node sequence, node type and node text, while the id
 * and version are kept by the base classes. Getters call verifyFreshState before reading a field,
 * and getDTO copies the current values into a new NetworkNode_DTO. setAbstractDTOValues applies an
 * incoming DTO and returns the prior values as a DTO for change handling. getOwningLists ties the
 * node to its parent location's list of nodes.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class NetworkNode_Per extends NetworkNode_Impl implements NetworkNode, FrameworkBusinessEntity<NetworkNode> {
    private BigInteger networkNodeSequence;

    private String networkNodeType;

    private String networkNode;

    public NetworkNode_Per() {
        // Records freshness info for this entity when it is created; the getters later call
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    public NetworkNode_Id getId() {
        return (NetworkNode_Id) getPrivateId();
    }

    public void setId(NetworkNode_Id newId) {
        setPrivateId(newId);
    }

    public BigInteger getNetworkNodeSequence() {
        verifyFreshState();
        return this.networkNodeSequence;
    }

    /**
     * The setters assign fields directly, with no freshness check or length limit.
     */
    public void setNetworkNodeSequence(BigInteger networkNodeSequence) {
        this.networkNodeSequence = networkNodeSequence;
    }

    public String getNetworkNodeType() {
        verifyFreshState();
        return this.networkNodeType;
    }

    public void setNetworkNodeType(String networkNodeType) {
        this.networkNodeType = networkNodeType;
    }

    public String getNetworkNode() {
        verifyFreshState();
        return this.networkNode;
    }

    public void setNetworkNode(String networkNode) {
        this.networkNode = networkNode;
    }

    public void setDTO(DataTransferObject<NetworkNode> dto) {
        setDTOEtc(dto);
    }

    /**
     * The copy goes through the DTO setters, so the string values pass through modifyVarCharString
     * with their 254 and 30 limits.
     */
    public NetworkNode_DTO getDTO() {
        verifyFreshState();
        NetworkNode_DTO dto = new NetworkNode_DTO();
        dto.setId(getId());
        dto.setNetworkNodeSequence(this.networkNodeSequence);
        dto.setNetworkNodeType(this.networkNodeType);
        dto.setNetworkNode(this.networkNode);
        dto.setVersion(getVersion());
        return dto;
    }

    public String entityName() {
        return "networkNode";
    }

    public NetworkLocation fetchIdNetworkLocation() {
        return getId().getNetworkLocation();
    }

    public java.math.BigInteger fetchIdSequence() {
        return getId().getSequence();
    }

    @Override
    final public List<SimpleEntityList<NetworkNode>> getOwningLists() {
        List<SimpleEntityList<NetworkNode>> owners = new ArrayList<SimpleEntityList<NetworkNode>>();
        // The result is empty when the key yields no location; otherwise it holds the single node
        // list of the parent location.
        NetworkLocation myNetworkLocation = this.getId().getNetworkLocation();
        if (myNetworkLocation != null) {
            owners.add(myNetworkLocation.getNetworkNodes());
        }
        return owners;
    }

    public DataTransferObject<NetworkNode> setAbstractDTOValues(DataTransferObject<NetworkNode> newDto) {
        NetworkNode_DTO dto = (NetworkNode_DTO) newDto;
        Id id = getPrivateId();
        // The entity counts as new when it has no id or a null-valued id; in that case, or when
        // change handling is off, no old DTO is built and null is returned.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        NetworkNode_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
            // no old values are kept in this case
        } else {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // NetworkNode_Id.NULL is passed as the empty-key value to the base class step, which runs
        // before any fields are copied.
        privateSetAbstractDTOValuesMiddle(beingAdded, NetworkNode_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A null or null-valued proposed id is stored as null rather than as NULL, so a later
            // beingAdded check sees a missing id; fields and version are copied only when the
            // persistence strategy asks for it.
            id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
            setPrivateId(id);
            this.networkNodeSequence = dto.getNetworkNodeSequence();
            this.networkNodeType = dto.getNetworkNodeType();
            this.networkNode = dto.getNetworkNode();
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
