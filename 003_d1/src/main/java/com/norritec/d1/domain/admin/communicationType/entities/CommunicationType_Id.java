/*
 * Typed string key for a communication type, stored in column COMM_TYPE_CD with a size of 30 and
 * mapped through StringIdType.
 */
package com.norritec.d1.domain.admin.communicationType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Communication Type Business Entity Simple Id Class
 */
public class CommunicationType_Id extends StringId<CommunicationType> {
    
    public static final int FIELD_SIZE = 30;
    
    /**
     * Shared sentinel id; CommunicationType_Per passes it to privateSetAbstractDTOValuesMiddle
     * when applying a DTO.
     */
    public static final CommunicationType_Id NULL = new CommunicationType_Id("");
    
    public CommunicationType_Id(String communicationType) {
	super(communicationType);
    }
    
    public CommunicationType_Id(Map valuePairs) {
	super(valuePairs);
    }
    
    public String getFieldName() {
	return "COMM_TYPE_CD";
    }
    
    public String getEntityName() {
	return "communicationType";
    }
    
    /**
     * Matches CommunicationType_POJO_Id.FIELD_SIZE, which describes the same COMM_TYPE_CD column.
     */
    public int fieldSize() {
	return FIELD_SIZE;
    }
    
    /**
     * {@inheritDoc}
     */
    protected Class getUserTypeClass() {
	return StringIdType.class;
    }
    
    protected boolean isVarChar() {
	return true;
    }
    
    public Class<CommunicationType> getEntityInterface() {
	return CommunicationType.class;
    }
}
