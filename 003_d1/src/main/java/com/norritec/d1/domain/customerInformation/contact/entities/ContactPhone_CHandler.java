package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 * Change handler for contact phones; only additions get extra work.
 */
public class ContactPhone_CHandler extends AbstractChangeHandler<ContactPhone> {

  /**
   * Assigns a sequence number before a new contact phone is added.
   */
  public void prepareToAdd(DataTransferObject<ContactPhone> newDTO) {
      generateSequenceNumber(newDTO);
  }
  
  /**
   * Nothing is prepared when a contact phone is changed.
   */
  public void prepareToChange(ContactPhone unchangedEntity, DataTransferObject<ContactPhone> newDTO) {
  }

  /**
   * Determines the next sequence number for this contact phone.
   */
  private void generateSequenceNumber(DataTransferObject<ContactPhone> newDTO) {
    // Generate the next sequence number if the sequence number is zero or null.
    ContactPhone_DTO dto = (ContactPhone_DTO) newDTO;
    // A missing or zero sequence means numbering is left to this handler; any other value is kept
    // unchanged.
    ContactPhone_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))) {
        // Determine the contact phone composite identifier.
        Contact contact = originalId.getContact();
        BigInteger nextSeq = this.getNextSequence(contact);
        ContactPhone_Id newId = new ContactPhone_Id(contact, nextSeq);
        
        // Store the contact phone identifier. 
        dto.setId(newId);
    }
  }

  /**
   * Determines the next sequence number for the phone.
   */
  private BigInteger getNextSequence(Contact contact) {
    StringBuilder queryString = new StringBuilder();

    queryString.append("from ContactPhone phone where ");
    queryString.append("phone.id.contact = :contact");

    Query query = createQuery(queryString.toString());
    query.bindEntity("contact", contact);

    // Uses the highest existing sequence for this contact. No rows gives 1, otherwise max plus
    // one. For example, phones 1, 2 and 4 give 5, and gaps are not reused.
    query.addResult("maxValue", "MAX(phone.id.sequence)");
    BigInteger result = (BigInteger)query.firstRow();
    if (result == null) {
      return BigInteger.ONE;
    } else {
      return result.add(BigInteger.ONE);
    }
  }
}
