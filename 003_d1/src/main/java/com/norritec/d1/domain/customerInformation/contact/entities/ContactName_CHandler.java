/*
 * Prepares contact name DTOs before they are saved. Each add and each change recomputes the
 * upper-cased name from the name value. An add whose key has no usable sequence also gets the next
 * free sequence for its contact. The sequence is assigned only on add, because it is part of the
 * key.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 * Change Handler for Contact Name Business Object.
 * @see com.norritec.base.api.changehandling.AbstractChangeHandler
 */
public class ContactName_CHandler extends AbstractChangeHandler<ContactName> {

    @Override
    public void prepareToAdd(DataTransferObject<ContactName> newDTO) {
       
        this.populateUpperCaseNameField((ContactName_DTO) newDTO);
        this.generateSequenceNumber(newDTO);
    }
    
    @Override
    public void prepareToChange(ContactName unchangedEntity, DataTransferObject<ContactName> newDTO) {
       
        
        this.populateUpperCaseNameField((ContactName_DTO) newDTO);
    }
    

    private void populateUpperCaseNameField(ContactName_DTO contactNameDTO) {
        String nameValue = contactNameDTO.getNameValue();
        // Requires a non-null name. A new DTO starts with an empty name, which yields an empty
        // upper value.
        contactNameDTO.setNameValueUpper(nameValue.toUpperCase());
    }


    private void generateSequenceNumber(DataTransferObject<ContactName> newDTO) {
        ContactName_DTO dto = (ContactName_DTO) newDTO;
        ContactName_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();
        // Null and zero both count as unassigned; ContactName_Id.NULL carries zero.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            Contact contact = originalId.getContact();
            BigInteger nextSeq = this.getNextSequence(contact);
            ContactName_Id newId = new ContactName_Id(contact, nextSeq);
            // The key is replaced rather than changed in place, because ContactName_Id has only
            // private setters.
            dto.setId(newId);
        }
    }

    private BigInteger getNextSequence(Contact contact) {
        StringBuilder queryString = new StringBuilder();
        queryString.append("from ContactName name where ");
        queryString.append("name.id.contact = :contact");
                
        Query query = createQuery(queryString.toString());
        query.bindEntity("contact", contact);
        // Example: a contact whose names have sequences 1, 2 and 5 gets 5 from MAX, so the new
        // name receives 6.
        query.addResult("maxValue", "MAX(name.id.sequence)");
        
        BigInteger result = (BigInteger) query.firstRow();
        // MAX over no rows yields null, so the first name of a contact gets sequence 1.
        if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }
        
}
