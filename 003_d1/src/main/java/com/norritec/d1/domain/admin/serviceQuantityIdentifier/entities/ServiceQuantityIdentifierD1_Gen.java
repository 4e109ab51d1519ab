/*
 * Base class for the service quantity identifier entity implementation. Apart from thisEntity and
 * addLanguageEntity, every method here throws UnsupportedOperationException, so those methods work
 * only once a subclass replaces them. addLanguageEntity checks the entity's freshness, builds a
 * language row from the DTO for the given language and appends it to the language entity
 * collection.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

import java.math.BigInteger;

public abstract class ServiceQuantityIdentifierD1_Gen extends GenericLocaleDependentBusinessEntity<ServiceQuantityIdentifierD1> {
    public ServiceQuantityIdentifierD1_Gen() {
    }

    /**
     * The cast succeeds only when the runtime class also implements ServiceQuantityIdentifierD1.
     */
    protected ServiceQuantityIdentifierD1 thisEntity() {
        return (ServiceQuantityIdentifierD1) this;
    }

    public ServiceQuantityIdentifierD1_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BigInteger getDecimalPositions() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(ServiceQuantityIdentifierD1_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServiceQuantityIdentifierD1_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServiceQuantityIdentifierD1_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * verifyFreshState runs before anything is built or added. The dto must be a
     * ServiceQuantityIdentifierD1_DTO because it is cast to that type; the new row takes its id
     * from the DTO's id plus the language, and its description from the DTO.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        this.verifyFreshState();
        ServiceQuantityIdentifierD1_Language languageEntity = new ServiceQuantityIdentifierD1_Language();
        languageEntity.setDTO((ServiceQuantityIdentifierD1_DTO) dto, language);
        this.getLanguageEntities().add(languageEntity);
    }

    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<ServiceQuantityIdentifierD1> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
