/*
 * Builds one overlap message through MessageRepository and checks its category, number and
 * parameters in order.
 */
package com.norritec.d1.domain.admin.mdmMessage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.norritec.base.api.datatypes.Time;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Admin messages of category 11802, as the TOU map template schedule validation raises them. */
class MessageRepositoryTest {

    @Test
    void hourOverlapNamesBothRangesWithTwelveHourTimes() {
        ServerMessage message = MessageRepository.hourOverlap("2024-01-01", "2024-12-31", "Monday", "Friday",
                new Time(8, 0, 0), new Time(13, 5, 0), new Time(12, 30, 0), new Time(18, 0, 0));

        assertEquals(BigInteger.valueOf(11802), message.getCategory());
        assertEquals(BigInteger.valueOf(10637), message.getNumber());
        // Dates and day names pass through unchanged. Each Time becomes a zero-padded twelve-hour
        // value: 8:00 gives 08:00AM, 13:05 gives 01:05PM and 12:30 stays 12:30PM.
        assertEquals(List.of("2024-01-01", "2024-12-31", "Monday", "Friday", "08:00AM", "01:05PM", "12:30PM", "06:00PM"),
                message.getParameters());
    }
}
