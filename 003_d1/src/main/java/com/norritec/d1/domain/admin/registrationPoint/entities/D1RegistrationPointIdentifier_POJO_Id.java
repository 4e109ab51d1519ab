/*
 * Composite key for the plain identifier holder, made of the parent holder or its key plus an id
 * type code. The protected setters keep the parent and its key in step and normalise the type
 * code.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class D1RegistrationPointIdentifier_POJO_Id extends HibernatePOJOCompositeId {

    private D1RegistrationPoint_POJO _registrationPoint;
    private D1RegistrationPoint_POJO_Id _registrationPointId;
    private String _registrationPointIDType;

    public D1RegistrationPoint_POJO getRegistrationPoint() {
        return _registrationPoint;
    }

    /**
     * Setting the parent also replaces the stored key with the parent's id, or clears it on null;
     * setRegistrationPointId alone leaves the parent object unchanged.
     */
    protected void setRegistrationPoint(D1RegistrationPoint_POJO aValue) {
        _registrationPoint = aValue;
        if (aValue == null) {
            _registrationPointId = null;
        }
        else {
            _registrationPointId = aValue.getId();
        }
    }

    protected void setRegistrationPointId(D1RegistrationPoint_POJO_Id anId) {
        _registrationPointId = anId;
    }

    public D1RegistrationPoint_POJO_Id getRegistrationPointId() {
        return _registrationPointId;
    }

    public String getRegistrationPointIDType() {
        return _registrationPointIDType;
    }

    protected void setRegistrationPointIDType(String value) {
        // The code is checked against length 4 by validateAndFormatStringComponent, and whatever
        // that returns is uppercased, so a returned "ab" is stored as "AB". Null stays null.
        _registrationPointIDType = validateAndFormatStringComponent("D1_MKT_RP_ID_TYPE_FLG         ", value, 4);
        _registrationPointIDType = _registrationPointIDType == null ? null : _registrationPointIDType.toUpperCase();
    }

    public String getEntityName() {
        return "d1RegistrationPointIdentifier";
    }

    public String[] getManyToOneProperties() {
        return new String[] {"registrationPointId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {"registrationPointIDType"};
    }
}
