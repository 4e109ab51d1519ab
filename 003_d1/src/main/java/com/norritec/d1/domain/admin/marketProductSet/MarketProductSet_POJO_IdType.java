/*
 * Hibernate type that turns a stored string into a MarketProductSet_POJO_Id, with returnedClass
 * reporting that class as the mapped type.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MarketProductSet_POJO_IdType extends HibernatePOJOStringIdType {

    public Class returnedClass() {
        return MarketProductSet_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
        return new MarketProductSet_POJO_Id(value);
    }

}
