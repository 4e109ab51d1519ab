/*
 * Forms the abstract base of the entity. Every persistence method here throws
 * UnsupportedOperationException until a subclass overrides it. _Per overrides getId, getDTO,
 * setDTO taking a DataTransferObject, and getOwningLists. thisEntity gives base-class code the
 * object typed as the entity interface.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ConsumptionExtractTypeMdsType_Gen extends AbstractBusinessEntity<ConsumptionExtractTypeMdsType> {

        protected ConsumptionExtractTypeMdsType thisEntity(){

            // The cast holds only for subclasses that also implement
            // ConsumptionExtractTypeMdsType, as _Per does.
            return (ConsumptionExtractTypeMdsType) this;
        }


    public ConsumptionExtractTypeMdsType_Id getId(){

        throw new UnsupportedOperationException(
               "This method should be overridden by generated persistence code");
    }


    public void setDTO(ConsumptionExtractTypeMdsType_DTO lowestDto){

        throw new UnsupportedOperationException(
               "This method should be overridden by generated persistence code");
    }


    public ConsumptionExtractTypeMdsType_DTO getDTO(){

        throw new UnsupportedOperationException(
               "This method should be overridden by generated persistence code");
    }


    public void setDTO(DataTransferObject<ConsumptionExtractTypeMdsType> dto){

        throw new UnsupportedOperationException(
            "This method should be overridden by generated persistence code");
    }


    public List<SimpleEntityList<ConsumptionExtractTypeMdsType>> getOwningLists(){

        throw new UnsupportedOperationException(
               "This method should be overridden by generated persistence code");
    }
}
