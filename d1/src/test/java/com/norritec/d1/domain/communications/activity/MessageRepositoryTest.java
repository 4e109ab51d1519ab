/*
 * Checks that MessageRepository builds the requester device message in category 11801 with number
 * 11786, keeping its three parameters in the order they were passed.
 */
package com.norritec.d1.domain.communications.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Activity messages, among them the one raised when a requester's utility device id does not match the device. */
class MessageRepositoryTest {

    @Test
    void deviceNotValidForRequesterCarriesDeviceRequesterAndIdInOrder() {
        // The three arguments are distinct, so the list comparison catches any change in their
        // order.
        ServerMessage message = MessageRepository.deviceNotValidForReqAndUtilDevIdNum("DEV-1", "HES-A", "UD-9");

        assertEquals(BigInteger.valueOf(11801), message.getCategory());
        assertEquals(BigInteger.valueOf(11786), message.getNumber());
        assertEquals(List.of("DEV-1", "HES-A", "UD-9"), message.getParameters());
    }
}
