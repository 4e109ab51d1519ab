/*
 * Mapping type that turns stored string values into Contact_POJO_Id keys: returnedClass reports
 * that class, and getId wraps each value in a new one.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class Contact_POJO_IdType extends HibernatePOJOStringIdType
{
    public Class returnedClass()
    {
        return Contact_POJO_Id.class;
    }
    protected HibernatePOJOStringId getId(String value)
    {
        return new Contact_POJO_Id(value);
    }
}
