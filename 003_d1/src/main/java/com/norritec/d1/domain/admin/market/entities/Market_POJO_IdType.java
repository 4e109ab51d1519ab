/*
 * Custom Hibernate type for market ids: returnedClass reports Market_POJO_Id, and getId wraps a
 * given string in a new Market_POJO_Id for the inherited mapping logic.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

/**
 * MODULE: D1
 * 
 */
public class Market_POJO_IdType extends HibernatePOJOStringIdType
{
    
    @SuppressWarnings("rawtypes")
    public Class returnedClass () {
        return Market_POJO_Id.class;
    }
        
    @Override
    protected HibernatePOJOStringId getId( String id)
    {
        return new Market_POJO_Id(id);
    }
}
