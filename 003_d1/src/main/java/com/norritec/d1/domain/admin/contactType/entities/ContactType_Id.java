package com.norritec.d1.domain.admin.contactType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * The id of an instance of the entity 'contactType'.
 */
public class ContactType_Id
    extends StringId<ContactType>
{
    /**
     * The size of the field that holds the id's key value
     */
    public static final int FIELD_SIZE = 30;
    
    /**
     * <p>
     * The constant containing instance of this id with all null key values
     * </p>
     */
    public static final ContactType_Id NULL = new ContactType_Id("");

    /**
     * Constructor, initialized with a value for the single id field
     * @param id
     */
    public ContactType_Id( String id )
    {
        super(id);
    }
    
    /**
     * Constructor, initialized from an id object containing a collection of field names
     * and values
     * @param fieldValues The names of the id's fields and the values to set them to 
     */
    public ContactType_Id( Map fieldValues )
    {
        super( fieldValues );
    }

    // Abstract methods implementation -----------------------------------
    
    /**
     * @return The name of the field that holds the values of the id's fields  
     * (same value as the entity's field)
     */
    @Override
    public String getFieldName()
    {
        // This field name must match CONTACT_TYPE_CD in the page structure and its header.
        return "CONTACT_TYPE_CD";
    }

    /**
     * @return The name of the entity
     */
    public String getEntityName()
    {
        // Matches the entity name returned by ContactType_DTO.entityName().
        return "contactType";
    }

    // Other methods implementation -----------------------------------

    /**
     * @return The size of the id's key field
     */
    @Override
    public int fieldSize()
    {
        // The key is limited to FIELD_SIZE, which is 30 characters.
        return ContactType_Id.FIELD_SIZE;
    }

    /**
     * @see com.norritec.base.api.datatypes.Id#getUserTypeClass()
     */
    @Override
    protected Class getUserTypeClass()
    {
        // The id is mapped through StringIdType.
        return StringIdType.class;
    }
    
    /**
     * @see com.norritec.base.api.datatypes.Id#isVarChar()
     */
    @Override
    protected boolean isVarChar()
    {
        // The key is a variable-length character field.
        return true;
    }


    /**
     * @see com.norritec.base.api.EntityReference#getEntityInterface()
     */
    public Class<ContactType> getEntityInterface()
    {
        return ContactType.class;
    }
}
