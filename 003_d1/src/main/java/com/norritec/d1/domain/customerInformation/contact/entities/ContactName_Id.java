/*
 * Composite key of a contact name: the owning contact plus a sequence number. It can be built from
 * a Contact, a Contact_Id or a map of column values, and toMap turns it back into such a map under
 * the CONTACT_ID and SEQNO keys. The Contact entity is cached in a transient field; otherwise it
 * is resolved from the stored Contact_Id on first access.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Identity class for Contact Name
 */
public class ContactName_Id extends EntityCompositeId<ContactName> {
    

    /**
     * Empty key. ContactName_Per passes it when applying DTOs, and ContactName_CHandler treats its
     * zero sequence as unassigned.
     */
    public final static ContactName_Id NULL = new ContactName_Id(Contact_Id.NULL, BigInteger.ZERO);
    
    // Not serialized; resolved lazily from _contactId.
    private transient Contact _contact;
    private Contact_Id _contactId;
    
    private BigInteger _sequence;
    
    /**
     * Column names for this key, matching the entries read by the map constructor and written by
     * toMap.
     */
    private static Collection<String> _constructorFields;
    
    static {
        _constructorFields = new ArrayList<String>();
        _constructorFields.add("CONTACT_ID");
        _constructorFields.add("SEQNO");
    }

    public ContactName_Id(Contact contact, BigInteger sequence)  {
        setContact(contact);
        setSequence(sequence);
    }

    public ContactName_Id(Contact_Id contactId, BigInteger sequence) {
        setContactId(contactId);
        setSequence(sequence);
    }


    public ContactName_Id(Map<String,Object> valuePairs) {
        super(valuePairs);

        Map<String,Object> tempPairs = new HashMap<String,Object>();
       
        // Only the CONTACT_ID entry is handed to Contact_Id, so the SEQNO entry does not reach the
        // contact key.
        tempPairs.put("CONTACT_ID", valuePairs.get("CONTACT_ID"));
        setContactId(new Contact_Id(tempPairs));
        // SEQNO must be a BigInteger or absent. Any other numeric type throws ClassCastException,
        // and a missing entry leaves the sequence null.
        setSequence((BigInteger) valuePairs.get("SEQNO"));
    }

    private ContactName_Id() {}

    @Override
    public Map<String,Object> toMap() {
        // LinkedHashMap keeps CONTACT_ID ahead of SEQNO in iteration order.
        Map<String,Object> map = new LinkedHashMap<String,Object>();
        
        Map<String,Object> subMap;
        // A key without a contact id still writes a CONTACT_ID entry, taken from Contact_Id.NULL.
        if (_contactId != null) {
            subMap = _contactId.toMap();
        } else {
            subMap = Contact_Id.NULL.toMap();
        }
        map.put("CONTACT_ID", subMap.get("CONTACT_ID"));

        map.put("SEQNO", _sequence);
                
        return map;
    }

    public Contact getContact() {
        // When no contact is cached, the contact id must be non-null. After deserialization the
        // transient field is empty, so the contact is resolved again.
        if (_contact == null) {
            _contact = (Contact) _contactId.getEntity();
        }
        
        return _contact;
    }

    private void setContact(Contact aValue) {
        _contact = aValue; 

        // Keeps the contact and its id in step; a null contact clears both.
        if (aValue == null) {
            _contactId = null;
        } else {
            _contactId = aValue.getId();
        }
    }

    /**
     * <b>For internal use.</b><p/> Not intended for external use.
     */
    private void setContactId(Contact_Id anId) {
        _contactId = anId;
    }
    
    /**
     * <b>For internal use.</b><p/> Not intended for external use.<p/> 
     * Provides the non-foreign key portion of a foreign key (for nested entity IDs)
     */
    public Contact_Id getContactId() {
        return _contactId;
    }
    
    public BigInteger getSequence() {
        return _sequence;
    }
    private void setSequence(BigInteger value) {
        
        _sequence = value;
    }

    /**
     * Provides access to the entity name for this ID.
     */
    public String getEntityName() {
        return "contactName";
    }

    @Override
    public String[] getManyToOneProperties() {
        // Names the key parts by property: contactId is the many-to-one part and sequence is the
        // plain one.
        return new String[]{"contactId"};
    }

    @Override
    public String[] getSimpleProperties() {
         return new String[]{"sequence"};
    }


    @Override
    protected Collection<String> getConstructorFields() {
        return _constructorFields;
    } 

    @Override
    public List<String> getAllowedNullProperties() {
        // Returns an empty list on every call, so no property is named as allowed to be null.
        List<String> props = new ArrayList<String>();

        return props;
    }

    /**
     * Returns the Java class for the entity for this ID 
     * @return
     */
    public Class<ContactName> getEntityInterface() {
        return ContactName.class;
    }
}
