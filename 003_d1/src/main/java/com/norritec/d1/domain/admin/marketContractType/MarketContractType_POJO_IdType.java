/*
 * Hibernate user type that turns a stored string column value into a MarketContractType_POJO_Id.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class MarketContractType_POJO_IdType extends HibernatePOJOStringIdType {

    public Class returnedClass() {
        return MarketContractType_POJO_Id.class;
    }

    /**
     * Wraps the raw column string in the typed POJO id.
     */
    protected HibernatePOJOStringId getId(String value) {
        return new MarketContractType_POJO_Id(value);
    }
}
