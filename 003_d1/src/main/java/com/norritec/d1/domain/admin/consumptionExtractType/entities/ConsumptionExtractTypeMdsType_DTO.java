/*
 * Transfers this entity's state: the id, kept by the base class, and a version. _Per.getDTO fills
 * both values, and newEntity builds an entity through the base class.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ConsumptionExtractTypeMdsType_DTO extends AbstractDataTransferObject<ConsumptionExtractTypeMdsType> implements Versioned {

    private long version;


    public String entityName(){

       return "consumptionExtractTypeMdsType";
    }


    public ConsumptionExtractTypeMdsType_Id getId(){

       // The cast assumes the id stored in the base class is this entity's composite id.
       return  (ConsumptionExtractTypeMdsType_Id) getAbstractId();
    }


    public long getVersion(){

       return  version;
    }

    public void setVersion(long newVersion){

       this.version =  newVersion;
    }

    public ConsumptionExtractTypeMdsType newEntity(){

       return (ConsumptionExtractTypeMdsType)   abstractNewEntity();
    }
}
