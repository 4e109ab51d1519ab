/*
 * Checks that MessageRepository.intervalLensMessage turns relayed message data into a
 * ServerMessage that keeps its number, takes its category from the first parameter and keeps all
 * parameters in order.
 */
package com.norritec.d1.domain.portal360.mdmMessage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.MdmMessageParameterData;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Portal 360 messages, among them the validation error the interval lens display passes on. */
class MessageRepositoryTest {

    private static MdmMessageParameterData parameter(String rawValue) {
        MdmMessageParameterData parameter = MdmMessageParameterData.Factory.newInstance();
        parameter.setRawValue(rawValue);
        return parameter;
    }

    @Test
    void relayedValidationErrorKeepsItsNumberAndParameterOrder() {
        MdmMessageData error = MdmMessageData.Factory.newInstance();
        error.setMessageNumber(BigInteger.valueOf(12003));
        error.setParameters(new ArrayList<>(List.of(parameter("11802"), parameter("42"))));

        ServerMessage message = MessageRepository.intervalLensMessage(error);

        // The category 11802 comes from the first parameter's raw value, while that parameter also
        // stays first in the list.
        assertEquals(BigInteger.valueOf(11802), message.getCategory());
        assertEquals(BigInteger.valueOf(12003), message.getNumber());
        assertEquals(List.of("11802", "42"), message.getParameters());

        // Null parameters give an empty list rather than an error.
        error.setParameters(null);
        assertEquals(List.of(), MessageRepository.intervalLensMessage(error).getParameters());
    }
}
