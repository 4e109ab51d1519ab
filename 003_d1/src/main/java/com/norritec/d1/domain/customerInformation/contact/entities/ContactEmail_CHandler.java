/*
 * Change handler for ContactEmail that assigns the key sequence when an email is added. When the
 * incoming DTO has no sequence, or a sequence of zero, it queries the highest sequence already
 * stored for the same contact and uses the next number. Changes to existing emails get no extra
 * handling.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;

import java.math.BigInteger;

/**
 * @BusinessEntity ContactEmail
 */
public class ContactEmail_CHandler extends AbstractChangeHandler<ContactEmail> {


  public void prepareToAdd(DataTransferObject<ContactEmail> newDTO) {
    // Runs before the add, so the DTO already carries a full key when the entity is created.
    generateSequenceNumber(newDTO);
  }

  @Override
  public void prepareToChange(ContactEmail unchangedEntity, DataTransferObject<ContactEmail> newDTO) {
    return;
  }

  private void generateSequenceNumber(DataTransferObject<ContactEmail> newDTO) {
    ContactEmail_DTO dto = (ContactEmail_DTO) newDTO;
    ContactEmail_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();
    // Only a missing or zero sequence is replaced; any other caller-supplied value is kept, even
    // if it is already in use.
    if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))) {
      Contact contact = originalId.getContact();
      BigInteger nextSeq = getNextSequence(contact);
      // The id is rebuilt, not updated, because ContactEmail_Id has no public setters.
      ContactEmail_Id newId = new ContactEmail_Id(contact, nextSeq);
      dto.setId(newId);
    }
  }


  private BigInteger getNextSequence(Contact contact) {
    StringBuilder queryString = new StringBuilder();
    queryString.append("from ContactEmail email where ");
    queryString.append("email.id.contact = :contact");

    Query query = createQuery(queryString.toString());
    query.bindEntity("contact", contact);
    query.addResult("maxValue", "MAX(email.id.sequence)");

  
    // firstRow returns the MAX over this contact's emails, or null when the contact has none yet.
    BigInteger result = (BigInteger) query.firstRow();


    // Example: with stored sequences 1, 2 and 5 the result is 6; with no emails it is 1.
    if (result == null) {
      return BigInteger.ONE;
    } else {
      return result.add(BigInteger.ONE);
    }

  
  }
}
