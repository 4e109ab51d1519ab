/*
 * Abstract base for measuring component set relationship entities, built on
 * AbstractBusinessEntity. Apart from thisEntity, every method here throws
 * UnsupportedOperationException, so a concrete subclass must override each one it exposes. Calling
 * a method that is not overridden fails at run time rather than at compile time.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

import org.w3c.dom.Document;

public abstract class MeasuringComponentSetRelationship_Gen
        extends
            AbstractBusinessEntity<MeasuringComponentSetRelationship> {

    /**
     * The cast succeeds only when the concrete subclass also implements
     * MeasuringComponentSetRelationship, which this abstract class does not declare.
     */
    protected MeasuringComponentSetRelationship thisEntity() {
        return (MeasuringComponentSetRelationship) this;
    }

    public MeasuringComponentSetRelationship_Id getId() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id getRelatedMeasuringComponentSetId() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet fetchRelatedMeasuringComponentSet() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * There are two setDTO overloads, one taking the specific DTO type and one the generic
     * DataTransferObject, and both throw until they are overridden.
     */
    public void setDTO(MeasuringComponentSetRelationship_DTO lowestDto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public MeasuringComponentSetRelationship_DTO getDTO() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public void setDTO(
            DataTransferObject<MeasuringComponentSetRelationship> dto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * An override must return the entity's owning lists; this base has no empty-list default and
     * throws instead.
     */
    public List<SimpleEntityList<MeasuringComponentSetRelationship>> getOwningLists() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

}
