package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Hibernate-side form of CommunicationInRelatedObject_Id. It holds POJO references and an untyped
 * HibernatePOJOLookup in place of the typed lookup.
 */
public class CommunicationInRelatedObject_POJO_Id extends HibernatePOJOCompositeId {

    // Pointer back to the entity for this ID. Allow to be null, so we
    // can use this for queries.
    private CommunicationIn_POJO _communication; // NOSAR
    /* This field is contained by _communication*/ private CommunicationIn_POJO_Id _communicationId; // NOSAR

    // Pointer back to the entity for this ID. Allow to be null, so we
    // can use this for queries.
    private MaintenanceObject_POJO _maintenanceObject; // NOSAR
    /* This field is contained by _maintenanceObject*/ private MaintenanceObject_POJO_Id _maintenanceObjectId; // NOSAR

    private HibernatePOJOLookup _communicationRelatedObjectType;

    public CommunicationIn_POJO getCommunication() {
        // There is no lazy load here; this returns whatever was set, which may be null.
        return _communication;
    }

    protected void setCommunication(CommunicationIn_POJO aValue) {
        // Setting the POJO resets the id from it; null clears both.
        _communication = aValue;

        if (aValue == null) {
            _communicationId = null;
        } else {
            _communicationId = aValue.getId();
        }
    }

    /**
     * set the associated object id.  This is protected; for immutable usage, the constructor should be used.
     * @param anId value to set
     */
    protected void setCommunicationId(CommunicationIn_POJO_Id anId) {
        // Only the id is replaced; a POJO set earlier stays as it was.
        _communicationId = anId;
    }

    public CommunicationIn_POJO_Id getCommunicationId() {
        return _communicationId;
    }

    public MaintenanceObject_POJO getMaintenanceObject() {
        return _maintenanceObject;
    }

    protected void setMaintenanceObject(MaintenanceObject_POJO aValue) {
        _maintenanceObject = aValue;

        if (aValue == null) {
            _maintenanceObjectId = null;
        } else {
            _maintenanceObjectId = aValue.getId();
        }
    }

    /**
     * set the associated object id.  This is protected; for immutable usage, the constructor should be used.
     * @param anId value to set
     */
    protected void setMaintenanceObjectId(MaintenanceObject_POJO_Id anId) {
        _maintenanceObjectId = anId;
    }

    public MaintenanceObject_POJO_Id getMaintenanceObjectId() {
        return _maintenanceObjectId;
    }

    public HibernatePOJOLookup getCommunicationRelatedObjectType() {
        return _communicationRelatedObjectType;
    }

    protected void setCommunicationRelatedObjectType(HibernatePOJOLookup lookup) {
        this._communicationRelatedObjectType = lookup;
    }

    public String getEntityName() {
        return "communicationInRelatedObject";
    }

    /**
     * These names match getCommunicationId and getMaintenanceObjectId, and mirror
     * CommunicationInRelatedObject_Id.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "communicationId", "maintenanceObjectId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "communicationRelatedObjectType" };
    }
}
