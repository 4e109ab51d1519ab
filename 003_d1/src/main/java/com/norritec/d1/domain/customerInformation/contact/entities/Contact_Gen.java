/*
 * Base layer for the contact entity that declares its accessors and child collections. Almost all
 * of them throw UnsupportedOperationException, so a subclass must override each one it uses.
 * Contact_Impl adds getInfo, and Contact_Per supplies the stored state. The one working method,
 * getEffectiveCharacteristic, builds its query from getCharacteristics and the process date, so it
 * runs only where those are overridden.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;

public abstract class Contact_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<Contact>
{

    protected Contact thisEntity()
    {
        return (Contact) this;
    }

    public Contact_Id getId()
    {
        // Each stub throws rather than returning a default, so calling one that is not overridden
        // fails at once instead of yielding null data.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // The date and time that the entity was created.

    public com.norritec.base.api.datatypes.DateTime getCreationDateTime()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // The contact type.

    public com.norritec.d1.domain.admin.contactType.entities.ContactType getContactType()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(Contact_DTO lowestDto)
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Contact_DTO getDTO()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ContactEmails getEmails()
    {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }

    public ContactCharacteristics getCharacteristics()
    {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }

    // Retrieves the characteristic of the given CharacteristicType with the latest effective date on or before the process date.

    public ContactCharacteristic getEffectiveCharacteristic(final CharacteristicType charType)
    {
        // Among this contact's characteristics of the given type, picks the row whose effective
        // date equals the latest effective date on or before the process date. For example, with
        // rows effective on day 1 and day 10 and a process date of day 5, the subquery yields day
        // 1 and that row matches; the day-10 row is left out.
        ListFilter<ContactCharacteristic> charFilter = getCharacteristics().createFilter(
                "where this.id.characteristicType = :charType and "
                        + "this.id.effectiveDate =      (select max(other.id.effectiveDate) from ContactCharacteristic other "
                        + "           where other.id.characteristicType = :charType and "
                        + "                 other.id.contact = this.id.contact and "
                        + "                 other.id.effectiveDate <= :date)", "Contact_Gen");
        // bindEntity takes a SimpleKeyedBusinessEntity, so a CharacteristicType that is not one
        // fails here with ClassCastException.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Only the date part of the process date-time is bound, so the time of day plays no part
        // in the comparison.
        charFilter.bindDate("date", getProcessDateTime().getDate());
        // Only the first matching row is returned. If several rows share the type and the latest
        // date, the filter decides which one comes back.
        ContactCharacteristic result = charFilter.firstRow();

        return result;
    }

    public ContactNames getNames()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ContactIdentifiers getIdentifiers()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ContactPhones getPhones()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Left abstract so each concrete subclass must supply a description; Contact_Impl does.
     */
    public abstract String getInfo();

    public void setDTO(DataTransferObject<Contact> dto)
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void delete()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
