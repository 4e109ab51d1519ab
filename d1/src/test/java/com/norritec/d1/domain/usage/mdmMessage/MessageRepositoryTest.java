/*
 * Builds the service point start date message and checks its number and that its four parameters
 * keep the order they were passed in.
 */
package com.norritec.d1.domain.usage.mdmMessage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Messages of the service point date validation of a usage subscription. */
class MessageRepositoryTest {

    @Test
    void servicePointStartMessageKeepsTheOrderOfItsText() {
        // SP start %1 of SP %2 may not be earlier than the start %3 of US %4
        ServerMessage early = MessageRepository.spStartDateMayNotBeEarlierThanUSStartDate("2024-01-01", "SP1", "2024-02-01", "US1");
        // The message number is 10902 in whatever message category the repository assigns.
        assertEquals(BigInteger.valueOf(10902), early.getNumber());
        assertEquals(List.of("2024-01-01", "SP1", "2024-02-01", "US1"), early.getParameters());
    }
}
