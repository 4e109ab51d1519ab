/*
 * Composite key for a contact identifier, made of the owning contact's id and the identifier-type
 * lookup. It can be built from a Contact entity, from a Contact_Id, or from a column map keyed by
 * CONTACT_ID and CONTACT_ID_TYPE_FLG. toMap writes those same two keys back in that order. The
 * Contact entity is cached in a transient field and, when absent, resolved from the Contact_Id on
 * the first getContact call. NULL is the empty-key sentinel built on Contact_Id.NULL, which
 * ContactIdentifier_Per hands to the base class when applying DTO values.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This entity represents the identifier information associated with a {@link Contact}.
 * 
 */
public class ContactIdentifier_Id extends EntityCompositeId<ContactIdentifier> {

    public static final ContactIdentifier_Id NULL = new ContactIdentifier_Id(Contact_Id.NULL,
            (ContactIdentifierTypeLookup)LookupHelper.getLookupInstance(ContactIdentifierTypeLookup.class, ""));

    /**
     * Column names the map constructor reads; the base class gets them through
     * getConstructorFields.
     */
    private static Collection<String> constructorFields;
    static {
        constructorFields = new ArrayList<String>();
        constructorFields.add("CONTACT_ID");
        constructorFields.add("CONTACT_ID_TYPE_FLG");
    }

    /**
     * Left out of the serialized form; after deserialization getContact resolves it again from
     * _contactId.
     */
    private transient Contact _contact;
    private Contact_Id _contactId;
    private ContactIdentifierTypeLookup _contactIdentifierType;

    public ContactIdentifier_Id(Contact contact, final ContactIdentifierTypeLookup contactIdentifierType) {

        // setContact also derives _contactId from the entity, so both fields are filled, and a
        // null contact leaves both null.
        setContact(contact);
        this.setContactIdentifierType(contactIdentifierType);
    }
    public ContactIdentifier_Id(Contact_Id contactId, final ContactIdentifierTypeLookup contactIdentifierType) {

        setContactId(contactId);
        this.setContactIdentifierType(contactIdentifierType);
    }
    public ContactIdentifier_Id(Map<String, Object> valuePairs) {

        super(valuePairs);
        // Only CONTACT_ID is copied into a fresh map, so Contact_Id is built from its own column
        // alone.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("CONTACT_ID", valuePairs.get("CONTACT_ID"));

        setContactId(new Contact_Id(map));
        // The raw map value is cast to Lookup and then normalized through LookupHelper in
        // setContactIdentifierType.
        this.setContactIdentifierType((Lookup)valuePairs.get("CONTACT_ID_TYPE_FLG"));
    }

    private ContactIdentifier_Id() {

        super();
    }

    public Map<String, Object> toMap() {

        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> map2;
        // Without a contact id the Contact_Id.NULL map is used, so the CONTACT_ID key is always
        // written.
        if (_contactId != null) {
            map2 = _contactId.toMap();
        } else {
            map2 = Contact_Id.NULL.toMap();
        }
        map.put("CONTACT_ID", map2.get("CONTACT_ID"));
        // Stores the lookup object itself, not a code taken from it.
        map.put("CONTACT_ID_TYPE_FLG", _contactIdentifierType);
        return map;
    }

    public Contact getContact() {

        // Resolves the entity once from _contactId and caches it for later calls.
        if (_contact == null) {
            _contact = (Contact)_contactId.getEntity();
        }

        return _contact;
    }

    private void setContact(Contact aValue) {

        _contact = aValue;
        if (aValue == null) {
            _contactId = null;
        } else {
            _contactId = aValue.getId();
        }
    }

    private void setContactId(Contact_Id anId) {

        _contactId = anId;
    }

    public Contact_Id getContactId() {

        return _contactId;
    }

    public ContactIdentifierTypeLookup getContactIdentifierType() {

        return _contactIdentifierType;
    }

    private void setContactIdentifierType(Lookup lookup) {

        // Every path that sets the type goes through here, so the stored value is the
        // ContactIdentifierTypeLookup instance that LookupHelper returns for the given Lookup.
        _contactIdentifierType = (ContactIdentifierTypeLookup)LookupHelper.getLookupInstance(ContactIdentifierTypeLookup.class,
                lookup);
    }

    public String getEntityName() {

        return "contactIdentifier";
    }

    /**
     * The contact id is reported as the many-to-one key part and the type as the simple key part,
     * matching the two constructorFields.
     */
    public String[] getManyToOneProperties() {

        return new String[] { "contactId" };
    }

    public String[] getSimpleProperties() {

        return new String[] {"contactIdentifierType"};
    }

    protected Collection<String> getConstructorFields() {

        return constructorFields;
    }

    public List<String> getAllowedNullProperties() {

        // A new empty list is built on each call, so no property is named and callers can change
        // the list without affecting other calls.
        List<String> list = new ArrayList<String>();
        return list;
    }

    public Class<ContactIdentifier> getEntityInterface() {

        return ContactIdentifier.class;
    }

}
