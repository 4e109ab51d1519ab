/*
 * Hibernate user type for BillCycleD1_POJO_Id: it reports that class as its returned type and
 * wraps a string value in a new instance.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class BillCycleD1_POJO_IdType extends HibernatePOJOStringIdType {

    public Class returnedClass() {
        return BillCycleD1_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new BillCycleD1_POJO_Id(value);
    }
    
}
