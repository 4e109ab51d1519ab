/*
 * Declares the accessors of the usage rule eligibility criteria characteristic entity, as a base
 * for its implementation class. Every method body except thisEntity throws
 * UnsupportedOperationException, so a subclass must override each one before it can be called. The
 * only subclass shown, _Impl, overrides none of them. thisEntity lets inherited code treat the
 * instance as the entity interface.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageRuleEligibilityCriteriaCharacteristic_Gen extends AbstractBusinessEntity<UsageRuleEligibilityCriteriaCharacteristic> {
    protected UsageRuleEligibilityCriteriaCharacteristic thisEntity() {
        // The cast succeeds only when the runtime object implements
        // UsageRuleEligibilityCriteriaCharacteristic; otherwise it throws ClassCastException.
        return (UsageRuleEligibilityCriteriaCharacteristic) this;
    }

    public UsageRuleEligibilityCriteriaCharacteristic_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Overloads the generic setDTO below. A call whose argument has the static type _DTO binds
     * here, and any other DataTransferObject binds to the generic version.
     */
    public void setDTO(UsageRuleEligibilityCriteriaCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public UsageRuleEligibilityCriteriaCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<UsageRuleEligibilityCriteriaCharacteristic> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * By its signature, returns a list of SimpleEntityList collections; like the other members, it
     * throws until it is overridden.
     */
    public List<SimpleEntityList<UsageRuleEligibilityCriteriaCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
