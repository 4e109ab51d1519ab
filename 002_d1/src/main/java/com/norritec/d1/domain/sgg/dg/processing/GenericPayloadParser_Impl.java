/*
 * Stub class that only declares GenericPayloadParser as a business component. Its constructor
 * throws ApplicationError, and each of its eight methods throws UnsupportedOperationException with
 * the same message, so none of them returns a value or changes state.
 */
package com.norritec.d1.domain.sgg.dg.processing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.ApplicationError;

import java.io.BufferedOutputStream;

import org.w3c.dom.Document;

public class GenericPayloadParser_Impl extends GenericBusinessComponent
  implements GenericPayloadParser, PayloadParserBase{

    /**
     * Static, non-final and package-private; this text is the message of every
     * UnsupportedOperationException thrown below.
     */
    static String INVOKE_ERROR_MESSAGE = "This class is provided only as a way to declare the GenericPayloadParser interface.";

    /**
     * Package-private and always throws, reporting this class and the interface it declares
     * through MessageRepository.
     */
    GenericPayloadParser_Impl(){
        // cannot instantiate
        throw new ApplicationError(MessageRepository.instanceNotallowedImplementInterface
                                   (GenericPayloadParser_Impl.class.getTypeName(),
                                    GenericPayloadParser.class.getTypeName()));

    }

	@Override
	public void setGenericPayload(GenericPayload payload)
	{
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public void setConfiguration(BusinessObjectInstance configuration)
    {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    /**
     * Throws instead of returning null, so FileGenericParserViaUserExit.getNextStream would catch
     * it and save the row as invalid.
     */
    @Override
    public Document getNextPlainXML()
    {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public void getCurrentInputPortion(BufferedOutputStream output)
    {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public long getCurrentInputPortionOffset()
    {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public int getTotalExpected()
    {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public DateTime getCreationDateTime()
    {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }

    @Override
    public int getTransactionCount()
    {
        throw new UnsupportedOperationException(INVOKE_ERROR_MESSAGE);
    }
    
}
