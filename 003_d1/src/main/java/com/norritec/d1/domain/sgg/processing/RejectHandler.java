/*
 * Contract for storing rejected stream portions per origin reference at a configured error
 * location, and for reading back or deleting the rejection details kept for an origin.
 */
package com.norritec.d1.domain.sgg.processing;

import java.util.Properties;

public interface RejectHandler {
    
    public void setErrorLocation(String errorLocation) ;
    
    public void saveRejectedPortion(byte[] rejectedStream, String originReference, long portionNumber, Properties properties) throws ProcessingException;
    
    public Properties getRejectionDetails(String originreference) throws ProcessingException;
    
    public void deleteRejectionDetails(String originReference) throws ProcessingException;

}
